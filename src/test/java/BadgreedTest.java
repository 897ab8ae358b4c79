/*
 * Drives a badgreed applet through its two animations, one started by button1 and one by button2,
 * and polls its counters until each run settles. The first run must end with arxh at 0 and flag at
 * 4 while flag2 stays 0; the second must end with arxh2 at 0 and flag2 at 6, with flag back at 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class BadgreedTest {
    @Rule
    public AppletHost host = new AppletHost();

    /**
     * Polls every 100 ms for at most 100 tries, about ten seconds, then asserts once more so that
     * a run that never settles fails.
     */
    private static void waitUntilDone(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int wait = 0; wait < 100 && !done.getAsBoolean(); wait++)
            Thread.sleep(100);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void greedyThenBestPathAreDrawnLegByLeg() throws InterruptedException {
        badgreed b = host.start(new badgreed(), 350, 370);
        Thread.sleep(2000); // the animation loop is compiled by now
        host.click(b.button1);
        waitUntilDone(() -> b.arxh == 0 && b.flag == 4);
        assertEquals(0, b.flag2);
        host.click(b.button2);
        waitUntilDone(() -> b.arxh2 == 0 && b.flag2 == 6);
        assertEquals(0, b.flag);
    }
}
