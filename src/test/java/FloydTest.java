/*
 * Loads a fixed four-node cost matrix into a floyd applet, with 100 marking pairs that have no
 * edge. The tests check three things: button2 leaves all shortest distances in A, button1 makes
 * one comparison per click and draws its explanation, and button3 makes random problems whose size
 * matches the graph and the matrix.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class FloydTest {
    @Rule
    public AppletHost host = new AppletHost();

    /** 1->2 (4), 2->3 (1), 3->1 (2), 1->3 (9); node 4 is reached by none and reaches only 1. */
    private floyd start() {
        floyd f = host.start(new floyd(), 490, 350);
        f.n = 4;
        f.A = new int[][] {{0, 4, 9, 100}, {100, 0, 1, 100}, {2, 100, 0, 100}, {3, 100, 100, 0}};
        f.Ahelp = new int[4][];
        // Ahelp starts equal to A, with each row as its own array.
        for (int i = 0; i < 4; i++)
            f.Ahelp[i] = f.A[i].clone();
        return f;
    }

    @Test
    public void solveLeavesTheCheapestPathBetweenEveryPair() {
        floyd f = start();
        host.click(f.button2);
        // A(1,3) drops from 9 to 4+1 = 5 and A(2,1) becomes 1+2 = 3. Row 4 becomes 3, 3+4 = 7 and
        // 3+5 = 8. Column 4 stays 100 because nothing leads to node 4.
        assertArrayEquals(new int[][] {{0, 4, 5, 100}, {3, 0, 1, 100}, {2, 6, 0, 100}, {3, 7, 8, 0}}, f.A);
    }

    @Test
    public void stepMakesOneComparisonAClick() {
        floyd f = start();
        // gtrue is wrapped in Drawn so that the strings drawn during the steps are recorded for
        // the last check.
        f.gtrue = new AppletHost.Drawn(f.gtrue);
        // with k=1 the cells are taken column by column; the seventh is A(3,2) = A(3,1)+A(1,2) = 6
        for (int click = 1; click <= 7; click++) {
            host.click(f.button1);
            assertEquals(click == 7 ? 6 : 100, f.A[2][1]);
        }
        // The message is drawn when a step lowers A(3,2).
        assertTrue(((AppletHost.Drawn) f.gtrue).strings.contains(" < A(3,2) So we change it .."));
    }

    @Test
    public void newProblemHasFourToSevenNodesAndAsManyRows() {
        floyd f = host.start(new floyd(), 490, 350);
        for (int problem = 0; problem < 200; problem++) {
            host.click(f.button3);
            assertTrue(f.n >= 4 && f.n <= 7);
            assertEquals(f.n, f.gr.count);
            assertEquals(f.n, f.A.length);
        }
    }
}
