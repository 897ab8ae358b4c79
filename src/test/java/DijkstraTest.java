/*
 * Replaces a dijkstra applet's graph with four nodes built through AppletHost's place and link
 * helpers, then checks solve, stepSolve and newProblem. Results are read from the solver's used,
 * usedc and sumCost arrays after each button click.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;

public class DijkstraTest {
    @Rule
    public AppletHost host = new AppletHost();

    /**
     * 1 -5-> 2, 1 -2-> 3, 3 -4-> 4, 4 -1-> 2 (and back with other costs): 2 is reached directly
     * at 5 before 4 at 6, though the cheapest edge into 2 comes from 4.
     */
    private dijkstra start() {
        dijkstra d = host.start(new dijkstra(), 640, 345);
        // count is reset to 0 so that place writes the four test nodes from index 0, over the
        // graph the applet made at start.
        d.gr.count = 0;
        node n1 = AppletHost.place(d.gr, 1, 10, 50), n2 = AppletHost.place(d.gr, 2, 60, 50);
        node n3 = AppletHost.place(d.gr, 3, 10, 100), n4 = AppletHost.place(d.gr, 4, 60, 100);
        AppletHost.link(n1, "right", n2, 5, 9);
        AppletHost.link(n1, "down", n3, 2, 2);
        AppletHost.link(n3, "right", n4, 4, 8);
        AppletHost.link(n2, "down", n4, 5, 1);
        // Called only after every link is set, so the solver is handed the finished graph.
        d.p.initialize(d.gr);
        return d;
    }

    @Test
    public void solveGivesEveryNodeItsShortestDistance() {
        dijkstra d = start();
        host.click(d.solve);
        // Size 5 lets node numbers 1 to 4 index the array directly; slot 0 stays 0. From node 1,
        // node 3 costs 2 and node 2 costs 5 directly. Node 4 costs min(2+4, 5+5) = 6.
        int[] distance = new int[5];
        for (int i = 0; i < d.p.usedc; i++)
            distance[d.p.used[i].number] = d.p.sumCost[i];
        assertEquals(4, d.p.usedc);
        assertEquals("[0, 0, 5, 2, 6]", java.util.Arrays.toString(distance));
    }

    @Test
    public void stepSolveAddsTheNearestNodeAndStartsOverAfterTheLast() {
        dijkstra d = start();
        // The first step takes node 3 at 2, not node 2 at 5; usedc counts node 1 as well, hence 2.
        host.click(d.stepSolve);
        assertEquals(2, d.p.usedc);
        assertEquals(3, d.p.used[1].number);
        assertEquals(2, d.p.sumCost[1]);
        host.click(d.stepSolve);
        host.click(d.stepSolve);
        assertEquals(4, d.p.usedc);
        // A step after all four nodes are in restarts with only node 1 in used.
        host.click(d.stepSolve);
        assertEquals(1, d.p.usedc);
    }

    @Test
    public void newProblemReachesEveryNodeFromNodeOne() {
        dijkstra d = host.start(new dijkstra(), 640, 345);
        for (int problem = 0; problem < 20; problem++) {
            host.click(d.newProblem);
            // reachedFromOne treats costs from 1 to 99 as edges, so each random problem must reach
            // all of its nodes from node 1.
            assertEquals(d.gr.count, AppletHost.reachedFromOne(d.gr.getArray(d.gr.count)));
        }
    }
}
