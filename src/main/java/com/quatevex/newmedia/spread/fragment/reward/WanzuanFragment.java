/*
 * Shows a reward screen that needs a logged-in user. While no login uid is stored, a panel is
 * shown whose click starts one-key login. Once a uid exists, the code fetches a server-signed
 * timestamp and signature, initializes the CPL SDK with them and the uid, and then adds the SDK's
 * home fragment into this layout. LoginEvents from the EventBus re-run the same visibility switch
 * and fetch. The subscription lasts from onCreateView to onDestroyView, and `login` must be looked
 * up before `init` runs.
 */
package com.quatevex.newmedia.spread.fragment.reward;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.WanzuanSign;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.core.base.AppContext;
import app.dialog.BindInviteCodeDialog;
import app.dialog.BindPhoneDialog;
import app.dialog.MobileLoginDialog;
import app.event2.LoginEvent;
import app.login2.OneKeyLoginManager;
import app.util2.UserSession;
import cpl.config.CplConfig;
import cpl.sdk.CplSdk;
import app.network.callback2.StringNetCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WanzuanFragment extends BaseFragment {

    public static final String TAG = "WanzuanFragment";
    /**
     * Set by ButterKnife in onCreateView.
     */
    public Unbinder unbinder;
    /**
     * Panel shown only while no uid is stored. checkLogin and onMessageEvent keep its visibility
     * in step with the login state.
     */
    public LinearLayoutCompat login;
    /**
     * Passed unchanged to CplConfig as the SDK's app id, along with the server sign it must match.
     */
    public String appId;
    public MobileLoginDialog mMobilePhoneLoginDialog;
    public BindInviteCodeDialog mBindInviteCodeDialog;
    public BindPhoneDialog mBindPhoneNumberDialog;


    public WanzuanFragment() {
        appId = "YOUR_WANZUAN_APP_ID";
    }

    /**
     * Arguments are an empty Bundle; the fragment reads no arguments.
     */
    public static WanzuanFragment newInstance() {
        Bundle args = new Bundle();
        WanzuanFragment fragment = new WanzuanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @io.reactivex.annotations.Nullable
    public View onCreateView(LayoutInflater inflater, @io.reactivex.annotations.Nullable ViewGroup container, @io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wanzuan_task, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so LoginEvents only reach this fragment
        // while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before init, because checkLogin and the click listener both use `login`.
        login = (LinearLayoutCompat) findView(R.id.ll_nologin);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    private void init() {
        // When logged in, the SDK load starts at once. Otherwise it waits for a LoginEvent
        // carrying a uid.
        boolean loggedIn = checkLogin();
        if (loggedIn) {
            loadWanzuan();
        }
        // The listener is attached in both states, but the panel is only clickable while it is
        // visible, which means logged out.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //唤起一键登录
                OneKeyLoginManager.getInstance().preVerifyForLogin(initMobilePhoneLoginDialog(), initBindInviteCodeDialog(), getActivity());

            }
        });
    }

    /**
     * 检测是否登录
     *
     * @return 是否登录
     */
    private boolean checkLogin() {
        // A null or empty uid both count as logged out.
        if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            login.setVisibility(View.VISIBLE);
            return false;
        } else {
            login.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * 初始化账号密码登录dialog
     */
    private MobileLoginDialog initMobilePhoneLoginDialog() {
        // The dialog is created on first use and the same instance is reused on later clicks.
        if (mMobilePhoneLoginDialog == null) {
            mMobilePhoneLoginDialog = new MobileLoginDialog();
        }
        return mMobilePhoneLoginDialog;
    }
    /**
     * 初始化绑定邀请码dialog
     */
    private BindInviteCodeDialog initBindInviteCodeDialog() {
        if (mBindInviteCodeDialog == null) {
            mBindInviteCodeDialog = new BindInviteCodeDialog();
        }
        return mBindInviteCodeDialog;
    }
    /**
     * The timestamp goes to the SDK as a decimal string, for example 1700000000 becomes
     * "1700000000". The uid is read again here rather than passed in. The extra field is an empty
     * JSON object.
     */
    private void initWanzuan(long timestamp, String sign) {
        CplConfig.Builder builder = new CplConfig.Builder();

        builder
                .setAppId(appId)
                .setTimestamp(String.valueOf(timestamp))
                .setAppSign(sign)
                .setTitle("疯狂赚钱")
                .setUserId(UserSession.getInstance().getLoginUid())
                .setExtra("{}")
                .setShowBack(true);
        // The application context is passed rather than the fragment's, so the SDK does not hold
        // on to this fragment's context.
        CplSdk.initSdk(AppContext.getInstance(), builder.build(), new CplSdk.InitCallback() {
            @Override
            public void initSuccess() {
                Log.e(TAG, "玩赚sdk初始化成功");
                // The SDK answers on its own thread; fragments change on the main thread. By then
                // the user may have left: a removed tab gets nothing, a stopped one gets it anyway.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isAdded()) {
                        // The SDK page lives in the child fragment manager, so it is removed along
                        // with this fragment. It is placed in the welfareWebView container of this
                        // layout.
                        getChildFragmentManager().beginTransaction().add(R.id.welfareWebView, CplSdk.buildHomeFragment(mContext)).commitAllowingStateLoss();
                    }
                });
            }

            @Override
            public void initFail(String errorInfo) {
                // Failure is only logged. The area stays empty until a later LoginEvent with a uid
                // triggers another fetch.
                Log.e(TAG, "玩赚sdk初始化失败:" + errorInfo);
            }
        });
    }

    private void loadWanzuan() {
        // This is step one of two: fetch the sign, then initWanzuan. The SDK is only initialized
        // after the server reply.
        RequestApiManage.getInstance().getWanZuanSign(mContext, new StringNetCallback() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.e(TAG, "onError: " + errorCode + "--------" + errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                // The reply is expected to carry a header status and, when the status is 0,
                // content with a timestamp and sign. Any other status shows the header's message
                // as a toast.
                WanzuanSign wanzuanSign = new Gson().fromJson(response, WanzuanSign.class);
                Log.e(TAG, "onSuccess: " + wanzuanSign.toString());
                int result = wanzuanSign.getHeader().getStatus();
                if (result == 0) {
                    long timestamp = wanzuanSign.getContent().getTimestamp();
                    String sign = wanzuanSign.getContent().getSign();
                    Log.e(TAG, "timestamp: " + timestamp);
                    Log.e(TAG, "sign: " + sign);
                    initWanzuan(timestamp, sign);
                } else {
                    toast(wanzuanSign.getHeader().getMsg());
                }

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Delivered on the main thread, so views can be changed directly. A non-empty uid hides the
     * panel and fetches a new sign. An empty uid only shows the panel again and leaves any SDK
     * fragment already added in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (!event.getUid().isEmpty()) {
            login.setVisibility(View.GONE);
            loadWanzuan();
        } else {
            login.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
