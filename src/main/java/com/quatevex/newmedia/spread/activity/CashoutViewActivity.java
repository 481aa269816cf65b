/*
 * Drives a withdrawal screen that shows the user's balance, lets them pick an amount and an Alipay
 * or WeChat payout account, and submits the withdrawal. On start, initData loads a server config
 * (fee, minimum, five preset amounts). Then checkAliPayInfo loads the bound Alipay account, and
 * only after that do setBtnEnableAndSelected and setInitBtnStatus enable the amount buttons and
 * prefill an amount. Amounts are kept as ints in fen (tempMoneyValue, limitMoney, the preset
 * values), while money and all displayed text are in yuan, converted with MoneyFormat. Picking an
 * amount writes it to tvCashOutMoney and the fee line; the withdraw button sends that text to
 * applyCashOut, which subtracts it from the balance and recomputes every button.
 */
package com.quatevex.newmedia.spread.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.entity.CashOutEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.core.base.AppContext;
import app.dialog.BindWechatDialog;
import app.callback2.DialogButtonListener;
import app.share.LoginConstants;
import app.share.LoginManager;
import app.util2.StringUtils;
import app.login2.AgreementRequest;
import app.util2.AesHelper;
import app.util2.MoneyFormat;
import app.util2.UserSession;
import app.network.callback2.StringNetCallback;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;

public class CashoutViewActivity extends BaseActivity {
    /**
     * Balance in fen that decides which amount buttons are enabled. It is set from the launching
     * entity, replaced by the amount BindAliPayInfoActivity returns, and lowered after each
     * successful withdrawal.
     */
    public int tempMoneyValue;

    public ImageView ivAlipay;
    public ImageView ivWechat;
    /**
     * Either ALIPAY_CASH_TYPE or WECHAT_CASH_TYPE; it is sent unchanged with the withdrawal
     * request.
     */
    public int cashType;
    public TextView tvCashTypeEx;
    public TextView bindAli;
    /**
     * Balance as a yuan string shown in tvMoney; it stays null when the launching entity is
     * missing or unreadable.
     */
    public String money;
    public TextView tvCashOutBtn;
    /**
     * Request code for starting BindAliPayInfoActivity; onActivityResult ignores any other.
     */
    public final int REQUEST_CODE_MONEY = 1;

