/*
 * Drives a tsp applet's nearest-neighbour tour over a grid of cost fields, tf. costs sets the town
 * count, clicks button2 to lay out the grid and then types in each row. button3 takes one step and
 * button1 finishes the tour. The tour is read from the out fields, and the drawn total is caught
 * by wrapping d in Drawn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import org.junit.Rule;
import org.junit.Test;

public class TspTest {
    @Rule
    public AppletHost host = new AppletHost();

    /** Four towns whose nearest-neighbour tour is 1 3 2 4 1, at 3+4+2+9 = 18. */
    private tsp start() {
        tsp t = host.start(new tsp(), 500, 430);
        costs(t, "0 5 3 9", "5 0 4 2", "3 4 0 8", "9 2 8 0");
        return t;
    }

    private void costs(tsp t, String... rows) {
        // The count must be set before button2 builds the grid. The costs are typed after the
        // click so that the random costs button2 fills in do not replace them.
        t.town.setText(String.valueOf(rows.length));
        host.click(t.button2);
        for (int i = 0; i < rows.length; i++)
            for (int j = 0; j < rows.length; j++)
                t.tf[i][j].setText(rows[i].split(" ")[j]);
    }

    private static String tour(tsp t) {
        StringBuilder s = new StringBuilder();
        // Reads out[0] through out[ni], the towns placed so far.
        for (int i = 0; i <= t.ni; i++)
            s.append(t.out[i].getText()).append(' ');
        return s.toString().trim();
    }

    @Test
    public void stepGoesToTheCheapestUnvisitedTown() {
        tsp t = start();
        host.click(t.button3);
        // From town 1 the costs are 5, 3 and 9, so town 3 is taken first.
        assertEquals("1 3", tour(t));
        // The chosen cell turns yellow, other cells of row 1 and column 3 turn gray, and a
        // diagonal cell stays white.
        assertEquals(Color.yellow, t.tf[0][2].getBackground());
        assertEquals(Color.gray, t.tf[0][1].getBackground());
        assertEquals(Color.gray, t.tf[3][2].getBackground());
        assertEquals(Color.white, t.tf[1][1].getBackground());
    }

    @Test
    public void solveFinishesTheTourWithItsCost() {
        tsp t = start();
        AppletHost.Drawn drawn = new AppletHost.Drawn(t.d);
        t.d = drawn;
        host.click(t.button3);
        host.click(t.button1);
        // The tour 1→3→2→4→1 costs 3 + 4 + 2 + 9 = 18.
        assertEquals("1 3 2 4 1", tour(t));
        assertTrue(drawn.strings.contains("18"));
    }

    /** Typed zeros are all that is left in town 1's row: the first unvisited town is taken at 0. */
    @Test(timeout = 10000)
    public void solveGoesOnWhenOnlyZeroCostsAreLeft() {
        tsp t = host.start(new tsp(), 500, 430);
        // Going from town 1 to town 2 costs 0, then 2→3 costs 5 and 3→1 costs 6, so the drawn
        // total is 11.
        costs(t, "0 0 0", "4 0 5", "6 7 0");
        AppletHost.Drawn drawn = new AppletHost.Drawn(t.d);
        t.d = drawn;
        host.click(t.button1);
        assertEquals("1 2 3 1", tour(t));
        assertTrue(drawn.strings.contains("11"));
    }

    @Test
    public void newProblemFallsBackToSixTownsOfRandomCosts() {
        tsp t = host.start(new tsp(), 500, 430);
        // A count of 0 falls back to six towns, and the field is rewritten to "6".
        t.town.setText("0");
        host.click(t.button2);
        assertEquals("6", t.town.getText());
        assertEquals(6, t.ni);
        for (int i = 0; i < 6; i++)
            for (int j = 0; j < 6; j++) {
                int cost = Integer.parseInt(t.tf[i][j].getText());
                // Every random cost, including those on the diagonal, lies from 2 to 26.
                assertTrue(cost >= 2 && cost <= 26);
            }
        // The grid has a seventh row, but only the first six rows are shown for six towns.
        assertTrue(t.tf[5][5].isVisible() && !t.tf[6][6].isVisible());
    }
}
