/*
 * Replaces a Kruskal applet's graph with the square built by square, which PrimTest reuses. The
 * tests check that solve picks three branches costing 6 in all, that one step takes the cheapest
 * branch 1-3, and that every random problem is connected.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

public class KruskalTest {
    @Rule
    public AppletHost host = new AppletHost();

    /** A square 1-2-4-3 with the diagonal 1-4; 1-3, then 3-4, then 2-4 make the tree of weight 6. */
    static void square(graph gr) {
        // count is reset so that place fills the node array from index 0.
        gr.count = 0;
        node n1 = AppletHost.place(gr, 1, 10, 50), n2 = AppletHost.place(gr, 2, 60, 50);
        node n3 = AppletHost.place(gr, 3, 10, 100), n4 = AppletHost.place(gr, 4, 60, 100);
        AppletHost.link(n1, "right", n2, 6, 6);
        AppletHost.link(n1, "down", n3, 1, 1);
        AppletHost.link(n3, "right", n4, 2, 2);
        // The diagonal costs 2, as much as 3-4. After 1-3 (1), one of them adds 2 and the other
        // would close a cycle; 2-4 (3) completes the tree. That gives 1+2+3 = 6, so branch 1-2 at
        // 6 is never needed.
        AppletHost.link(n1, "rightdown", n4, 2, 2);
        AppletHost.link(n2, "down", n4, 3, 3);
    }

    private Kruskal start() {
        Kruskal k = host.start(new Kruskal(), 640, 345);
        square(k.gr);
        k.p.initialize(k.gr);
        return k;
    }

    @Test
    public void solveBuildsTheMinimumSpanningTree() {
        Kruskal k = start();
        host.click(k.solve);
        // Four nodes need exactly three branches.
        assertEquals(3, k.p.usedBr.size());
        assertEquals(6, k.p.treeCost);
    }

    @Test
    public void stepSolveAddsTheCheapestBranch() {
        Kruskal k = start();
        host.click(k.stepSolve);
        branch first = (branch) k.p.usedBr.elementAt(0);
        assertEquals("1-3", first.node1 + "-" + first.node2);
        assertEquals(1, k.p.treeCost);
    }

    @Test
    public void newProblemIsConnected() {
        Kruskal k = host.start(new Kruskal(), 640, 345);
        for (int problem = 0; problem < 20; problem++) {
            host.click(k.newProblem);
            // Unlike DijkstraTest, getArray is called here without a node count.
            assertEquals(k.gr.count, AppletHost.reachedFromOne(k.gr.getArray()));
        }
    }
}
