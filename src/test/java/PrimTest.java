/*
 * Runs a Prim applet on KruskalTest's square and checks the order in which nodes join the tree
 * from node 1, the node each one joins from, and the total cost.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

public class PrimTest {
    @Rule
    public AppletHost host = new AppletHost();

    private Prim start() {
        Prim p = host.start(new Prim(), 640, 345);
        KruskalTest.square(p.gr);
        p.p.initialize(p.gr);
        return p;
    }

    @Test
    public void solveGrowsTheMinimumSpanningTreeFromNodeOne() {
        Prim p = start();
        host.click(p.solve);
        assertEquals(4, p.p.usedc);
        assertEquals(6, p.p.treeCost);
        // Node 3 joins at 1 and node 4 at 2. Node 2 then joins at 3 from node 4 rather than at 6
        // from node 1, so used[3] is node 2 with fromNode 4, and the total is 6.
        assertEquals(2, p.p.used[3].number);
        assertEquals(4, p.p.fromNode[3]);
    }

    @Test
    public void stepSolveAddsTheNearestNode() {
        Prim p = start();
        host.click(p.stepSolve);
        assertEquals(3, p.p.used[1].number);
        assertEquals(1, p.p.treeCost);
    }

    @Test
    public void newProblemIsConnected() {
        Prim p = host.start(new Prim(), 640, 345);
        for (int problem = 0; problem < 20; problem++) {
            host.click(p.newProblem);
            assertEquals(p.gr.count, AppletHost.reachedFromOne(p.gr.getArray()));
        }
    }
}
