package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mob.secverify.ui.OAuthPageActivity;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.LoginEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BindInviteCodeDialog;
import app.dialog.BindPhoneDialog;
import app.dialog.MobileLoginDialog;
import app.event2.LoginEvent;
import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.StandIn;
import server.StandInServer;

/**
 * The one-key login and phone binding as the screens start them (OneKeyLoginManager), through
 * SecVerify's page dressed by MobLoginActivity / MobBindActivity, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginManagerTest {
    private StandInServer server;
    private Activity host;
    private final MobileLoginDialog loginDialog = new MobileLoginDialog();
    private final BindInviteCodeDialog inviteDialog = new BindInviteCodeDialog();
    private final List<LoginEvent> logins = new ArrayList<>();

    @Before
    public void startTheHostScreen() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
        EventBus.getDefault().register(this);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        logins.add(event);
    }

    @Test
    public void returningUserLogsInWithTheSimsNumber() throws Exception {
        OAuthPageActivity page = openLoginPage("13800000002");
        assertEquals("138****0002", ((TextView) page.findViewById(R.id.tvPhone)).getText().toString());
        page.findViewById(R.id.ivAgreeSelector).performClick();
        page.findViewById(R.id.tvLogin).performClick();
        StandIn.awaitMain(() -> !logins.isEmpty());

        assertEquals("10002", logins.get(0).uid);
        assertEquals("10002", UserSession.getInstance().getLoginUid());
        assertEquals(10002, server.state.find("sessions", "token", UserSession.getInstance().getToken()).getIntValue("uid"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void newUserLogsInWithTheSimsNumberAndBindsTheInviter() throws Exception {
        OAuthPageActivity page = openLoginPage("13912345678");
        page.findViewById(R.id.ivAgreeSelector).performClick();
        page.findViewById(R.id.tvLogin).performClick();
        DialogFragment invite = awaitDialog(host.getFragmentManager(), "BindInviteCodeDialog");
        ((TextView) invite.getDialog().findViewById(R.id.et_text)).setText("TT1001");
        invite.getDialog().findViewById(R.id.btn_confirm).performClick();
        awaitDialog(host.getFragmentManager(), "BindInviteCodeSuccessDialog");

        JSONObject user = server.state.find("users", "mobile", "13912345678");
        assertEquals(10001, user.getIntValue("puid"));
        assertEquals(user.getString("uid"), logins.get(0).uid);
    }

    @Test
    public void withoutAKnownSimNumberThePhoneDialogOpens() throws Exception {
        OneKeyLoginManager.getInstance().preVerifyForLogin(loginDialog, inviteDialog, host);
        awaitDialog(host.getFragmentManager(), "MobileLoginDialog");
    }

    @Test
    public void qqUserBindsTheSimsNumber() throws Exception {
        JSONObject user = new JSONObject();
        user.put("uid", 10003);
        user.put("mobile", "");
        user.put("qqid", "QQ5B21C0DE");
        server.state.table("users").add(user);
        LoginEntity entity = new LoginEntity();
        entity.setUid("10003");
        entity.setOpenId("QQ5B21C0DE");
        UserSession.getInstance().setLoginEntity(entity);
        simNumber("13600002222");

        OneKeyLoginManager.getInstance().preVerifyForBind(new BindPhoneDialog(), host);
        OAuthPageActivity page = awaitPage();
        page.findViewById(R.id.ivAgreeSelector).performClick();
        page.findViewById(R.id.tvLogin).performClick();
        StandIn.awaitMain(() -> !logins.isEmpty());

        assertEquals("13600002222", user.getString("mobile"));
        assertEquals("13600002222", UserSession.getInstance().getLoginEntity().getMobile());
        assertTrue(page.isFinishing());
    }

    private OAuthPageActivity openLoginPage(String phone) throws InterruptedException {
        simNumber(phone);
        OneKeyLoginManager.getInstance().preVerifyForLogin(loginDialog, inviteDialog, host);
        return awaitPage();
    }

    private static void simNumber(String phone) {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setLine1Number(phone);
    }

    private static OAuthPageActivity awaitPage() throws InterruptedException {
        StandIn.awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(OAuthPageActivity.class, intent).setup().get();
    }

    private static DialogFragment awaitDialog(FragmentManager manager, String tag) throws InterruptedException {
        StandIn.awaitMain(() -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).isAdded());
        return (DialogFragment) manager.findFragmentByTag(tag);
    }
}