    @BindView(R.id.ivDialogBack)
    public ImageView ivDialogBack;
    @BindView(R.id.ivAlipayIcon)
    public ImageView ivAlipayIcon;
    @BindView(R.id.ivJump)
    public ImageView ivJump;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.textMoney1)
    public TextView textMoney1;
    @BindView(R.id.textMoney2)
    public TextView textMoney2;
    @BindView(R.id.textMoney3)
    public TextView textMoney3;
    @BindView(R.id.textMoney4)
    public TextView textMoney4;
    @BindView(R.id.textMoney5)
    public TextView textMoney5;
    @BindView(R.id.textMoneyDiy)
    public TextView textMoneyDiy;
    @BindView(R.id.rlOrderTitle)
    public RelativeLayout rlOrderTitle;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.rlJumpBindAliPay)
    public RelativeLayout rlJumpBindAliPay;
    @BindView(R.id.ivDialogDel)
    public TextView ivDialogDel;
    @BindView(R.id.tvCashOutMoney)
    public TextView tvCashOutMoney;
    @BindView(R.id.tv_cash_out_desc)
    public TextView tvCashOutDesc;
    @BindView(R.id.tvFeeAmount)
    public TextView tvFeeAmount;

    public final int ALIPAY_CASH_TYPE = 0;
    public final int WECHAT_CASH_TYPE = 1;
    /**
     * Fee text from the config, for example a percent string; it is also saved to UserSession, and
     * setFeeOut reads that saved copy.
     */
    public String cashOutFee = "";
    /**
     * Bound Alipay account, empty until checkAliPayInfo finds one. The withdraw button refuses
     * only when both this and the stored WeChat id are empty.
     */
    public String alipayNo = "";
    /**
     * When true, a withdrawal must be at least limitMoney; when false, any amount of at least 1
     * fen passes. It is forced back to true when the config request fails or returns a non-zero
     * Result.
     */
    public boolean isCashOutLimit = true;
    /**
     * Minimum withdrawal in fen; the default 100 means 1 yuan, and the config replaces it.
     */
    public int limitMoney = 100;
    /**
     * Preset amounts in fen (defaults 20 to 500 yuan), replaced by moneyConfig.
     * setBtnEnableAndSelected compares each with the next, so they must stay in ascending order.
     */
    public int textMoneyValue1 = 2000;
    public int textMoneyValue2 = 5000;
    public int textMoneyValue3 = 10000;
    public int textMoneyValue4 = 20000;
    public int textMoneyValue5 = 50000;
    public static final String TAG = "CashoutViewActivity";

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)/*默认状态栏字体颜色为黑色*/
                .statusBarColor(R.color.white)

                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initData() {
        getSystemConfig();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BindAliPayInfoActivity answers with RESULT_BOUND, not RESULT_OK.
        if (resultCode == BindAliPayInfoActivity.RESULT_BOUND
                && requestCode == REQUEST_CODE_MONEY) {
            // Only tvMoney and tempMoneyValue take the returned amount; the money field keeps its
            // earlier value.
            tvMoney.setText("" + data.getStringExtra("tempMoney"));
            tempMoneyValue = Integer.parseInt(MoneyFormat.formatYuanToFen(data.getStringExtra("tempMoney")));
            // Re-queries the account so that the button states are recomputed against the new
            // tempMoneyValue.
            checkAliPayInfo();
        }
    }

    @Override
    public void initView() {
        // Any failure here, such as a missing entity or a money string MoneyFormat cannot convert,
        // is only logged. tempMoneyValue then stays 0 and the screen shows "0".
        try {
            CashOutEntity entity = (CashOutEntity) getIntent().getSerializableExtra("entity");
            Log.d("exception", "entity " + entity.toString());
            money = entity.getMoney();
            tempMoneyValue = Integer.parseInt(MoneyFormat.formatYuanToFen(money));
        } catch (Exception e) {
            Log.d("exception", "tempMoneyValue" + tempMoneyValue);

        }

        // 默认选择支付宝方式
        cashType = ALIPAY_CASH_TYPE;
        tvCashTypeEx = (TextView) findView(R.id.tvCashTypeEx);
        tvCashOutBtn = (TextView) findView(R.id.tvCashOutBtn);
        tvCashOutMoney = (TextView) findView(R.id.tvCashOutMoney);
        bindAli = (TextView) findView(R.id.bindAli);
        ivDialogDel.setOnClickListener(this);
        tvCashOutBtn.setOnClickListener(this);
        textMoneyDiy.setOnClickListener(this);
        textMoney1.setOnClickListener(this);
        textMoney2.setOnClickListener(this);
        textMoney3.setOnClickListener(this);
        textMoney4.setOnClickListener(this);
        textMoney5.setOnClickListener(this);


        ivAlipay = (ImageView) findView(R.id.ivAlipay);
        ivWechat = (ImageView) findView(R.id.ivWechat);
        ivAlipay.setOnClickListener(this);
        ivWechat.setOnClickListener(this);
        // The withdraw button stays disabled until setInitBtnStatus or applyCashOut finds a
        // balance that meets the minimum.
        tvCashOutBtn.setEnabled(false);
        ivDialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        rlJumpBindAliPay.setOnClickListener(this);

        if (null != money && !TextUtils.isEmpty(money)) {
            tvMoney.setText("" + money);
        } else {
            tvMoney.setText("0");
        }
        // Receives the result of the authorization started from the bind dialog. It is not
        // exported (below Android 13: the app's own permission), so only broadcasts from this app
        // arrive. onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LoginConstants.ACTION_WX_AUTH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter, LoginConstants.RESULT_PERMISSION, null);
        }
    }

    public BindWechatDialog mBingWeChatDialog;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shared click handler for every view registered with setOnClickListener(this) in initView.
     */
    @Override
    public void otherViewClick(View v) {
        switch (v.getId()) {
            // The same row opens the Alipay bind screen or the WeChat bind dialog, depending on
            // the channel currently selected.
            case R.id.rlJumpBindAliPay:
                if (cashType == ALIPAY_CASH_TYPE) {
                    // The chosen amount comes back through onActivityResult.
                    startActivityForResult(new Intent(mContext, BindAliPayInfoActivity.class)
                            .putExtra("tempMoney", money).putExtra("aliAccount", bindAli.getText().toString()), REQUEST_CODE_MONEY);
                } else {
                    showBindWeChatDialog();
                }
                break;
            case R.id.ivAlipay:
                // Switching happens only from the other channel, so tapping the selected one does
                // nothing. Switching back restores the stored Alipay account as the label.
                if (cashType == WECHAT_CASH_TYPE) {
                    cashType = ALIPAY_CASH_TYPE;
                    ivAlipay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_select_account_pre, null));
                    ivWechat.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_select_account, null));
                    tvCashTypeEx.setText("绑定支付宝后可直接提现");
                    bindAli.setText(alipayNo);
                }
                break;
            case R.id.ivWechat:
                if (cashType == ALIPAY_CASH_TYPE) {
                    cashType = WECHAT_CASH_TYPE;
                    ivWechat.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_select_account_pre, null));
                    ivAlipay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_select_account, null));
                    tvCashTypeEx.setText("绑定微信后可直接提现");
                    // The WeChat label shows only whether an id is stored, not the nickname.
                    if (TextUtils.isEmpty(UserSession.getInstance().getWxid())) {
                        bindAli.setText("立刻绑定");
                    } else {
                        bindAli.setText("已绑定");
                    }
                }
                break;
            case R.id.ivDialogDel:
                Intent intent = new Intent(mContext, CashoutRecordActivity.class);
                // The entity is read again from the launch intent, only to pass its apply count to
                // the record screen.
                CashOutEntity entity = (CashOutEntity) getIntent().getSerializableExtra("entity");
                intent.putExtra("personaApplyCount", entity.getPersonaApplyCount());
                startActivity(intent);
                break;
            case R.id.tvCashOutBtn:
                // 需要先绑定提现账号
                if (TextUtils.isEmpty(alipayNo) && TextUtils.isEmpty(UserSession.getInstance().getWxid())) {
                    toast("请绑定需要提现的账号");
                    return;
                }
                // The amount sent is the displayed text cut at its last "元"; for example "20元" is
                // sent as "20", together with the current cashType.
                String resultStringMoney = tvCashOutMoney.getText().toString();
                int index = resultStringMoney.lastIndexOf("元");
                applyCashOut(resultStringMoney.substring(0, index), cashType);
                break;
            case R.id.textMoney1:
                // Each preset passes its own fen value, and setSelectBtnColor picks its branch by
                // matching that value.
                setSelectBtnColor(textMoneyValue1);
                break;
            case R.id.textMoney2:
                setSelectBtnColor(textMoneyValue2);
                break;
            case R.id.textMoney3:
                setSelectBtnColor(textMoneyValue3);
                break;
            case R.id.textMoney4:
                setSelectBtnColor(textMoneyValue4);
                break;
            case R.id.textMoney5:
                setSelectBtnColor(textMoneyValue5);
                break;
            case R.id.textMoneyDiy:
                // The custom button passes limitMoney, which selects the "whole balance" branch of
                // setSelectBtnColor.
                setSelectBtnColor(limitMoney);
                break;
        }
    }

    /**
     * Builds the dialog once and reuses it. Its right button starts a login through LoginManager,
     * and the authorization result comes back as the ACTION_WX_AUTH broadcast handled by receiver.
     */
    private void showBindWeChatDialog() {
        if (mBingWeChatDialog == null) {
            mBingWeChatDialog = new BindWechatDialog();
            mBingWeChatDialog.configure(new DialogButtonListener() {
                        @Override
                        public void onRightButtonClick(Object o) {
                            LoginManager.getInstance().init(mContext, LoginConstants.WECHAT_APP_ID, LoginConstants.WECHAT_APP_SECRET, LoginConstants.WECHAT_SCOPE, LoginConstants.WECHAT_STATE, null);
                            LoginManager.getInstance().login(AppContext.getInstance(), LoginConstants.QQ_LOGIN_TYPE);
                        }

                        @Override
                        public void onLeftButtonClick(Object o) {
                        }
                    }
                    , mContext
            );
        }
        // Shows the dialog only when it is not already added, visible or being removed, so
        // repeated taps do not stack transactions.
        if (!mBingWeChatDialog.isAdded() && !mBingWeChatDialog.isVisible() && !mBingWeChatDialog.isRemoving())
            mBingWeChatDialog.show(getFragmentManager().beginTransaction(), TAG);
    }

    /**
     * Registered in initView and unregistered in onDestroy; it reacts only to ACTION_WX_AUTH.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equalsNonEmpty(intent.getAction(), LoginConstants.ACTION_WX_AUTH)) {

                // Status 1 means authorized and binds the returned openid and nickname; 0, 2 and 3
                // only show a message. A missing status reads as 0 and so counts as a failed
                // authorization.
                if (intent.getIntExtra("status", 0) == 1) {
                    bindWechat(intent.getStringExtra("openid"), intent.getStringExtra("nickname"));
                } else if (intent.getIntExtra("status", 0) == 0) {
                    toast("授权失败");
                } else if (intent.getIntExtra("status", 0) == 2) {
                    toast("未安装微信");
                } else if (intent.getIntExtra("status", 0) == 3) {
                    toast("未安装QQ");
                }
            }

        }

    };

    /**
     * Sends the WeChat openid to the server. On Result 0 it stores the id and nickname in
     * UserSession and switches the screen to the WeChat channel; on any other result or error it
     * clears the stored id.
     */
    private void bindWechat(String openid, String nickName) {
        RequestApiManage.getInstance().bindWechat(mContext, openid, new StringNetCallback() {
            @Override
            public void onSuccess(String data) {
                // Skips parsing and view updates once the activity is closing.
                if (!isFinishing()) {
                    JSONObject header = (JSONObject) JSON.parseObject(data).get("Header");
                    toast(header.getString("Msg"));
                    if (header.getIntValue("Result") == 0) {
                        UserSession.getInstance().saveWxid(openid);
                        UserSession.getInstance().setWxidName(nickName);
                        toast(header.getString("Msg"));
                        cashType = WECHAT_CASH_TYPE;
                        ivWechat.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_select_account_pre, null));
                        ivAlipay.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_select_account, null));
                        tvCashTypeEx.setText("绑定微信后可直接提现");
                        bindAli.setText("" + nickName);
                    } else {
                        // A rejected bind clears the stored id, so the withdraw check no longer
                        // counts WeChat as bound.
                        UserSession.getInstance().saveWxid("");
                        bindAli.setText("立刻绑定");
                    }

                }
            }

            @Override
            public void onError(int code, String msg) {
                UserSession.getInstance().saveWxid("");
            }
        });
    }


    /**
     * 检测支付宝提现获取
     */
    private void checkAliPayInfo() {
        // On Result 0, stores and shows alipay_no when it is non-empty, then always recomputes the
        // amount buttons and the prefilled amount. This is the step that first makes the withdraw
        // button usable.
        RequestApiManage.getInstance().getAliPayInfo(mContext, new StringNetCallback() {
            @Override
            public void onSuccess(String data) {
                JSONObject reply = JSON.parseObject(data);
                JSONObject header = (JSONObject) reply.get("Header");
                if (header.getIntValue("Result") == 0) {
                    // Any parse or view error in this block is swallowed, which leaves the buttons
                    // in their previous state.
                    try {
                        JSONObject content = (JSONObject) reply.get("Content");
                        if (!TextUtils.isEmpty(content.getString("alipay_no"))) {
                            alipayNo = content.getString("alipay_no");
                            bindAli.setText(content.getString("alipay_no"));
                        }
                        setBtnEnableAndSelected();
                        setInitBtnStatus();
                    } catch (Exception e) {

                    }
                } else {
                    toast(header.getString("Msg"));
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Submits the amount (a yuan string) with the chosen channel. On success it takes that amount
     * off the balance and redoes the same minimum checks as setInitBtnStatus, so the next
     * withdrawal is prefilled or blocked.
     */
    @SuppressLint("SetTextI18n")
    private void applyCashOut(String tempMoney, int cashType) {
        RequestApiManage.getInstance().applyCashOut(mContext, tempMoney, cashType, new StringNetCallback(CashoutViewActivity.this, true) {
            @Override
            public void onSuccess(String data) {
                JSONObject reply = JSON.parseObject(data);
                JSONObject header = (JSONObject) reply.get("Header");
                if (header.getIntValue("Result") == 0) {
                    toast("已申请提现");
                    // Both values go through fen to avoid decimal math; for example money "50.00"
                    // (5000) minus "20.00" (2000) leaves 3000 fen.
                    int newMoney = Integer.parseInt(MoneyFormat.formatYuanToFen(money)) - Integer.parseInt(MoneyFormat.formatYuanToFen(tempMoney));
                    tempMoneyValue = newMoney;
                    //提现后剩余的钱
                    money = MoneyFormat.formatFenAsYuan(String.valueOf(newMoney));
                    tvMoney.setText("" + money);
                    textMoneyDiy.setText(money + "元");
                    // With a minimum, a remainder at or above limitMoney is prefilled as the next
                    // amount. Below it the button is disabled and the custom label shows the
                    // minimum; for example, with a limit of 100, a remainder of 50 fen disables
                    // it.
                    if (isCashOutLimit) {
                        if (newMoney > limitMoney) {
                            tvCashOutBtn.setEnabled(true);
                            String s = MoneyFormat.formatFenAsYuan(String.valueOf(newMoney));
                            tvCashOutMoney.setText(s + "元");
                            setFeeOut(s);
                        } else if (newMoney == limitMoney) {
                            tvCashOutBtn.setEnabled(true);
                            String s = MoneyFormat.formatFenAsYuan(String.valueOf(limitMoney));
                            tvCashOutMoney.setText(s + "元");
                            setFeeOut(s);
                        } else {
                            tvCashOutBtn.setEnabled(false);
                            tvCashOutMoney.setText("");
                            tvFeeAmount.setText("");
                            textMoneyDiy.setText(MoneyFormat.formatFenAsYuan(String.valueOf(limitMoney)) + "元");
                        }
                    } else {
                        // Without a minimum, any remainder of at least 1 fen stays withdrawable.
                        if (newMoney >= 1) {
                            tvCashOutBtn.setEnabled(true);
                            tvCashOutMoney.setText(money + "元");
                            setFeeOut(money);
                        } else {
                            tvCashOutBtn.setEnabled(false);
                            tvCashOutMoney.setText("");
                            tvFeeAmount.setText("");
                        }
                    }
                    // Regreys the presets that the lowered balance no longer covers.
                    setBtnEnableAndSelected();
                } else {
                    // The server message is logged and shown; the balance and buttons stay
                    // unchanged.
                    String msg = header.getString("Msg");
                    Log.i(TAG, "提现失败: " + msg);
                    toast(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The parameter money is a fen value and shadows the field; this.money is the yuan balance. A
     * value equal to limitMoney is checked first, so a preset equal to the minimum takes the
     * custom branch.
     */
    private void setSelectBtnColor(int money) {
        if (money == limitMoney) {
            // Without a minimum, the custom choice is the whole balance.
            if (!isCashOutLimit) {
                tvCashOutMoney.setText(this.money + "元");
                setFeeOut(this.money);
            } else {
                String s;
                // With a minimum, the amount is the balance, or the minimum itself when the
                // balance is lower; for example, a limit of 100 with a balance of 80 fen shows the
                // amount for 100 fen.
                if (tempMoneyValue >= limitMoney) {
                    s = MoneyFormat.formatFenAsYuan(String.valueOf(tempMoneyValue));
                } else {
                    s = MoneyFormat.formatFenAsYuan(String.valueOf(limitMoney));
                }
                tvCashOutMoney.setText(s + "元");
                setFeeOut(s);
            }
            textMoneyDiy.setSelected(true);
            // Only enabled presets are deselected; disabled ones keep whatever selection they had.
            if (textMoney1.isEnabled()) {
                textMoney1.setSelected(false);
            }
            if (textMoney2.isEnabled()) {
                textMoney2.setSelected(false);
            }
            if (textMoney3.isEnabled()) {
                textMoney3.setSelected(false);
            }
            if (textMoney4.isEnabled()) {
                textMoney4.setSelected(false);
            }
            if (textMoney5.isEnabled()) {
                textMoney5.setSelected(false);
            }
        } else if (money == textMoneyValue1) {
            // The amount shown is the button's own label, while the fee is worked out from the fen
            // value divided by 100; for example, 2000 fen gives "20".
            tvCashOutMoney.setText(textMoney1.getText());
            setFeeOut(String.valueOf(textMoneyValue1 / 100));
            textMoneyDiy.setSelected(false);
            textMoney1.setSelected(true);
            if (textMoney2.isEnabled()) {
                textMoney2.setSelected(false);
            }
            if (textMoney3.isEnabled()) {
                textMoney3.setSelected(false);
            }
            if (textMoney4.isEnabled()) {
                textMoney4.setSelected(false);
            }
            if (textMoney5.isEnabled()) {
                textMoney5.setSelected(false);
            }
        } else if (money == textMoneyValue2) {
            tvCashOutMoney.setText(textMoney2.getText());
            setFeeOut(String.valueOf(textMoneyValue2 / 100));
            textMoneyDiy.setSelected(false);
            textMoney1.setSelected(false);
            textMoney2.setSelected(true);
            if (textMoney3.isEnabled()) {
                textMoney3.setSelected(false);
            }
            if (textMoney4.isEnabled()) {
                textMoney4.setSelected(false);
            }
            if (textMoney5.isEnabled()) {
                textMoney5.setSelected(false);
            }
        } else if (money == textMoneyValue3) {
            tvCashOutMoney.setText(textMoney3.getText());
            setFeeOut(String.valueOf(money / 100));
            textMoneyDiy.setSelected(false);
            textMoney1.setSelected(false);
            textMoney2.setSelected(false);
            textMoney3.setSelected(true);
            if (textMoney4.isEnabled()) {
                textMoney4.setSelected(false);
            }
            if (textMoney5.isEnabled()) {
                textMoney5.setSelected(false);
            }
        } else if (money == textMoneyValue4) {
            tvCashOutMoney.setText(textMoney4.getText());
            setFeeOut(String.valueOf(textMoneyValue4 / 100));
            textMoneyDiy.setSelected(false);
            textMoney1.setSelected(false);
            textMoney2.setSelected(false);
            textMoney3.setSelected(false);
            textMoney4.setSelected(true);
            if (textMoney5.isEnabled()) {
                textMoney5.setSelected(false);
            }
        } else if (money == textMoneyValue5) {
            tvCashOutMoney.setText(textMoney5.getText());
            setFeeOut(String.valueOf(money / 100));
            textMoneyDiy.setSelected(false);
            textMoney1.setSelected(false);
            textMoney2.setSelected(false);
            textMoney3.setSelected(false);
            textMoney4.setSelected(false);
            textMoney5.setSelected(true);
        }
    }

    /**
     * Enables the presets that the balance can cover and greys the rest, and selects the custom
     * button. For example, with the default presets a balance of 6000 fen enables 20 and 50 yuan
     * and greys 100, 200 and 500.
     */
    private void setBtnEnableAndSelected() {

        // Below the minimum, or below 1 fen when no minimum applies, every amount button is greyed
        // and nothing else is set.
        if (isCashOutLimit) {
            if (tempMoneyValue < limitMoney) {
                setAllNotSelect();
                return;
            }
            textMoneyDiy.setEnabled(true);
            textMoneyDiy.setSelected(true);
            textMoney1.setSelected(false);
            textMoney2.setSelected(false);
            textMoney3.setSelected(false);
            textMoney4.setSelected(false);
            textMoney5.setSelected(false);
        } else {
            if (tempMoneyValue < 1) {
                setAllNotSelect();
                return;
            }
            textMoneyDiy.setEnabled(true);
            textMoneyDiy.setSelected(true);
            textMoney1.setSelected(false);
            textMoney2.setSelected(false);
            textMoney3.setSelected(false);
            textMoney4.setSelected(false);
            textMoney5.setSelected(false);
        }

        // This check uses limitMoney even when isCashOutLimit is false, so a balance of at least 1
        // fen but below limitMoney still greys every button.
        if (tempMoneyValue < limitMoney) {

            setAllNotSelect();

        } else if (tempMoneyValue >= limitMoney && tempMoneyValue < textMoneyValue1) {
            textMoneyDiy.setEnabled(true);
            textMoney1.setEnabled(false);
            textMoney1.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney1.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney2.setEnabled(false);
            textMoney2.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney3.setEnabled(false);
            textMoney3.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney4.setEnabled(false);
            textMoney4.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney4.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney5.setEnabled(false);
            textMoney5.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney5.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        } else if (tempMoneyValue >= textMoneyValue1 && tempMoneyValue < textMoneyValue2) {
            textMoneyDiy.setEnabled(true);
            textMoney1.setEnabled(true);
            textMoney2.setEnabled(false);
            textMoney2.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney3.setEnabled(false);
            textMoney3.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney4.setEnabled(false);
            textMoney4.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney4.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney5.setEnabled(false);
            textMoney5.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney5.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        } else if (tempMoneyValue >= textMoneyValue2 && tempMoneyValue < textMoneyValue3) {
            textMoneyDiy.setEnabled(true);
            textMoney1.setEnabled(true);
            textMoney2.setEnabled(true);
            textMoney3.setEnabled(false);
            textMoney3.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney4.setEnabled(false);
            textMoney4.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney4.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney5.setEnabled(false);
            textMoney5.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney5.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        } else if (tempMoneyValue >= textMoneyValue3 && tempMoneyValue < textMoneyValue4) {
            textMoneyDiy.setEnabled(true);
            textMoney1.setEnabled(true);
            textMoney2.setEnabled(true);
            textMoney3.setEnabled(true);
            textMoney4.setEnabled(false);
            textMoney4.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney4.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
            textMoney5.setEnabled(false);
            textMoney5.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney5.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        } else if (tempMoneyValue >= textMoneyValue4 && tempMoneyValue < textMoneyValue5) {
            textMoneyDiy.setEnabled(true);
            textMoney1.setEnabled(true);
            textMoney2.setEnabled(true);
            textMoney3.setEnabled(true);
            textMoney4.setEnabled(true);
            textMoney5.setEnabled(false);
            textMoney5.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
            textMoney5.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));

        } else if (tempMoneyValue >= textMoneyValue5) {
            textMoneyDiy.setEnabled(true);
            textMoney1.setEnabled(true);
            textMoney2.setEnabled(true);
            textMoney3.setEnabled(true);
            textMoney4.setEnabled(true);
            textMoney5.setEnabled(true);

        }
    }


    /**
     * Prefills the whole balance as the amount and enables the withdraw button when it meets the
     * minimum (or 1 fen without one). Otherwise the custom label shows the minimum, or "0.00元",
     * and the button stays disabled.
     */
    private void setInitBtnStatus() {

        if (!isCashOutLimit) {
            if (tempMoneyValue >= 1) {
                tvCashOutMoney.setText(money + "元");
                setFeeOut(money);
                textMoneyDiy.setText(money + "元");
                textMoneyDiy.setSelected(true);
                tvCashOutBtn.setEnabled(true);
            } else {
                textMoneyDiy.setText("0.00元");
            }
        } else {
            if (isCashOutLimit) {
                if (tempMoneyValue >= limitMoney) {
                    tvCashOutBtn.setEnabled(true);
                    textMoneyDiy.setSelected(true);
                    tvCashOutMoney.setText(money + "元");
                    textMoneyDiy.setText(money + "元");
                    setFeeOut(money);
                } else {
                    textMoneyDiy.setText(MoneyFormat.formatFenAsYuan(String.valueOf(limitMoney)) + "元");
                }
            }
        }
    }

    /**
     * Loads the withdrawal config. On Result 0 it fills the fee, the minimum, the five presets,
     * their labels and the rules text; in either case it then calls checkAliPayInfo, as long as
     * the activity is not closing.
     */
    @SuppressLint("SetTextI18n")
    private void getSystemConfig() {
        new AgreementRequest().request(mContext, new AgreementRequest.AgreementCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String data) {
                if (!isFinishing()) {
                    JSONObject reply = JSON.parseObject(data);
                    JSONObject header = (JSONObject) reply.get("Header");
                    if (header.getIntValue("Result") == 0) {
                        // The Content field arrives encrypted and is decrypted with AesHelper
                        // before it is parsed as JSON.
                        JSONObject content = JSON.parseObject(AesHelper.decrypt(reply.getString("Content")));
                        UserSession.getInstance().setNewBindReward(content.getString("bind_code_gain"));
                        UserSession.getInstance().setBindRewardMax(content.getString("bind_gain_max"));
                        cashOutFee = content.getString("cash_out_fee");
                        UserSession.getInstance().setCashOutFee(cashOutFee);
                        // A missing CASH_OUT key reads as false, which turns the minimum off.
                        isCashOutLimit = content.getBooleanValue("CASH_OUT");
                        // Config amounts are yuan strings converted to fen so that they compare
                        // with tempMoneyValue.
                        limitMoney = Integer.parseInt(MoneyFormat.formatYuanToFen(content.getString("limitMoney")));

                        // moneyConfig is a nested JSON string, parsed again to get the five preset
                        // values.
                        JSONObject jsonObject = JSON.parseObject(content.getString("moneyConfig"));
                        textMoneyValue1 = Integer.parseInt(MoneyFormat.formatYuanToFen(jsonObject.getString("moneyValue1")));
                        textMoneyValue2 = Integer.parseInt(MoneyFormat.formatYuanToFen(jsonObject.getString("moneyValue2")));
                        textMoneyValue3 = Integer.parseInt(MoneyFormat.formatYuanToFen(jsonObject.getString("moneyValue3")));
                        textMoneyValue4 = Integer.parseInt(MoneyFormat.formatYuanToFen(jsonObject.getString("moneyValue4")));
                        textMoneyValue5 = Integer.parseInt(MoneyFormat.formatYuanToFen(jsonObject.getString("moneyValue5")));

                        textMoney1.setText(jsonObject.getString("moneyValue1") + "元");
                        textMoney2.setText(jsonObject.getString("moneyValue2") + "元");
                        textMoney3.setText(jsonObject.getString("moneyValue3") + "元");
                        textMoney4.setText(jsonObject.getString("moneyValue4") + "元");
                        textMoney5.setText(jsonObject.getString("moneyValue5") + "元");
                        // The rules text includes the fee, and only its second item is colored.
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append("1.请确保提现绑定支付宝账号时，填写姓名与支付宝实名认证信息一致，否则无法到账;\n ")
                                .append("2.工作日内提现72小时到账，周末或假期提现存在延时请耐心等候.", new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_FF6341)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                .append("\n 3.提现功能目前为公测阶段，暂时每天只能提现一次，提现每次收取" + cashOutFee + "金额的手续费，我司拥有随时停止提现功能的权利；")
                                .append("\n 4.如果系统检测到用户有作弊行为，该用户会被封号处理，非正常手段获取的奖励概不兑换；");
                        tvCashOutDesc.setText(ssb);
                    } else {
                        // A rejected config keeps the built-in presets and minimum but forces the
                        // minimum on.
                        isCashOutLimit = true;
                    }
                    checkAliPayInfo();

                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                isCashOutLimit = true;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        if (mBingWeChatDialog != null) {
            mBingWeChatDialog = null;
        }
    }

    /**
     * Disables and greys the custom button and all five presets.
     */
    private void setAllNotSelect() {
        textMoneyDiy.setEnabled(false);
        textMoneyDiy.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
        textMoneyDiy.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        textMoney1.setEnabled(false);
        textMoney1.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
        textMoney1.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        textMoney2.setEnabled(false);
        textMoney2.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
        textMoney2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        textMoney3.setEnabled(false);
        textMoney3.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
        textMoney3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        textMoney4.setEnabled(false);
        textMoney4.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
        textMoney4.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
        textMoney5.setEnabled(false);
        textMoney5.setTextColor(mContext.getResources().getColor(R.color.c_C6CACF, null));
        textMoney5.setBackground(mContext.getResources().getDrawable(R.drawable.shape_cash_out_c6cacf_bg, null));
    }

    /**
     * Shows the fee and the net payout for the yuan amount s. The fee is read from UserSession as
     * a percent string; for example, "5%" parses to 0.05, and s "20" gives 20 × (1 − 0.05) = 19,
     * passed to formatMoney.
     */
    private void setFeeOut(String s) {
        String cashOutFee = UserSession.getInstance().getCashOutFee();
        // The percent format follows the device's default locale, so the fee string must match
        // that locale's percent style to parse.
        NumberFormat percent = NumberFormat.getPercentInstance();
        Number number = null;
        try {
            number = percent.parse(cashOutFee);

            BigDecimal loverFee = new BigDecimal(s).multiply(new BigDecimal("1").subtract(new BigDecimal(number.toString())));
            SpannableStringBuilder ssb2 = new SpannableStringBuilder();
            ssb2.append("手续费").append(cashOutFee, new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_FF6341)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    .append(",实际到账").append(MoneyFormat.formatMoney(loverFee), new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_FF6341)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append("元");
            tvFeeAmount.setText(ssb2);
        } catch (ParseException e) {
            tvFeeAmount.setText("");
            e.printStackTrace();
        }

    }
}
