package app.parameter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alibaba.fastjson.JSONObject;

import app.device.DeviceIdentifier;
import app.keeplive.KeepLiveManager;
import server.StandIn;
import server.StandInServer;
import stat.core.StatSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The headers the statistics SDK's requests carry: this device and this app, as AppParameter gives them. */
@RunWith(RobolectricTestRunner.class)
public class AppParameterTest {

    @Test
    public void requestsDescribeThisDeviceAndApp() throws Exception {
        StandInServer server = StandIn.start();
        Context context = RuntimeEnvironment.getApplication();
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setModel("M2012K11AC");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // As in a fresh process: no channel read yet, no heartbeat under way.
        AppParameter.cachedChannelId = "";
        KeepLiveManager.instance = null;

        // The SDK's start: the device check gives the device its id, the activation its token.
        StatSdk.init(context, 1, "media-7");
        StandIn.awaitMain(() -> {
            JSONObject device = server.state.find("devices", "androidId", DeviceIdentifier.getAndroidId(context));
            return device != null && device.getString("deviceId").equals(DeviceIdentifier.getDeviceId())
                    && device.getString("hzToken").equals(AppParameter.getToken());
        });
        KeepLiveManager.getInstance().reportLiveTime();
        StandIn.awaitMain(() -> server.state.table("heartbeats").size() == 1);

        JSONObject headers = server.state.table("heartbeats").get(0);
        assertEquals("1", headers.getString("appId"));
        // The APK carries no channel: the SDK's own.
        assertEquals("media-7", headers.getString("cid"));
        assertEquals("com.quatevex.newmedia.spread", headers.getString("packageName"));
        assertEquals(DeviceIdentifier.getDeviceId(), headers.getString("deviceId"));
        assertEquals("Xiaomi", headers.getString("brand"));
        assertEquals("M2012K11AC", headers.getString("model"));
        assertEquals("5", headers.getString("networkType"));
        assertEquals("31", headers.getString("appVersionCode"));
        assertEquals("1.4.7", headers.getString("appVersionName"));
    }
}
