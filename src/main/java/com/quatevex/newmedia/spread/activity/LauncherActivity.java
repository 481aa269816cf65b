/*
 * Entry screen that requires user agreement, fetches ad switches from the server, may show a
 * splash ad, and then opens MainActivity and finishes. initView calls launcherCheck, which shows
 * the agreement dialog until agreement is stored and otherwise goes straight to checkLoadAd.
 * checkLoadAd sets static flags on AppApplication from the returned switch list. When the splash
 * flag is on, loadTopOnAd shows an ad in splashView, and dismissing the ad or having no ad leads
 * on. Network failure, parse errors and a turned-off splash call startActivity(int) directly; its
 * number only labels the log line.
 */
package com.quatevex.newmedia.spread.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.AppApplication;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.entity.AdSwitchInfo;
import com.quatevex.newmedia.spread.entity.BaseJson;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.ads.DownloadConfirmDialog;
import app.network.callback2.StringNetCallback;
import app.dialog.UserAgreementDialog;
import app.util2.StringUtils;
import app.util2.UserSession;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class LauncherActivity extends BaseActivity {
    public static final String TAG = "LauncherActivity";
    /**
     * Assigned to this activity in initObj; it is used as the context for the network call and for
     * intents.
     */
    public Context mContext;
    public ATSplashAd splashAdTop;
    public UserAgreementDialog requestPermissionDialog;
    public FrameLayout splashView;

    private void launcherCheck() {
        if (!UserSession.getInstance().isUserAgreement()) {
            showUserAgreementDialog();
        } else {
            getAdvertisingSwitch();
        }
    }

    @Override
    public boolean beforeSetContentView() {

        // When the launcher is brought to the front of an existing task, it closes itself instead
        // of running the startup flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return false;
        }
        return super.beforeSetContentView();
    }

    private void getAdvertisingSwitch() {
        checkLoadAd();


    }


    private void loadTopOnAd() {
        // 5000 is the ad fetch timeout in milliseconds, and the final string is the default ad
        // source configuration given to the splash ad.
        splashAdTop = new ATSplashAd(this, "YOUR_PLACEMENT_ID", new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                // The ad is shown as soon as it loads, inside splashView.
                splashAdTop.show(LauncherActivity.this, splashView);
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
                // With no ad available, the flow goes on to the main screen.
                startActivity(4);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onAdShow(ATAdInfo entity) {
                Log.d("TAG", "==============onAdShow");
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                Log.d("TAG", "==============onAdClick");
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                Log.d("TAG", "==============onAdDismiss");
                // Dismissing the ad is the normal way onward once an ad has been shown.
                startActivity(5);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean success) {
                Log.d("TAG", "==============onDeeplinkCallback");
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                Log.d("TAG", "==============onDownloadConfirm");
                // Only this network's confirm info gets a confirmation dialog; for any other type
                // nothing is shown.
                if (atNetworkConfirmInfo instanceof GDTDownloadFirmInfo) {
                    new DownloadConfirmDialog(context, ((GDTDownloadFirmInfo) atNetworkConfirmInfo).appInfoUrl, ((GDTDownloadFirmInfo) atNetworkConfirmInfo).confirmCallBack).show();
                }

            }
        }, 5000, "{\"unit_id\":\"YOUR_UNIT_ID\",\"ad_type\":4,\"nw_firm_id\":28,\"adapter_class\":\"com.anythink.network.ks.KSATSplashAdapter\",\"content\":\"{\\\"position_id\\\":\\\"YOUR_POSITION_ID\\\",\\\"zoomoutad_sw\\\":\\\"1\\\",\\\"app_id\\\":\\\"YOUR_APP_ID\\\",\\\"app_name\\\":\\\"\\\\u63a8\\\\u63a8\\\\u4fa0\\\"}\"}");
        HashMap<String, Object> localMap = new HashMap<>();
        localMap.put("ad_click_confirm_status", true);
        splashAdTop.setLocalExtra(localMap);
        // An ad already cached is shown at once. Otherwise loadAd fetches one, and onAdLoaded
        // shows it.
        if (splashAdTop.isAdReady()) {
            splashAdTop.show(this, splashView);
        } else {
            splashAdTop.loadAd();
        }

    }

    private void checkLoadAd() {
        RequestApiManage.getInstance().getAdInfo(mContext, null, new StringNetCallback() {
            @Override
            public void onError(int code, String error) {
                // On a network failure, ads are skipped and the main screen opens.
                startActivity(3);
            }

            @Override
            public void onSuccess(String value) {
                Log.e("LauncherActivity", "onSuccess: " + value);
                // A response that arrives after the activity has started finishing is ignored.
                if (!isFinishing()) {
                    try {
                        if (StringUtils.isNotEmpty(value)) {
                            BaseJson<List<AdSwitchInfo>> bean = JSON.parseObject(value, new TypeReference<BaseJson<List<AdSwitchInfo>>>() {
                            });
                            // A Result of 0 means the switch list is usable. A null parse or any
                            // other result turns all four flags off.
                            if (bean != null && bean.getHeader().getResult() == 0) {
                                List<AdSwitchInfo> content = bean.getContent();
                                // An empty or missing list also turns every flag off.
                                if (content == null || content.isEmpty()) {
                                    AppApplication.isExitSplashAd = false;
                                    AppApplication.isRedMIEnable = false;
                                    AppApplication.isWZEnable = false;
                                    AppApplication.isQMEnable = false;
                                } else {
                                    // Each entry's psid is checked against four tags, and a match
                                    // sets that flag to true. Flags are never set to false in this
                                    // branch, so a tag missing from a non-empty list keeps the
                                    // flag's current value. Example: a single entry whose psid
                                    // equals switchSplashAdTag sets isExitSplashAd, so loadTopOnAd
                                    // runs below.
                                    for (AdSwitchInfo info : content) {
                                        if (AppApplication.switchSplashAdTag.equals(info.getPsid())) {
                                            AppApplication.isExitSplashAd = true;
                                        } else if (AppApplication.switchRedMITag.equals(info.getPsid())) {
                                            AppApplication.isRedMIEnable = true;
                                        } else if (AppApplication.switchQMTag.equals(info.getPsid())) {
                                            AppApplication.isQMEnable = true;
                                        } else if (AppApplication.switchWz.equals(info.getPsid())) {
                                            AppApplication.isWZEnable = true;
                                        }
                                    }
                                }
                            } else {
                                AppApplication.isExitSplashAd = false;
                                AppApplication.isRedMIEnable = false;
                                AppApplication.isWZEnable = false;
                                AppApplication.isQMEnable = false;
                            }
                            if (AppApplication.isExitSplashAd) {
                                loadTopOnAd();
                            } else {
                                startActivity(1);
                            }


                        } else {
                            startActivity(1);
                        }
                    } catch (Exception e) {
                        Log.e("LauncherActivity", "onSuccess: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        AppApplication.isExitSplashAd = false;
                        AppApplication.isRedMIEnable = false;
                        startActivity(2);
                    }
                }
            }
        });
    }

    private void openWebView(String url) {
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * The type number is only written to the log, to show which path led here; each call opens
     * MainActivity and closes the launcher.
     */
    private void startActivity(int type) {
        Log.i(TAG, "startActivity: " + type);
        startActivity(new Intent(this, MainActivity.class));
        finish();

    }


    private void showUserAgreementDialog() {
        // Accepting initialises the parts of the app that wait for agreement, stores the agreement
        // so the dialog is skipped next time, and continues to the ad check. Declining shows a
        // toast and closes the launcher. Both lambdas return Unit.INSTANCE because they are Kotlin
        // function types.
        requestPermissionDialog = new UserAgreementDialog(this, R.style.dialog_style, () -> {
            ((AppApplication) getApplication()).initAfterUserAgreeEnter();
            UserSession.getInstance().setUserAgreement(true);
            getAdvertisingSwitch();
            return Unit.INSTANCE;
        }, () -> {
            toast("请同意后继续");
            finish();
            return Unit.INSTANCE;
        });
        requestPermissionDialog.show();
    }


    @Override
    public void initObj() {
        mContext = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initView() {
        splashView = findView(R.id.splashView);
        launcherCheck();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the agreement dialog if it was created, so it is not left attached to the
        // destroyed activity.
        if (requestPermissionDialog != null) {
            requestPermissionDialog.cancel();
            requestPermissionDialog = null;
        }

    }

    @Override
    public void otherViewClick(View v) {

    }

    @Override
    public void initData() {

    }
}
