package com.quatevex.newmedia.spread.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.share.LoginConstants;

/** WeChat's answers, which WeChat hands to WXEntryActivity: each goes on as the app's broadcast. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static Intent answer(BaseResp resp) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        Application application = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(application).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    /** WeChat's answer to the sign-in it was asked for: the user agreed, here is the code. */
    public static void answerSignIn(String code) {
        SendAuth.Resp agreed = new SendAuth.Resp();
        agreed.errCode = BaseResp.ErrCode.ERR_OK;
        agreed.code = code;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(agreed);
    }

    @Test
    public void aShareAndACancelledLoginGoOnAsTheirResults() {
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        Intent share = answer(shared);
        assertEquals(LoginConstants.ACTION_SHARE_RESULT, share.getAction());
        assertEquals(1, share.getIntExtra("status", -1));

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Intent login = answer(cancelled);
        assertEquals(LoginConstants.ACTION_LOGIN_RESULT, login.getAction());
        assertEquals(0, login.getIntExtra("status", -1));
    }
}
