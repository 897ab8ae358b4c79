/*
 * Checks ergaUse's greedy job scheduling by filling the ten profit and days fields in erga and
 * calling solveIt directly. The chosen jobs are then read from herga, up to counter, as
 * "profit/days" pairs in deadline order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class ErgaUseTest {
    @Rule
    public AppletHost host = new AppletHost();

    private static String schedule(ergaUse e) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < e.counter; i++)
            s.append(e.herga[i].profit).append('/').append(e.herga[i].days).append(' ');
        return s.toString().trim();
    }

    private static String solve(ergaUse e, String profits, String deadlines) {
        String[] p = profits.split(" "), d = deadlines.split(" ");
        for (int i = 0; i < 10; i++) {
            e.erga[i].profit = Integer.parseInt(p[i]);
            e.erga[i].days = Integer.parseInt(d[i]);
        }
        e.solveIt();
        return schedule(e);
    }

    @Test
    public void startShowsRandomProjectsAndTheirSchedule() {
        ergaUse e = host.start(new ergaUse(), 380, 260);
        // After host.start a random problem is already solved.
        assertTrue(e.solve);
        for (ergo project : e.erga)
            assertTrue(project.profit >= 1 && project.profit <= 19 && project.days >= 1 && project.days <= 9);
        assertTrue(e.counter >= 1);
        for (int i = 0; i < e.counter; i++)
            assertTrue(schedule(e), e.herga[i].days >= i + 1);
    }

    @Test
    public void aJobThatBreaksTheScheduleIsDroppedAndTheRestGoOn() {
        // No host is used here; solveIt runs on an applet that is never added to a frame.
        ergaUse e = new ergaUse();
        // 9 beats 8 for day 1, 7 beats 6 for day 2, and so on. The dropped 8, 6, 4 and 2 leave the
        // jobs after them in place, and 10, with deadline 5, ends the list.
        assertEquals("9/1 7/2 5/3 3/4 10/5", solve(e, "9 8 7 6 5 4 3 2 1 10", "1 1 2 2 3 3 4 4 5 5"));
        assertEquals("10/1 8/2 6/3 4/4 2/5", solve(e, "10 9 8 7 6 5 4 3 2 1", "1 1 2 2 3 3 4 4 5 5"));
        assertEquals("14/1 13/3 11/3 5/4 9/5 15/6 7/8", solve(e, "15 13 14 7 2 1 5 11 3 9", "6 3 1 8 3 2 4 3 4 5"));
    }
}
