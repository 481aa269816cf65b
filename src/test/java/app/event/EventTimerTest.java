package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.hz.sdk.cpl.CplStandIn;
import com.hz.sdk.cpl.ui.CplTaskActivity;

import cpl.sdk.CplSdk;
import server.StandIn;
import server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The task SDK's screen times how long it is shown and reports it (EventTimer → EventDispatcher → GameActionReporter). */
@RunWith(RobolectricTestRunner.class)
public class EventTimerTest {

    @Test
    public void theTimeOnTheSdkScreenReachesTheStandIn() throws Exception {
        StandInServer server = CplStandIn.start();
        assertNull(CplStandIn.initSdk(CplStandIn.MEDIA));
        Application application = RuntimeEnvironment.getApplication();
        CplSdk.startSdk(application);
        Intent intent = shadowOf(application).getNextStartedActivity();
        ActivityController<CplTaskActivity> screen = Robolectric.buildActivity(CplTaskActivity.class, intent).setup();

        screen.pause();

        StandIn.awaitMain(() -> server.state.table("game_actions").size() == 1);
        JSONObject action = server.state.table("game_actions").get(0);
        assertEquals(1, action.getIntValue("type"));
        assertTrue(Long.parseLong(action.getString("duration")) >= 0);
    }
}
