package app.http;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import app.AnalyticsTracker;
import app.device.DeviceIdentifier;
import app.parameter.AppParameter;
import server.StandIn;
import server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stack B: BaseRequest → JsonHttpClient, AES both ways, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    @Test
    public void userInfoRequestStoresTheTokenTheServerIssuedForThisDevice() throws Exception {
        StandInServer server = StandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsTracker.getInstance().init(context, "1", "media-7", null, false);

        HttpHelper.requestUserInfo();

        JSONObject device = server.state.find("devices", "androidId", DeviceIdentifier.getAndroidId(context));
        assertEquals(device.getString("hzToken"), AppParameter.getToken());
    }
}
