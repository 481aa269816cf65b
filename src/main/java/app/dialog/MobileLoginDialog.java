/*
 * Presents a bottom-anchored login dialog that signs the user in with a phone number and SMS code,
 * or through QQ or WeChat authorization. SMSSDK results reach smsEventHandler, which relays them
 * as messages 1 to 3 to a main-looper Handler; that Handler drives the toasts and a 60-second
 * resend countdown. Third-party results come back as an ACTION_LOGIN_RESULT broadcast, which this
 * dialog only receives after its host calls registerReceiver(activity); onDismiss unregisters it.
 * Both login paths post to the backend and copy the returned Content fields into UserSession and a
 * LoginEntity. They then either finish the login with a LoginEvent or open BindInviteCodeDialog
 * when puid is 0.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mob.secverify.SecVerify;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.CommonWebViewActivity;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.sharesdk.QQLoginActivity;


import app.network.callback2.StringNetCallback;
import app.login2.AgreementRequest;
import app.share.LoginManager;
import app.share.LoginConstants;
import app.util2.AesHelper;
import app.util2.ClickGuard;
import app.device.LogUtils;
import app.util2.UserSession;
import app.util2.StringUtils;
import app.event2.LoginEvent;
import app.core.base.AppContext;
import org.greenrobot.eventbus.EventBus;

public class MobileLoginDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Main-thread handler created in onCreateDialog that receives SMS results and runs the
     * countdown. onDestroy clears its queue and sets it to null, and both the SMS callback and the
     * message callback check for null before using it.
     */
    public Handler handler;
    /**
     * Seconds left before another code may be requested; 0 means no countdown is running, and the
     * phone watcher only enables the send button while it is 0.
     */
    public int countdown;

    public EditText phoneInput;
    public EditText codeInput;
    public TextView getCodeButton;
    public TextView userProtocolView;
    public TextView privacyPolicyView;

    public ImageView qqLoginButton;
    public ImageView wechatLoginButton;
    public ImageView agreeSelector;
    public TextView qqLoginTips;
    public TextView wechatLoginTips;

    /**
     * Registered with SMSSDK in registerSmsCallback and unregistered in onDestroy.
     */
    public EventHandler smsEventHandler;
    /**
     * Set only by the third-party login path, from the server's Content.uid.
     */
    public String uid = "";
    public ImageView closeButton;
    /**
     * Built once by registerReceiver and reused. receiverRegistered and receiverActivity record
     * where it was registered, so onDismiss can unregister it from that same activity.
     */
    public BroadcastReceiver loginReceiver;
    public boolean receiverRegistered = false;
    public Activity receiverActivity;
    /**
     * Created lazily by getBindInviteDialog, so later logins reuse one instance and its added,
     * visible and removing checks.
     */
    public BindInviteCodeDialog bindInviteDialog;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mydialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
        mydialog.setContentView(R.layout.dialog_mobile_phone_login);
        // Messages come only from smsEventHandler. 1 means the code was sent and starts the
        // countdown. 2 and 3 both re-enable the send button and toast the error, using obj, which
        // holds the Throwable's localized message or null when the SDK passed something else. The
        // null check drops messages that arrive after onDestroy.
        handler = new Handler(Looper.getMainLooper(), msg -> {
            if (handler == null) {
                return false;
            }
            switch (msg.what) {
                case 1:
                    showToast("验证码发送成功～");
                    startCountdown();
                    break;
                case 2:
                case 3:
                    getCodeButton.setEnabled(true);
                    showToast("获取验证码失败：" + ((String) msg.obj));
                    break;
            }
            return false;
        });
        closeButton = mydialog.findViewById(R.id.ivClose);
        phoneInput = (EditText) mydialog.findViewById(R.id.etInputPhone);
        codeInput = (EditText) mydialog.findViewById(R.id.etInputCode);
        userProtocolView = (TextView) mydialog.findViewById(R.id.tvUserProtocol);
        privacyPolicyView = (TextView) mydialog.findViewById(R.id.tvPrivacyPolicy);

        qqLoginButton = mydialog.findViewById(R.id.ivQqLogin);
        wechatLoginButton = mydialog.findViewById(R.id.ivWechatLogin);
        agreeSelector = mydialog.findViewById(R.id.ivAgreeSelector);
        qqLoginTips = mydialog.findViewById(R.id.tvQQLoginTips);
        wechatLoginTips = mydialog.findViewById(R.id.tvWechatLoginTips);

        final TextView loginButton = mydialog.findViewById(R.id.tvLogin);

        getCodeButton = mydialog.findViewById(R.id.tvGetCode);
        Window window = mydialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        getCodeButton.setEnabled(true);
        // Validates the number before asking SMSSDK for a code. The button stays disabled until
        // the SMS callback reports either success, which starts the countdown, or failure, which
        // re-enables it, so repeated taps cannot send again in between.
        getCodeButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phoneInput.getText().toString())) {
                Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!StringUtils.isPhoneNumber(phoneInput.getText().toString())) {
                Toast.makeText(getContext(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request is asynchronous; its outcome arrives later through smsEventHandler.
            SMSSDK.getVerificationCode("86", phoneInput.getText().toString());
            getCodeButton.setEnabled(false);
        });
        // Checks run in this order: agreement, empty phone, phone format, empty code. The first
        // failure shows its toast and stops. The code is only checked for being non-empty;
        // doMobileLogin leaves the rest to the server.
        loginButton.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            if (!isAgreementChecked()) {
                showToast("请认真阅读下面的用户协议并勾选");
                return;
            }
            if (TextUtils.isEmpty(phoneInput.getText())) {
                Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!StringUtils.isPhoneNumber(phoneInput.getText().toString())) {
                Toast.makeText(getContext(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(codeInput.getText())) {
                Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            doMobileLogin(phoneInput.getText().toString(), codeInput.getText().toString());
            // The request has only been started here, so this toast appears before any result.
            showToast("正在登录....");
        });
        // The selected state of this image is the only record of consent, and isAgreementChecked
        // reads it.
        agreeSelector.setOnClickListener(v -> agreeSelector.setSelected(!agreeSelector.isSelected()));
        userProtocolView.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            // 3 picks the user agreement URL; requestAgreement treats any other value, such as the
            // 4 below, as the privacy policy.
            requestAgreement(3);
        });
        qqLoginButton.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            if (!isAgreementChecked()) {
                showToast("请认真阅读下面的用户协议并勾选");
                return;
            }
            showToast("正在登录....");
            // QQ authorization runs in a separate activity; its outcome returns through the
            // ACTION_LOGIN_RESULT broadcast handled by loginReceiver.
            Intent intent = new Intent(getContext(), QQLoginActivity.class);
            intent.putExtra(LoginConstants.EXTRA_LOGIN_TYPE, LoginConstants.LOGIN_TYPE);
            startActivity(intent);
        });
        wechatLoginButton.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            if (!isAgreementChecked()) {
                showToast("请认真阅读下面的用户协议并勾选");
                return;
            }
            showToast("正在登录....");
            LoginManager.getInstance().login(AppContext.getInstance(), LoginConstants.LOGIN_TYPE);
        });
        // Initializes LoginManager with the WeChat constants and the host activity's intent each
        // time the dialog is created, so this happens before any WeChat tap can call login.
        LoginManager.getInstance().init(getContext(), LoginConstants.WECHAT_APP_ID, LoginConstants.WECHAT_APP_SECRET, LoginConstants.WECHAT_SCOPE, LoginConstants.WECHAT_STATE, getActivity().getIntent());
        updateLoginTips();
        privacyPolicyView.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            requestAgreement(4);
        });
        closeButton.setOnClickListener(v -> {
            ClickGuard.debounceClick(v);
            mydialog.dismiss();
        });

        // Registered after the handler is assigned, because the SMS callback forwards into it.
        registerSmsCallback();


        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables sending only for a valid number while no countdown runs. For example,
                // finishing a valid number while the countdown shows 42s keeps the button
                // disabled.
                Boolean lenth = StringUtils.isPhoneNumber(s.toString());
                getCodeButton.setEnabled(lenth && countdown == 0);
            }
        });
        return mydialog;
    }

    /**
     * Fetches the agreement texts and opens the chosen one in a web view. The token is the
     * session's temporary UUID, or a fresh random UUID when none is stored. On success
     * Header.Result must be 0, and AesHelper decrypts Content into JSON whose USER_AGREEMENT or
     * USER_PRIVATE field is the URL handed to startActivity(String). A network error, a nonzero
     * Result or an empty decrypted text all show the same network-error toast.
     */
    private void requestAgreement(int type) {
        String token = UserSession.getInstance()
                .getTempUuid();
        if (TextUtils.isEmpty(token)) {
            token = StringUtils.randomUuid();
        }
        AgreementRequest request = new AgreementRequest();
        request.request(getContext(), token, new AgreementRequest.AgreementCallback() {

            @Override
            public void onError(int code, String msg) {
                showToast("获取协议出错了~请检查网络");
            }

            @Override
            public void onSuccess(String entity) {
                JSONObject res = JSON.parseObject(entity);
                JSONObject header = res.getJSONObject("Header");
                int result = header.getIntValue("Result");
                if (result == 0) {
                    String rawJson = res.getString("Content");
                    String json = AesHelper.decrypt(rawJson);
                    JSONObject object = JSON.parseObject(json);
                    if (!TextUtils.isEmpty(json)) {
                        if (type == 3) {
                            startActivity(object.getString("USER_AGREEMENT"));
                        } else {
                            startActivity(object.getString("USER_PRIVATE"));
                        }
                    } else {
                        showToast("获取协议出错了~请检查网络");
                    }
                } else {
                    showToast("获取协议出错了~请检查网络");
                }
            }
        });
    }

    /**
     * Sets countdown to 60 and posts a runnable. Each second it shows the remaining seconds on the
     * button, decrements the count and reposts itself, until the count reaches 0; then it restores
     * the send label and enables the button. The first tick comes after 1 s, so the button shows
     * 60s down to 1s and is re-enabled about 61 s after the code was sent.
     */
    private void startCountdown() {
        countdown = 60;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countdown > 0) {
                    getCodeButton.setText(countdown + "s");
                    getCodeButton.setEnabled(false);
                    countdown--;
                    handler.postDelayed(this, 1000);
                } else {
                    getCodeButton.setText("发送验证码");
                    getCodeButton.setEnabled(true);
                }
            }
        }, 1000);
    }

    private BindInviteCodeDialog getBindInviteDialog() {
        if (bindInviteDialog == null) {
            bindInviteDialog = new BindInviteCodeDialog();
        }
        return bindInviteDialog;
    }

    /**
     * afterEvent only turns SDK results into handler messages. Event 2 with result -1 becomes
     * what=1, any result 0 becomes what=2, and everything else, including result -1 for other
     * events, becomes what=3. Going through the main-looper handler keeps the view updates on the
     * UI thread.
     */
    private void registerSmsCallback() {
        smsEventHandler = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, final Object data) {
                LogUtils.logInfo("EventHandler ", "event = " + event + "  result =" + result + "  data = " + data);
                // Read into a local once, so onDestroy setting the field to null between the check
                // and the sends cannot cause a null dereference.
                Handler h = handler;
                if (h == null) {
                    return;
                }

                // result -1 with event 2: the verification code was sent
                if (result == -1 && event == 2) {
                    Message m = h.obtainMessage();
                    m.what = 1;
                    h.sendMessage(m);
                } else if (result == 0) {
                    Message m = h.obtainMessage();
                    m.what = 2;
                    if (data instanceof Throwable) {
                        m.obj = ((Throwable) data).getLocalizedMessage();
                    }
                    h.sendMessage(m);
                } else {
                    Message m = h.obtainMessage();
                    m.what = 3;
                    if (data instanceof Throwable) {
                        m.obj = ((Throwable) data).getLocalizedMessage();
                    }
                    h.sendMessage(m);
                }
            }
        };
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    private boolean isAgreementChecked() {
        return agreeSelector.isSelected();
    }

    /**
     * Shares the Fragment method name but takes a URL and opens it in CommonWebViewActivity under
     * the "url" extra. It does nothing once the fragment has no context, for example when an
     * agreement response arrives after detaching.
     */
    private void startActivity(String url) {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), CommonWebViewActivity.class);
            intent.putExtra("url", url);
            getContext().startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Removing all handler callbacks stops a running countdown and drops queued SMS messages.
     * Nulling the handler makes later SDK callbacks return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SMSSDK.unregisterEventHandler(smsEventHandler);
    }

    /**
     * Unregisters the login receiver from the activity recorded by registerReceiver. If
     * unregisterReceiver throws, the exception is printed and receiverRegistered stays true.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (receiverRegistered) {
            try {
                if (receiverActivity != null) {
                    receiverActivity.unregisterReceiver(loginReceiver);
                }
                receiverRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Listens for ACTION_LOGIN_RESULT on the given activity. Status 1 passes the openid, nickname,
     * sex, headimgurl and type extras to doThirdPartyLogin, and statuses 0, 2 and 3 only show a
     * toast; a missing status counts as 0. On API 33 and above the receiver is registered as not
     * exported, and below that senders must hold RESULT_PERMISSION. A registration failure is only
     * printed, so receiverRegistered is not set.
     */
    public void registerReceiver(Activity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(LoginConstants.ACTION_LOGIN_RESULT);
        this.receiverActivity = activity;
        // The receiver object is built once; calling this again registers the same instance with
        // the newly given activity.
        if (loginReceiver == null) {
            loginReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if (StringUtils.equalsNonEmpty(intent.getAction(), LoginConstants.ACTION_LOGIN_RESULT)) {
                        int status = intent.getIntExtra("status", 0);
                        switch (status) {
                            case 1:
                                Log.e("BroadcastReceiver", " BroadcastReceiver success");
                                doThirdPartyLogin(intent.getStringExtra("openid"), intent.getStringExtra("nickname"),
                                        intent.getStringExtra("sex"), intent.getStringExtra("headimgurl"), intent.getStringExtra("type"));
                                break;
                            case 0:
                                showToast("授权失败");
                                break;
                            case 2:
                                showToast("未安装微信");
                                break;
                            case 3:
                                showToast("未安装QQ");
                                break;

                        }
                    }
                }
            };
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(loginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(loginReceiver, filter, LoginConstants.RESULT_PERMISSION, null);
            }
            receiverRegistered = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the third-party profile to the backend. On Header.Result 0 it stores Content in
     * UserSession and a LoginEntity, parsing loginType with Integer.parseInt; for "3" the openId
     * is saved as the wxid before the request. If Content.puid is 0, the bind-invite dialog is
     * shown as a child of this dialog, and the method returns without setting the login uid or
     * posting LoginEvent; the dialog's success listener dismisses this one. Otherwise the login
     * finishes at once.
     */
    private void doThirdPartyLogin(String openId, String nickname, String gender, String avatar,
                                   final String loginType) {
        if (loginType.equals("3")) {
            UserSession.getInstance().setWxid(openId);
        }
        RequestApiManage.getInstance().doQQLogin(getContext(), openId, nickname, gender, avatar, loginType, new StringNetCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast("网络错误");
            }

            @Override
            public void onSuccess(String entity) {
                LoginEntity loginEntity = new LoginEntity();
                JSONObject res = JSON.parseObject(entity);
                JSONObject he = (JSONObject) res.get("Header");
                int ret = he.getIntValue("Result");
                if (ret == 0) {
                    JSONObject content = (JSONObject) res.get("Content");
                    uid = content.getString("uid");
                    loginEntity.setLoginType(Integer.parseInt(loginType));
                    loginEntity.setMobile(content.getString("mobile"));
                    loginEntity.setUid(uid);
                    loginEntity.setOpenId(openId);
                    // getIntValue yields 0 when puid is missing, so a missing puid is stored as
                    // "0" and also takes the invite-code branch below.
                    Integer puid = content.getIntValue("puid");
                    loginEntity.setPuid(String.valueOf(puid));
                    loginEntity.setExpire_time(content.getString("expire_time"));
                    loginEntity.setToken(content.getString("token"));
                    loginEntity.setIsRegister(content.getIntValue("is_register"));
                    loginEntity.setNewUserGain(content.getString("new_user_gain"));
                    UserSession.getInstance().setToken(content.getString("token"));
                    // Missing or empty string fields are stored as "" rather than null.
                    String wxid = TextUtils.isEmpty(content.getString("wxid")) ? "" : content.getString("wxid");
                    UserSession.getInstance().saveWxid(wxid);

                    String nickname = TextUtils.isEmpty(content.getString("nickname")) ? "" : content.getString("nickname");
                    UserSession.getInstance().setUserName(nickname);
                    loginEntity.setNickname(nickname);
                    String code = TextUtils.isEmpty(content.getString("code")) ? "" : content.getString("code");
                    UserSession.getInstance().setInvitationCode(code);

                    String avatar = TextUtils.isEmpty(content.getString("avatar")) ? "" : content.getString("avatar");
                    UserSession.getInstance().setUserHead(avatar);
                    loginEntity.setAvatar(avatar);
                    UserSession.getInstance().setLoginEntity(loginEntity);

                    UserSession.getInstance().saveWxid(wxid);
                    UserSession.getInstance().setUserName(nickname);
                    UserSession.getInstance().setUserHead(avatar);
                    // postCreateBanrule and postCheckBanrule run on every successful login, before
                    // the puid check.
                    RequestApiManage.getInstance().postCreateBanrule();
                    RequestApiManage.getInstance().postCheckBanrule();
                    if (content.getIntValue("puid") == 0) {
                        BindInviteCodeDialog bindDialog = getBindInviteDialog();
                        // The bind dialog is shown only when it is not already added, visible or
                        // being removed, so repeated results do not show it twice.
                        if (!bindDialog.isAdded() && !bindDialog.isVisible() && !bindDialog.isRemoving()) {
                            bindDialog.show(getChildFragmentManager(), "BindInviteCodeDialog");
                            bindDialog.setBindSuccessListener(() -> dismiss());
                        }
                        return;
                    }
                    //登录成功 之后保存用户信息
                    UserSession.getInstance().setLoginUid(uid);
                    // Subscribers receive the uid through EventBus; then the dialog closes and the
                    // SecVerify authorization page is finished.
                    EventBus.getDefault().post(new LoginEvent(content.getString("uid"), ""));
                    dismiss();
                    SecVerify.finishOAuthPage();
                } else {
                    // A nonzero Result shows the server's Header.Msg text.
                    showToast(he.getString("Msg"));
                }
            }
        });
    }

    /**
     * Skipped once the fragment is detached, since network and SDK callbacks may arrive after
     * that.
     */
    public void showToast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads UserSession.getLoginType(): 2 reveals the WeChat tip view, 3 the QQ tip view, and any
     * other value leaves both as the layout sets them.
     */
    private void updateLoginTips() {
        int loginType = UserSession.getInstance().getLoginType();
        switch (loginType) {
            case 2:
                wechatLoginTips.setVisibility(View.VISIBLE);
                break;
            case 3:
                qqLoginTips.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * get is the phone number and text the code, as passed by the login button; they go to
     * doMobLogin with the fixed type "2" and three empty strings. On Result 0 it stores Content in
     * UserSession and a LoginEntity with login type 1, runs the two Banrule posts and dismisses
     * this dialog before branching. A nonzero puid completes the login by saving the uid and
     * posting LoginEvent. A puid of 0 shows the bind-invite dialog on the activity's fragment
     * manager, with no success listener attached.
     */
    private void doMobileLogin(String get, String text) {
        RequestApiManage.getInstance().doMobLogin(getContext(), "2", "", "", "", get, text, new StringNetCallback() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                showToast("网络错误");
            }

            @Override
            public void onSuccess(String entity) {
                JSONObject res = JSON.parseObject(entity);
                JSONObject he = (JSONObject) res.get("Header");
                int ret = he.getIntValue("Result");
                if (ret == 0) {
                    JSONObject content = (JSONObject) res.get("Content");
                    String code = TextUtils.isEmpty(content.getString("code")) ? "" : content.getString("code");
                    UserSession.getInstance().setInvitationCode(code);
                    LoginEntity loginEntity = new LoginEntity();
                    loginEntity.setLoginType(1);
                    loginEntity.setMobile(content.getString("mobile"));
                    String uid = content.getString("uid");
                    loginEntity.setUid(uid);
                    loginEntity.setOpenId("");
                    Integer puid = content.getIntValue("puid");
                    loginEntity.setPuid(String.valueOf(puid));
                    loginEntity.setIsRegister(content.getIntValue("is_register"));
                    loginEntity.setNewUserGain(content.getString("new_user_gain"));
                    UserSession.getInstance().setLoginType(1);
                    loginEntity.setExpire_time(content.getString("expire_time"));
                    loginEntity.setToken(content.getString("token"));
                    UserSession.getInstance().setToken(content.getString("token"));
                    String wxid = content.getString("wxid");
                    // Null fields become "", so UserSession never receives null for wxid, nickname
                    // or avatar.
                    wxid = wxid == null ? "" : wxid;
                    UserSession.getInstance().saveWxid(wxid);
                    String nickname = content.getString("nickname");
                    nickname = nickname == null ? "" : nickname;
                    UserSession.getInstance().setUserName(nickname);
                    loginEntity.setNickname(nickname);
                    String head = content.getString("avatar");
                    head = head == null ? "" : head;
                    UserSession.getInstance().setUserHead(head);
                    loginEntity.setAvatar(head);
                    UserSession.getInstance().setLoginEntity(loginEntity);

                    RequestApiManage.getInstance().postCreateBanrule();
                    RequestApiManage.getInstance().postCheckBanrule();
                    dismiss();
                    if (content.getIntValue("puid") != 0) {
                        //登录成功 之后保存用户信息
                        UserSession.getInstance().setLoginUid(uid);
                        EventBus.getDefault().post(new LoginEvent(uid, ""));
                        SecVerify.finishOAuthPage();
                    } else {
                        BindInviteCodeDialog bindDialog = getBindInviteDialog();
                        if (!bindDialog.isAdded() && !bindDialog.isVisible() && !bindDialog.isRemoving()) {
                            bindDialog.show(getActivity().getFragmentManager(), "BindInviteCodeDialog");
                        }
                    }
                } else {
                    showToast(he.getString("Msg"));
                }
            }
        });
    }
}
