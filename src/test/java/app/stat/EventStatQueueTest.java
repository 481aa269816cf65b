package app.stat;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.AnalyticsTracker;
import app.util2.EventTracker;
import server.StandIn;
import server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The statistics SDK's event queue: the screens' events go out five at a time (EventTimer → EventStatQueue). */
@RunWith(RobolectricTestRunner.class)
public class EventStatQueueTest {

    @Test
    public void eventsAreSentOnceFiveAreWaiting() throws Exception {
        StandInServer server = StandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsTracker.getInstance().init(context, "1", "media-7", null, false);

        for (int i = 1; i <= 4; i++) {
            EventTracker.onEvent(context, "event_a_0" + i);
        }
        Thread.sleep(300);
        assertEquals(0, server.state.table("events").size());
        EventTracker.onEvent(context, "event_b_01");
        StandIn.awaitMain(() -> server.state.table("events").size() == 5);
        assertEquals("event_b_01", server.state.table("events").get(4).getString("eventKey"));
    }
}
