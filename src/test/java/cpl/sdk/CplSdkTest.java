package cpl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.hz.sdk.cpl.CplStandIn;
import com.hz.sdk.cpl.base.fragment.BasisFragment;

import app.config.ActStatReporter;
import app.parameter.AppParameter;
import server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starting the task SDK as the Wanzuan tab does: the host's sign, the user's activation, the media's settings. */
@RunWith(RobolectricTestRunner.class)
public class CplSdkTest {

    @Test
    public void theSdkStartsForTheSignedInUserWithTheMediaSettings() throws Exception {
        StandInServer server = CplStandIn.start();
        JSONObject media = server.state.find("cpl_medias", "appId", CplStandIn.MEDIA);
        media.put("recStatus", 0);
        media.put("customerStatus", 1);

        assertNull(CplStandIn.initSdk(CplStandIn.MEDIA));
        JSONObject user = server.state.find("cpl_users", "cplUserId", "10001");
        // The device's token, by which the platform finds the device's SDK user.
        assertEquals(server.state.find("devices", "cplUser", user.get("id")).getString("hzToken"), AppParameter.getToken());
        assertEquals(0, ActStatReporter.getRecommendMode());
        assertEquals(1, ActStatReporter.mediaIdHolder.getRightIconType());
        assertTrue(CplSdk.buildHomeFragment(RuntimeEnvironment.getApplication()) instanceof BasisFragment);
    }

    @Test
    public void aStartTheServerRefusesLeavesTheSdkClosed() throws Exception {
        StandInServer server = CplStandIn.start();
        assertTrue(CplStandIn.initSdk("NO_SUCH_MEDIA").contains("媒体不存在"));
        // The media belongs to another app, so the sign this app got does not hold for it.
        server.state.find("cpl_medias", "appId", CplStandIn.MEDIA).put("packageName", "com.example.other");
        assertTrue(CplStandIn.initSdk(CplStandIn.MEDIA).contains("签名校验失败"));

        assertFalse(CplSdk.buildHomeFragment(RuntimeEnvironment.getApplication()) instanceof BasisFragment);
        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
    }
}
