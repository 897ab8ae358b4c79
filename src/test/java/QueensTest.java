/*
 * Checks the n-queens placements of a queens applet, reading the board's queens[col][row] grid.
 * placement requires exactly one queen per column. Each column's steps label must show that row
 * counted from 1, and no two queens may share a row or a diagonal. The tests click button1 for
 * successive solutions and button2 for a new board size typed into siz.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class QueensTest {
    @Rule
    public AppletHost host = new AppletHost();

    /** The row of the queen in each column, checked against the board and the fields under it. */
    private static String placement(queens q) {
        int n = q.b.n;
        int[] row = new int[n];
        StringBuilder rows = new StringBuilder();
        for (int col = 0; col < n; col++) {
            int found = 0;
            for (int r = 0; r < n; r++)
                if (q.b.queens[col][r]) {
                    found++;
                    row[col] = r;
                }
            assertEquals("queens in column " + (col + 1), 1, found);
            assertEquals(String.valueOf(row[col] + 1), q.steps[col].getText());
            rows.append(row[col] + 1).append(' ');
        }
        for (int a = 0; a < n; a++)
            for (int b = a + 1; b < n; b++) {
                assertNotEquals("same row " + rows, row[a], row[b]);
                // Two queens share a diagonal when their column distance equals their row
                // distance. For example, columns 1 and 3 with rows 2 and 4 give 2 = 2.
                assertNotEquals("same diagonal " + rows, b - a, Math.abs(row[b] - row[a]));
            }
        return rows.toString();
    }

    @Test
    public void nextSolutionPlacesQueensThatDoNotAttackAndGoesOn() {
        queens q = host.start(new queens(), 410, 360);
        host.click(q.button1);
        String first = placement(q);
        host.click(q.button1);
        // A second click must give a different placement, so button1 moves on rather than
        // repeating.
        assertNotEquals(first, placement(q));
        // Each of twenty more clicks must still give a valid board.
        for (int click = 0; click < 20; click++) {
            host.click(q.button1);
            placement(q);
        }
    }

    @Test
    public void newDimensionTakesFourToSixteenAndOtherwiseEight() {
        queens q = host.start(new queens(), 410, 360);
        q.siz.setText("6");
        host.click(q.button2);
        assertEquals(6, q.b.n);
        // Only the first six steps labels are shown for a six-column board.
        assertTrue(q.steps[5].isVisible());
        assertFalse(q.steps[6].isVisible());

        // Size 20 is out of range, so the board falls back to 8, and siz is rewritten to match.
        q.siz.setText("20");
        host.click(q.button2);
        assertEquals(8, q.b.n);
        assertEquals("8", q.siz.getText());
    }
}
