package app.util2;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StandIn;

/** The app's timers (the delayed close after a delete), as several of them run side by side. */
@RunWith(RobolectricTestRunner.class)
public class RxTimersTest {

    @Test
    public void aCountdownThatEndsLeavesALaterTimerRunning() throws Exception {
        AtomicInteger fired = new AtomicInteger();
        RxTimers.countdownMillis(20, value -> fired.incrementAndGet());
        RxTimers.countdownMillis(300, value -> fired.incrementAndGet());
        StandIn.awaitMain(() -> fired.get() == 2);
    }

    @Test
    public void disposeTimerStopsEveryRunningTimer() throws Exception {
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        RxTimers.scheduleOnce(10, value -> first.incrementAndGet());
        RxTimers.scheduleOnce(10, value -> second.incrementAndGet());
        StandIn.awaitMain(() -> first.get() > 0 && second.get() > 0);

        RxTimers.disposeTimer();
        int ticked = first.get();
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(ticked, first.get());
    }
}
