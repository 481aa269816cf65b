/*
 * Settings screen that lets a user sign out, delete the account, open the agreement, privacy and
 * promotion pages, check for a newer app version and clear the cache. initView reads the balance
 * passed in the launching intent and registers seven rows for clicks. initData fetches the remote
 * config and keeps its decrypted form in data. Clicks on the three page rows read URLs from data,
 * or fetch the config again while it is still empty. Sign-out and account deletion both reset
 * UserSession and restart MainActivity in a fresh task, while cache clearing first passes through
 * a version-dependent permission check.
 */
package com.quatevex.newmedia.spread.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kwai.opensdk.sdk.utils.AppInfoUtil;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.view.NavigationView;

import app.network.callback2.StringNetCallback;
import app.dialog.LogoffDialog;
import app.dialog.LogoutDialog;
import app.callback2.DialogButtonListener;
import app.login2.AgreementRequest;
import app.util2.AesHelper;
import app.util2.MoneyFormat;
import app.util2.CacheManager;
import app.util2.PermissionConstants;
import app.device.LogUtils;
import app.util2.UserSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Rows are registered with this activity as their click listener, and otherViewClick dispatches on
 * the clicked view id.
 */
public class SystemSettingsActivity extends BaseActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate through
     * SystemSettingsActivity_ViewBinding, so they are null before that call.
     */
    @BindView(R.id.navigation_settings)
    public NavigationView navigationSettings;
    @BindView(R.id.rlLogoOut)
    public RelativeLayout rlLogoOut;
    @BindView(R.id.rlServerAgreement)
    public RelativeLayout rlServerAgreement;
    @BindView(R.id.rlPrivacyPolicy)
    public RelativeLayout rlPrivacyPolicy;
    @BindView(R.id.rlPromotion)
    public RelativeLayout rlPromotion;
    @BindView(R.id.rlVersionUpdate)
    public RelativeLayout rlVersionUpdate;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.rlAccountLogOff)
    public RelativeLayout rlAccountLogOff;
    @BindView(R.id.clean)
    public TextView clean;
    @BindView(R.id.rlCleanCache)
    public RelativeLayout rlCleanCache;

    /**
     * Balance as the integer produced by MoneyFormat.formatYuanToFen from the tempMoney extra; it
     * stays 0 when the extra is missing or cannot be parsed.
     */
    public int tempMoneyValue;//余额
    /**
     * Decrypted config JSON from the last successful initData response; null until then, and
     * otherViewClick treats null or empty as not yet loaded.
     */
    public String data = null;
    /**
     * Both dialogs are created on first use and reused for later taps.
     */
    public LogoffDialog mLogoffDialog;
    public LogoutDialog mLogoutDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons on a white bar, with the content laid out below the system bars.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    public void initView() {

        // Any failure here, such as no extras, a missing key or an unparseable amount, is
        // swallowed and leaves tempMoneyValue at 0.
        try {
            Bundle bundle = getIntent().getExtras();
            String tempMoney = bundle.getString("tempMoney");
            String formatMoney = MoneyFormat.formatYuanToFen(tempMoney);
            tempMoneyValue = Integer.parseInt(formatMoney);
        } catch (Exception ignored) {
        }

        rlLogoOut.setOnClickListener(this);
        rlServerAgreement.setOnClickListener(this);
        rlPrivacyPolicy.setOnClickListener(this);
        rlPromotion.setOnClickListener(this);
        rlVersionUpdate.setOnClickListener(this);
        rlAccountLogOff.setOnClickListener(this);
        rlCleanCache.setOnClickListener(this);
        versionName.setText(AppInfoUtil.getVersionName(mContext));

        // Shows the current cache size; if measuring fails, the label keeps its layout text.
        try {
            String size = CacheManager.getTotalCacheSize(this);
            clean.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a logged-in uid there is nothing to sign out of or delete, so both rows are
        // hidden.
        if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            rlAccountLogOff.setVisibility(View.GONE);
            rlLogoOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Response shape: a Header object whose Result is 0 on success, and a Content string that
        // AesHelper decrypts into the config JSON.
        new AgreementRequest().request(mContext, new AgreementRequest.AgreementCallback() {
            @Override
            public void onError(int code, String message) {
                toast("网络异常");
            }

            @Override
            public void onSuccess(String body) {
                // Parsing and UI work are skipped once the activity is finishing, because the
                // callback can arrive after the user has left.
                if (!isFinishing()) {
                    JSONObject json = JSON.parseObject(body);
                    JSONObject header = (JSONObject) json.get("Header");
                    if (header.getIntValue("Result") == 0) {
                        // UserSession keeps the raw Content string, while the field data keeps the
                        // decrypted copy used by the page rows.
                        UserSession.getInstance().setSystemConfig(json.getString("Content"));
                        data = AesHelper.decrypt(json.getString("Content"));
                        JSONObject object = JSON.parseObject(data);
                        // Copies storage and reward settings from the config into UserSession; a
                        // key absent from the config is stored as null by fastjson's getString.
                        UserSession.getInstance().setAliBucket(object.getString("ali_bucket"));
                        UserSession.getInstance().setAliBaseUrl(object.getString("ali_base_url"));
                        UserSession.getInstance().setAliEndPoint(object.getString("ali_end_point"));

                        UserSession.getInstance().setNewHandReward(object.getString("NEW_USER_GAIN"));
                        UserSession.getInstance().setNewBindReward(object.getString("bind_code_gain"));
                        UserSession.getInstance().setBindRewardMax(object.getString("bind_gain_max"));
                        UserSession.getInstance().setCashOutFee(object.getString("cash_out_fee"));
                    } else {
                        toast("获取失败");
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
                if (XXPermissions.isGranted(this, Permission.Group.CALENDAR)) ;
            }
        }
    }

    @Override
    public void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.rlLogoOut:
                showLogoutDialog();
                break;
            case R.id.rlServerAgreement:
                // When data is loaded, the URL is read straight from it. Otherwise initData
                // refills data for later taps, while startActivity(0, ...) makes its own request
                // and opens the page from that response.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject object = JSON.parseObject(data);
                    String userServerAgreement = object.getString("USER_AGREEMENT");
                    startActivity(userServerAgreement);
                } else {
                    initData();
                    startActivity(0, "USER_AGREEMENT");
                }
                break;
            case R.id.rlPrivacyPolicy:
                if (!TextUtils.isEmpty(data)) {
                    JSONObject object = JSON.parseObject(data);
                    String userPrivacyPolicy = object.getString("USER_PRIVATE");
                    startActivity(userPrivacyPolicy);
                } else {
                    initData();
                    startActivity(0, "USER_PRIVATE");
                }
                break;
            // Unlike the two rows above, an empty data here only triggers a refetch, so the first
            // tap opens nothing and a tap after the response arrives opens the page.
            case R.id.rlPromotion:
                if (!TextUtils.isEmpty(data)) {
                    JSONObject object = JSON.parseObject(data);
                    String promotion = object.getString("SPREAD_STANDARD");
                    startActivity(promotion);
                } else {
                    initData();
                }
                break;
            case R.id.rlVersionUpdate:
                checkUpdate();
                break;
            case R.id.rlAccountLogOff:
                // Any nonzero balance blocks deletion; only exactly 0 opens the confirm dialog.
                if (tempMoneyValue != 0) {
                    toast("您的账号还有金额未提取");
                } else {
                    showLogoffDialog();
                }
                break;
            case R.id.rlCleanCache:
                checkPermission();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //检查相关权限
    private void checkPermission() {
        // From Android 11 on the storage permissions are refused, and clearing the app's own cache
        // needs none. Below, which permission path runs depends on this check. If it is not
        // granted, request code 1000 goes to onRequestPermissionsResult. If it is granted, the
        // storage group is requested through XXPermissions.
        int isPermission = ContextCompat.checkSelfPermission(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            clean();
        } else if (isPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PermissionConstants.MANAGE_STORAGE_PERMISSIONS, 1000);
        } else {
            // On this path clean runs only when every permission of the storage group is granted;
            // a partial grant does nothing.
            XXPermissions.with(SystemSettingsActivity.this)
                    // 申请多个权限
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                clean();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user has chosen not to be asked again, so
                            // only a grant made by hand in system settings can help.
                            if (never) {
                                toast("被永久拒绝授权，请手动授予读写权限");
                            } else {
                                toast("获取读写权限失败");
                            }
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 from checkPermission is handled. The grant is read again from the
        // system rather than from grantResults, and both read and write storage must be granted
        // before clean runs.
        if (requestCode == 1000) {
            // 检查是否存在存储权限
            int read = ContextCompat.checkSelfPermission(mContext, "android.permission.READ_EXTERNAL_STORAGE");
            int write = ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE");
            // 判断权限是否已经授予
            if (read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED) {
                clean();
            } else {
                toast("存储权限获取失败");
            }
        }
    }

    //退出当前用户
    private void showLogoutDialog() {
        // The listener is attached only when the single dialog instance is created.
        if (mLogoutDialog == null) {
            mLogoutDialog = new LogoutDialog();
            mLogoutDialog.setup(new DialogButtonListener() {
                @Override
                public void onLeftButtonClick(Object dialog) {
                    //无事发生
                }

                @Override
                public void onRightButtonClick(Object dialog) {
                    // Sign-out only blanks the uid and invitation code, unlike recordLogoff, which
                    // calls clear() on all of UserSession.
                    UserSession.getInstance().setLoginUid("");
                    UserSession.getInstance().setInvitationCode("");

                    Intent homeIntent = new Intent(SystemSettingsActivity.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, so MainActivity becomes
                    // the only activity in the task and Back cannot return to this screen.
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(homeIntent);
                    finish();
                }
            }, this);
        }
        // Shows the dialog only when it is not already added, visible or being removed, so
        // repeated taps do not add the same fragment twice.
        if (!mLogoutDialog.isAdded() && !mLogoutDialog.isVisible() && !mLogoutDialog.isRemoving()) {
            android.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
            mLogoutDialog.show(ft, "SystemSettingsActivity");
        }
    }

    //显示注销账号弹窗
    private void showLogoffDialog() {
        if (mLogoffDialog == null) {
            mLogoffDialog = new LogoffDialog();
            mLogoffDialog.configure(new DialogButtonListener() {
                @Override
                public void onLeftButtonClick(Object dialog) {
                    //无事发生
                }

                @Override
                public void onRightButtonClick(Object dialog) {
                    requestLogoff();
                }
            }, this);
        }
        // Same guard and tag as the sign-out dialog; both use the framework FragmentManager, not
        // the AndroidX one.
        if (!mLogoffDialog.isAdded() && !mLogoffDialog.isVisible() && !mLogoffDialog.isRemoving()) {
            android.app.FragmentTransaction ft = getFragmentManager().beginTransaction();
            mLogoffDialog.show(ft, "SystemSettingsActivity");
        }
    }

    //请求注销账号
    private void requestLogoff() {
        // Success means Header.Result == 0; any other result, or a transport error, only shows a
        // failure toast and leaves the session untouched.
        RequestApiManage.getInstance().userLogoff(mContext, new StringNetCallback() {

            @Override
            public void onError(int code, String message) {
                toast("注销失败");
            }

            @Override
            public void onSuccess(String body) {

                if (!isFinishing()) {
                    JSONObject json = JSON.parseObject(body);
                    JSONObject header = (JSONObject) json.get("Header");
                    if (header.getIntValue("Result") == 0) {
                        toast("账号已注销");
                        recordLogoff();
                    } else {
                        toast("注销失败");
                    }
                }
            }
        });
    }

    //记录注销账号状态
    private void recordLogoff() {
        // 清除登录相关信息
        UserSession.getInstance().setLoginUid("");
        UserSession.getInstance().setInvitationCode("");

        // 轻量级重置应用配置，但保留关键配置数据
        String newHandReward = UserSession.getInstance().getNewHandReward();
        String newBindReward = UserSession.getInstance().getNewBindReward();
        String bindRewardMax = UserSession.getInstance().getBindRewardMax();
        String cashOutFee = UserSession.getInstance().getCashOutFee();

        UserSession.getInstance().clear();

        // Whatever clear() does to them, agreement acceptance and the task guide flag end up set
        // afterwards.
        UserSession.getInstance().setUserAgreement(true);
        UserSession.getInstance().markTaskGuideShown();
        UserSession.getInstance().setNewHandReward(newHandReward);
        UserSession.getInstance().setNewBindReward(newBindReward);
        UserSession.getInstance().setBindRewardMax(bindRewardMax);
        UserSession.getInstance().setCashOutFee(cashOutFee);

        // 直接跳转到主页
        Intent homeIntent = new Intent(this, MainActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    //检查版本更新
    private void checkUpdate() {
        // Here Content is a plain JSON object rather than an encrypted string, and its
        // version_code is compared with the installed version code.
        RequestApiManage.getInstance().getDownloadUrl(mContext, new StringNetCallback() {

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onSuccess(String body) {

                if (!isFinishing()) {
                    JSONObject json = JSON.parseObject(body);
                    JSONObject header = (JSONObject) json.get("Header");
                    // Msg is read before the Result check, so the server's own text is shown when
                    // Result is nonzero.
                    String message = header.getString("Msg");
                    if (header.getIntValue("Result") == 0) {
                        JSONObject object = (JSONObject) json.get("Content");
                        int versionCode = AppInfoUtil.getVersionCode(mContext);
                        // For example, installed 12 against server "13" opens DownLoadActivity,
                        // while an installed 13 or higher shows the up-to-date toast.
                        if (versionCode >= Integer.parseInt(object.getString("version_code"))) {
                            toast("当前已经是最新版本");
                        } else {
                            Intent downLoadIntent = new Intent(mContext, DownLoadActivity.class);
                            startActivity(downLoadIntent);
                        }
                    } else {
                        toast(message);
                    }
                }
            }
        });
    }

    //清理缓存
    private void clean() {
        // Clears first, then measures again so the label shows what remains; if measuring throws,
        // neither the new size nor the success toast appears.
        CacheManager.clearCache(mContext);
        try {
            String size = CacheManager.getTotalCacheSize(this);
            clean.setText(size);
            clean.invalidate();
            toast("已清理干净~");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取配置后打开配置中对应字段的网页
    private void startActivity(int i, String url) {
        // Fetches the config itself and opens the page whose URL sits under the key passed as url,
        // such as "USER_AGREEMENT". It refreshes the same UserSession settings as initData but
        // stores neither data nor the raw config.
        new AgreementRequest().request(mContext, new AgreementRequest.AgreementCallback() {
            @Override
            public void onError(int code, String message) {
                toast("网络异常");
            }

            @Override
            public void onSuccess(String body) {
                if (!isFinishing()) {
                    JSONObject json = JSON.parseObject(body);
                    JSONObject header = (JSONObject) json.get("Header");
                    if (header.getIntValue("Result") == 0) {
                        String data1 = AesHelper.decrypt(json.getString("Content"));
                        LogUtils.logDebug("data = " + data1);
                        JSONObject object = JSON.parseObject(data1);
                        UserSession.getInstance().setAliBucket(object.getString("ali_bucket"));
                        UserSession.getInstance().setAliBaseUrl(object.getString("ali_base_url"));
                        UserSession.getInstance().setAliEndPoint(object.getString("ali_end_point"));

                        UserSession.getInstance().setNewHandReward(object.getString("NEW_USER_GAIN"));
                        UserSession.getInstance().setNewBindReward(object.getString("bind_code_gain"));
                        UserSession.getInstance().setBindRewardMax(object.getString("bind_gain_max"));
                        UserSession.getInstance().setCashOutFee(object.getString("cash_out_fee"));

                        // getString returns null when the key is missing, and the web view is then
                        // started with a null url extra.
                        startActivity(object.getString(url));
                    } else {
                        toast("获取失败");
                    }
                }
            }
        });
    }

    /**
     * Overloads Activity.startActivity by parameter type, so a String argument lands here and is
     * wrapped in an Intent for CommonWebViewActivity under the extra key "url".
     */
    private void startActivity(String url) {
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
