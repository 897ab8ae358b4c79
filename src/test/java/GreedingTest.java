/*
 * Types ten profit/deadline pairs into greeding's edit fields, with profits at even indexes and
 * deadlines at odd ones. The schedule is read back from the result fields in the same layout. The
 * tests check button1's full solve, button2's step-by-step run and button3's random problem. For
 * the same input the expected schedule matches ErgaUseTest's third case.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class GreedingTest {
    @Rule
    public AppletHost host = new AppletHost();

    private greeding start(String profits, String deadlines) {
        greeding g = host.start(new greeding(), 378, 334);
        String[] p = profits.split(" "), d = deadlines.split(" ");
        for (int i = 0; i < 10; i++) {
            g.edit[i * 2].setText(p[i]);
            g.edit[i * 2 + 1].setText(d[i]);
        }
        return g;
    }

    private static String schedule(greeding g) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 10; i++)
            if (!g.result[i * 2].getText().isEmpty())
                s.append(g.result[i * 2].getText()).append('/').append(g.result[i * 2 + 1].getText()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void solveShowsTheGreedySchedule() {
        greeding g = start("15 13 14 7 2 1 5 11 3 9", "6 3 1 8 3 2 4 3 4 5");
        host.click(g.button1);
        assertEquals("14/1 13/3 11/3 5/4 9/5 15/6 7/8", schedule(g));
    }

    @Test
    public void profitThatIsNoNumberCountsAsZero() {
        // The tenth profit, "x", is not a number.
        greeding g = start("15 13 14 7 2 1 5 11 3 x", "6 3 1 8 3 2 4 3 4 5");
        host.click(g.button1);
        // The field is rewritten to 0, and in the expected schedule the zero-profit job still
        // fills day 5.
        assertEquals("0", g.edit[18].getText());
        assertEquals("14/1 13/3 11/3 5/4 0/5 15/6 7/8", schedule(g));
    }

    @Test
    public void stepSolutionEndsOnTheSameSchedule() {
        greeding g = start("15 13 14 7 2 1 5 11 3 9", "6 3 1 8 3 2 4 3 4 5");
        host.click(g.button2);
        // The first step explains itself and places 15, the highest profit.
        assertEquals(" First we choose the project with the best profit.", g.text.getText());
        assertEquals("15", g.result[0].getText());
        // At most 50 clicks, so a run that never shows the end text fails on the assert below
        // instead of looping.
        for (int click = 0; click < 50 && !g.text.getText().contains("That's all folks !"); click++)
            host.click(g.button2);
        assertEquals(" That's all folks !", g.text.getText());
        assertEquals("14/1 13/3 11/3 5/4 9/5 15/6 7/8", schedule(g));
    }

    @Test
    public void newRandomProblemPutsProfitsAndDeadlinesInRange() {
        greeding g = host.start(new greeding(), 378, 334);
        host.click(g.button3);
        for (int i = 0; i < 10; i++) {
            // parseInt throws if a field holds no number, which also fails the test.
            int profit = Integer.parseInt(g.edit[i * 2].getText());
            int deadline = Integer.parseInt(g.edit[i * 2 + 1].getText());
            assertTrue(profit >= 1 && profit <= 19 && deadline >= 1 && deadline <= 9);
        }
    }
}
