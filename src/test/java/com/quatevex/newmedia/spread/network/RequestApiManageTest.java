package com.quatevex.newmedia.spread.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.util.BodyMap;

import app.ads.util.StrUtil;
import app.net.core.http.request.manager.HttpManager;
import app.network.callback2.StringNetCallback;
import app.util2.AesHelper;
import config.ApiUrls;
import server.StandIn;
import server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/** Stack A: RequestApiManage → HttpManager → … → StringNetCallback, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestApiManageTest {
    private StandInServer server;
    private Context context;

    /** What a request's callback heard, and whether on the main thread. */
    static class Reply extends StringNetCallback {
        String body;
        String error;
        boolean onMainThread;

        @Override
        public void onSuccess(String result) {
            body = result;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(int code, String message) {
            error = message;
        }

        boolean done() {
            return body != null || error != null;
        }
    }

    @Before
    public void startStandIn() throws Exception {
        server = StandIn.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void bannerListsTheBannersThatAreOnInTheirOrder() throws Exception {
        server.state.find("banners", "id", 3).put("status", 1);
        Reply reply = new Reply();

        RequestApiManage.getInstance().requestBanner(context, reply);
        StandIn.awaitMain(reply::done);

        JSONObject json = JSON.parseObject(reply.body);
        assertEquals(0, json.getJSONObject("Header").getIntValue("Result"));
        JSONArray banners = json.getJSONArray("Content");
        assertEquals(3, banners.size());
        assertEquals("邀请好友", banners.getJSONObject(0).getString("title"));
        assertEquals(server.address() + "/media/banner-national-day.png", banners.getJSONObject(2).getString("banner_url"));
        assertTrue(reply.onMainThread);
    }

    @Test
    public void configArrivesAsAesHelperDecryptsItWithEitherSign() throws Exception {
        Reply signed = new Reply();
        Reply signedWithTempUuid = new Reply();

        RequestApiManage.getInstance().getSystemConfigInfo(context, signed);
        RequestApiManage.getInstance().getSystemConfigInfoByTemp(context, "0f6c1d2e3b4a59687a6b5c4d3e2f1a0b", signedWithTempUuid);
        StandIn.awaitMain(() -> signed.done() && signedWithTempUuid.done());

        for (Reply reply : new Reply[]{signed, signedWithTempUuid}) {
            JSONObject json = JSON.parseObject(reply.body);
            assertEquals(reply.body, 0, json.getJSONObject("Header").getIntValue("Result"));
            JSONObject config = JSON.parseObject(AesHelper.decrypt(json.getString("Content")));
            assertEquals(server.address() + "/page/agreement.html", config.getString("USER_AGREEMENT"));
            assertEquals("1%", config.getString("cash_out_fee"));
        }
    }

    @Test
    public void refusalReachesOnSuccessWithItsCodeAndUnreachableServerOnError() throws Exception {
        // A field changed after signing: the stand-in refuses the sign.
        BodyMap map = new BodyMap();
        map.putData();
        map.put("key", "");
        map.putSign(map);
        map.put("key", "USER_PRIVATE");
        Reply refused = new Reply();
        HttpManager.getInstance().post(context, ApiUrls.configUrl, map, refused);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Reply unreachable = new Reply();
        HttpManager.getInstance().post(context, "http://127.0.0.1:" + closedPort + "/api/banner", StrUtil.newBodyMap(), unreachable);
        StandIn.awaitMain(() -> refused.done() && unreachable.done());

        assertEquals(1001, JSON.parseObject(refused.body).getJSONObject("Header").getIntValue("Result"));
        assertEquals("网络连接异常[404]", unreachable.error);
    }

    @Test
    public void unknownHostReachesOnErrorAsAnUnreachableServer() throws Exception {
        Reply reply = new Reply();
        HttpManager.getInstance().post(context, "http://no-such-host.invalid/api/banner", StrUtil.newBodyMap(), reply);
        StandIn.awaitMain(reply::done);

        assertEquals("网络连接异常[404]", reply.error);
    }
}
