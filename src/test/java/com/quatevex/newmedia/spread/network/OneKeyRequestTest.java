package com.quatevex.newmedia.spread.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mob.secverify.PhoneTokens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandIn;
import server.StandInServer;

/**
 * What the one-key login and binding send once SecVerify's page has answered (LoginTokenCallback,
 * BindTokenCallback): the token stands for the SIM's number, and only such a token is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyRequestTest {

    @Test
    public void tokenSignsInOrBindsTheNumberItStandsForAndAnyOtherIsRefused() throws Exception {
        StandInServer server = StandIn.start();
        JSONObject qqUser = new JSONObject();
        qqUser.put("uid", 10003);
        qqUser.put("mobile", "");
        qqUser.put("qqid", "QQ5B21C0DE");
        server.state.table("users").add(qqUser);
        Context context = RuntimeEnvironment.getApplication();
        RequestApiManageTest.Reply signedIn = new RequestApiManageTest.Reply();
        RequestApiManageTest.Reply forged = new RequestApiManageTest.Reply();
        RequestApiManageTest.Reply bound = new RequestApiManageTest.Reply();

        RequestApiManage.getInstance().doMobLogin(context, "1", PhoneTokens.tokenFor("13800000001"), "5d0c1e8a", "CMCC", "", "", signedIn);
        RequestApiManage.getInstance().doMobLogin(context, "1", "13800000001", "5d0c1e8a", "CMCC", "", "", forged);
        RequestApiManage.getInstance().doMobBind(context, "QQ5B21C0DE", PhoneTokens.tokenFor("13600002222"), "5d0c1e8a", "CUCC", bound);
        StandIn.awaitMain(() -> signedIn.done() && forged.done() && bound.done());

        JSONObject login = JSON.parseObject(signedIn.body);
        assertEquals(0, login.getJSONObject("Header").getIntValue("Result"));
        assertEquals(10001, login.getJSONObject("Content").getIntValue("uid"));
        assertEquals(0, login.getJSONObject("Content").getIntValue("puid"));
        assertEquals(2001, JSON.parseObject(forged.body).getJSONObject("Header").getIntValue("Result"));
        assertEquals("13600002222", JSON.parseObject(bound.body).getJSONObject("Content").getString("mobile"));
        assertEquals("13600002222", qqUser.getString("mobile"));
    }
}
