package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.OAuthPageActivity;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.LoginEntity;

import cn.smssdk.SmsCodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.StandIn;
import server.StandInServer;

/**
 * Binding a phone to a QQ user: the one-key binding page (MobBindActivity dressing SecVerify's
 * page, as BindPreVerifyCallback sets it) falls back to BindPhoneDialog and the SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class MobBindActivityTest {
    private StandInServer server;

    @Before
    public void signedInWithQqAndNoPhone() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
        JSONObject user = new JSONObject();
        user.put("uid", 10003);
        user.put("mobile", "");
        user.put("qqid", "QQ5B21C0DE");
        user.put("nickname", "阿侠");
        user.put("avatar", "");
        user.put("puid", 10001);
        user.put("invite_code", "TT1003");
        server.state.table("users").add(user);
        JSONObject session = new JSONObject();
        session.put("token", "7c1e5a2f9b3d4e608a1b2c3d4e5f6a7b");
        session.put("uid", 10003);
        server.state.insert("sessions", session);
        LoginEntity entity = new LoginEntity();
        entity.setUid("10003");
        entity.setOpenId("QQ5B21C0DE");
        entity.setNickname("阿侠");
        entity.setAvatar("");
        UserSession.getInstance().setLoginEntity(entity);
        UserSession.getInstance().setToken(session.getString("token"));
        UserSession.getInstance().setLoginUid("10003");
    }

    @Test
    public void otherPhoneIsBoundWithItsSmsCodeAfterAWrongOne() throws Exception {
        SecVerify.setAdapterClass(MobBindActivity.class);
        OAuthPageActivity page = Robolectric.buildActivity(OAuthPageActivity.class).setup().get();
        page.findViewById(R.id.tv_login_type).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getFragmentManager().findFragmentByTag("MobileLoginDialog");

        type(dialog, R.id.et_text, "13600001111");
        click(dialog, R.id.tvverificationCode);
        awaitToast("验证码发送成功～");
        type(dialog, R.id.etVerificationCode, "000000");
        click(dialog, R.id.btn_confirm);
        awaitToast("验证码错误");
        // The dialog stays open; once the countdown is over a new code can be asked for.
        ShadowLooper.idleMainLooper(65, TimeUnit.SECONDS);
        assertEquals("发送验证码", ((TextView) dialog.getDialog().findViewById(R.id.tvverificationCode)).getText().toString());
        click(dialog, R.id.tvverificationCode);
        awaitToast("验证码发送成功～");
        type(dialog, R.id.etVerificationCode, SmsCodes.codeFor("13600001111"));
        click(dialog, R.id.btn_confirm);
        StandIn.awaitMain(page::isFinishing);

        assertEquals("13600001111", server.state.find("users", "uid", 10003).getString("mobile"));
        assertEquals("13600001111", UserSession.getInstance().getLoginEntity().getMobile());
        assertTrue(!dialog.isAdded());
    }

    private static void type(DialogFragment dialog, int id, String text) {
        ((TextView) dialog.getDialog().findViewById(id)).setText(text);
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void awaitToast(String text) throws InterruptedException {
        StandIn.awaitMain(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
