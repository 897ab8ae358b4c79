import java.applet.Applet;
import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.DebugGraphics;
import org.junit.rules.ExternalResource;

/**
 * Test host: a Frame that holds an applet the way the applet viewer does (add, addNotify, init,
 * show, start), and clicks its buttons as the viewer hands them on.
 */
class AppletHost extends ExternalResource {
    final Frame frame = new Frame();
    Applet applet;

    <T extends Applet> T start(T started, int width, int height) {
        applet = started;
        frame.setLayout(null);
        frame.add(applet);
        applet.setBounds(0, 0, width, height);
        frame.addNotify();
        applet.init();
        frame.setSize(width, height);
        frame.setVisible(true);
        applet.start();
        return started;
    }

    void click(Button button) {
        applet.handleEvent(new Event(button, Event.ACTION_EVENT, null));
    }

    @Override
    protected void after() {
        if (applet != null) {
            applet.stop();
            applet.destroy();
        }
        frame.dispose();
    }

    /** Graphics that keeps every string drawn through it. */
    static class Drawn extends DebugGraphics {
        final List<String> strings = new ArrayList<>();

        Drawn(Graphics g) {
            super(g);
        }

        @Override
        public void drawString(String s, int x, int y) {
            strings.add(s);
            super.drawString(s, x, y);
        }
    }

    /** Puts a node on the graph with the given number and place. */
    static node place(graph gr, int number, int x, int y) {
        node n = new node();
        n.setxy(number, x, y);
        gr.nodes[gr.count++] = n;
        return n;
    }

    private static final Map<String, String> BACK =
            Map.of("right", "left", "down", "up", "rightdown", "leftup", "leftdown", "rightup");

    /** Links a to b in direction dir ("right", "down", "rightdown", "leftdown") and b back to a. */
    static void link(node a, String dir, node b, int cost, int backCost) {
        set(a, dir, b, cost);
        set(b, BACK.get(dir), a, backCost);
    }

    private static void set(node from, String dir, node to, int cost) {
        try {
            node.class.getDeclaredField(dir + "x").setInt(from, to.x);
            node.class.getDeclaredField(dir + "y").setInt(from, to.y);
            node.class.getDeclaredField(dir + "n").setInt(from, to.number);
            node.class.getDeclaredField(dir + "c").setInt(from, cost);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** How many nodes are reached from node 1 over the finite costs of a cost matrix. */
    static int reachedFromOne(int[][] costs) {
        boolean[] seen = new boolean[costs.length];
        seen[0] = true;
        int reached = 1;
        for (boolean grew = true; grew; ) {
            grew = false;
            for (int i = 0; i < costs.length; i++)
                for (int j = 0; j < costs.length; j++)
                    if (seen[i] && !seen[j] && costs[i][j] > 0 && costs[i][j] < 100) {
                        seen[j] = true;
                        reached++;
                        grew = true;
                    }
        }
        return reached;
    }
}
