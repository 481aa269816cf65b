package com.quatevex.newmedia.spread.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.CashOutEntity;
import com.quatevex.newmedia.spread.wxapi.WXEntryActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * Cash-out against the stand-in, whose user 10001 can cash out 18.00 (12.50 of gains, 3.00 and
 * 2.00 of approved orders, 0.50 from the team member's approved order); the presets are 2, 5,
 * 10, 20 and 50 yuan, the minimum 1.00, the fee 1%.
 */
@RunWith(RobolectricTestRunner.class)
public class CashoutViewActivityTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    /** The screen as the personal centre opens it, once the settings and the account have come. */
    private CashoutViewActivity open(String money) throws InterruptedException {
        CashOutEntity entity = new CashOutEntity();
        entity.setMoney(money);
        entity.setPersonaApplyCount("0.00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashoutViewActivity.class).putExtra("entity", entity);
        CashoutViewActivity activity = Robolectric.buildActivity(CashoutViewActivity.class, intent).setup().get();
        StandIn.awaitMain(() -> "2元".equals(activity.textMoney1.getText().toString())
                && activity.textMoneyDiy.getText().length() > 0);
        return activity;
    }

    private List<JSONObject> cashOuts() {
        return server.state.table("cash_outs");
    }

    @Test
    public void bindsAlipayCashesOutAPresetAndListsTheRecord() throws Exception {
        CashoutViewActivity activity = open("18.00");
        assertEquals("18.00元", activity.tvCashOutMoney.getText().toString());

        activity.rlJumpBindAliPay.performClick();
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BindAliPayInfoActivity.class.getName(), bind.getComponent().getClassName());
        BindAliPayInfoActivity bindActivity = Robolectric.buildActivity(BindAliPayInfoActivity.class, bind).setup().get();
        bindActivity.binding.textAliPayPhone.setText("13800000001");
        bindActivity.binding.textAliPayName.setText("推推侠");
        bindActivity.binding.tvBindNext.performClick();
        StandIn.awaitMain(bindActivity::isFinishing);
        assertEquals("13800000001", server.state.find("users", "uid", 10001).getString("alipay_no"));
        assertEquals(200, shadowOf(bindActivity).getResultCode());
        shadowOf(activity).receiveResult(bind, 200, shadowOf(bindActivity).getResultIntent());
        StandIn.awaitMain(() -> "13800000001".equals(activity.bindAli.getText().toString()));

        activity.textMoney2.performClick();
        assertEquals("5元", activity.tvCashOutMoney.getText().toString());
        assertEquals("手续费1%,实际到账4.95元", activity.tvFeeAmount.getText().toString());
        activity.tvCashOutBtn.performClick();
        StandIn.awaitMain(() -> "已申请提现".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5.00", cashOuts().get(0).getString("amount"));
        assertEquals(0, cashOuts().get(0).getIntValue("pay_type"));
        assertEquals("13.00", activity.tvMoney.getText().toString());

        activity.ivDialogDel.performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashoutRecordActivity.class.getName(), records.getComponent().getClassName());
        CashoutRecordActivity recordActivity = Robolectric.buildActivity(CashoutRecordActivity.class, records).setup().get();
        RecyclerView list = recordActivity.binding.cashOutRecordRecyclerView;
        StandIn.awaitMain(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1;
        });
        assertEquals("审核中", ((TextView) list.getChildAt(0).findViewById(R.id.tvCashOutStatus)).getText().toString());
        assertEquals(cashOuts().get(0).getString("create_time"),
                ((TextView) list.getChildAt(0).findViewById(R.id.tvCashOutTime)).getText().toString());
    }

    @Test
    public void weChatIsBoundThroughItsAuthorisation() throws Exception {
        CashoutViewActivity activity = open("18.00");
        activity.ivWechat.performClick();
        assertEquals("立刻绑定", activity.bindAli.getText().toString());

        activity.rlJumpBindAliPay.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("绑定微信", ((TextView) dialog.findViewById(R.id.weChatTitle)).getText().toString());
        dialog.findViewById(R.id.right_bt).performClick();
        shadowOf(getMainLooper()).idle();
        // No WeChat app on the device: the authorisation answers at once.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // WeChat's answer where it is installed: WXEntryActivity → LoginManager → WeChat's web API.
        WXEntryActivityTest.answerSignIn("wx-code-10001");
        StandIn.awaitMain(() -> server.state.find("users", "uid", 10001).getString("wxid") != null);
        JSONObject weChatUser = server.state.find("wechat_users", "code", "wx-code-10001");
        assertEquals(weChatUser.getString("openid"), server.state.find("users", "uid", 10001).getString("wxid"));
        StandIn.awaitMain(() -> weChatUser.getString("nickname").equals(activity.bindAli.getText().toString()));
        assertEquals(weChatUser.getString("openid"), UserSession.getInstance().getWxid());
    }

    @Test
    public void cashOutWithoutAnAccountAboveTheBalanceAndAtTheLimit() throws Exception {
        CashoutViewActivity activity = open("18.00");
        activity.tvCashOutBtn.performClick();
        assertEquals("请绑定需要提现的账号", ShadowToast.getTextOfLatestToast());
        assertTrue(cashOuts().isEmpty());

        server.state.find("users", "uid", 10001).put("alipay_no", "13800000001");
        activity = open("18.00");
        // Meanwhile 15.00 went out from another device: 3.00 is left.
        JSONObject earlier = new JSONObject(true);
        earlier.put("uid", 10001);
        earlier.put("amount", "15.00");
        earlier.put("status", 1);
        server.state.insert("cash_outs", earlier);
        activity.textMoney3.performClick();
        activity.tvCashOutBtn.performClick();
        StandIn.awaitMain(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, cashOuts().size());

        // 2.00 more went out: the 1.00 left is the minimum, which the whole-balance button takes.
        earlier.put("amount", "17.00");
        CashoutViewActivity atLimit = open("1.00");
        assertFalse(atLimit.textMoney1.isEnabled());
        assertTrue(atLimit.tvCashOutBtn.isEnabled());
        assertEquals("1.00元", atLimit.tvCashOutMoney.getText().toString());
        atLimit.tvCashOutBtn.performClick();
        StandIn.awaitMain(() -> "已申请提现".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1.00", cashOuts().get(1).getString("amount"));
        assertFalse(atLimit.tvCashOutBtn.isEnabled());
    }
}
