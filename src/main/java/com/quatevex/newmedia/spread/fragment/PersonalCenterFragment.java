/*
 * Runs the personal center screen. After ButterKnife binds the views, init sets the click
 * listeners and fills the header from UserSession. loadBaseInfo runs again on resume, on unhide
 * and on each LoginEvent; it fetches the earnings figures and the pending red-packet list into
 * fields, and onClick later passes those fields to the cash-out, income and settings screens.
 * Clicks on account features start one-key login when no login uid is stored. Dialogs are built on
 * first use and kept in fields, and each is shown only if it is not already added, visible or
 * being removed. Poster sharing goes through a storage check, the poster dialog, a delayed
 * capture, then saveImage and share.
 */
package com.quatevex.newmedia.spread.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.mob.secverify.SecVerify;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.CashoutViewActivity;
import com.quatevex.newmedia.spread.activity.MyAccountListActivity;
import com.quatevex.newmedia.spread.activity.MyTeamIncomeActivity;
import com.quatevex.newmedia.spread.activity.PersonalIncomeRecordActivity;
import com.quatevex.newmedia.spread.activity.SystemSettingsActivity;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.dialog.NewUserRegisteredDialog;
import com.quatevex.newmedia.spread.entity.CashOutEntity;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.entity.RedPacketsEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.view.ButtonUtils;
import com.quatevex.newmedia.spread.view.NavigationView;

import app.network.callback2.StringNetCallback;
import app.dialog.RedPacketDialog;
import app.dialog.RewardRuleDialog;
import app.dialog.AcquireCashDialog;
import app.dialog.BindInviteCodeDialog;
import app.dialog.BindPhoneDialog;
import app.dialog.CashRewardsDialog;
import app.dialog.MobileLoginDialog;
import app.dialog.SharePosterDialog;
import app.share.LoginManager;
import app.share.LoginConstants;
import app.share.platform.ShareImageUtil;
import app.share.platform.ShareUtil;
import app.util2.EventTracker;
import app.util2.ClipboardHelper;
import app.util2.PermissionConstants;
import app.device.LogUtils;
import app.util2.UserSession;
import app.event2.LoginEvent;
import app.callback2.DialogButtonListener;
import app.login2.OneKeyLoginManager;
import app.login2.CustomerServiceDialog;
import app.util2.StringUtils;
import app.core.base.AppContext;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener,
        BindInviteCodeDialog.BindSuccessListener {

    /**
     * Built on first use and kept for reuse. The reward-rule, acquire-cash, cash-rewards and
     * register-rewards callbacks set their own field back to null, so the next show builds a new
     * instance.
     */
    public RewardRuleDialog mRewardRuleDialog;
    public AcquireCashDialog mAcquireCashDialog;
    public SharePosterDialog mPosterDialog;
    public BindInviteCodeDialog mBindInviteCodeDialog;
    public RedPacketDialog mRegisterRewardsDialog;
    public CashRewardsDialog mCashRewardsDialog;
    public BindPhoneDialog mBindPhoneNumberDialog; //绑定手机号码
    public NewUserRegisteredDialog newUserRegisteredDialog; // 新用户登录绑定邀请码
    public MobileLoginDialog mMobilePhoneLoginDialog;
    /**
     * ButterKnife.bind in onCreateView injects these views, so they stay null until that call;
     * init and loadBaseInfo both need them.
     */
    @BindView(R.id.cl_content)
    public RelativeLayout clContent;
    @BindView(R.id.ivJumpReflect)
    public ImageView ivJumpReflect;
    @BindView(R.id.iv_new_user)
    public ImageView ivNewUser;
    @BindView(R.id.layoutRedMi)
    public LinearLayout layoutRedMi;
    @BindView(R.id.llCustomerService)
    public LinearLayout llCustomerService;
    @BindView(R.id.llMyAccount)
    public LinearLayout llMyAccount;
    @BindView(R.id.llMyTeam)
    public LinearLayout llMyTeam;
    @BindView(R.id.llPersonalIncome)
    public LinearLayout llPersonalIncome;
    @BindView(R.id.llPersonalMoney)
    public LinearLayout llPersonalMoney;
    @BindView(R.id.llPoster)
    public LinearLayout llPoster;
    @BindView(R.id.llReceiveRedPackage)
    public LinearLayout llReceiveRedPackage;
    @BindView(R.id.llRewardRules)
    public LinearLayout llRewardRules;
    @BindView(R.id.llSystemSettings)
    public LinearLayout llSystemSettings; // 设置布局
    @BindView(R.id.llTeamMoney)
    public LinearLayout llTeamMoney;
    @BindView(R.id.navigation_personal_center)
    public NavigationView navigationPersonalCenter;
    @BindView(R.id.rlInvitationCode)
    public RelativeLayout rlInvitationCode; //复制邀请码布局
    @BindView(R.id.toolbar_mine)
    public LinearLayout toolbarMine;
    @BindView(R.id.tvBindPhone)
    public TextView tvBindPhone;
    @BindView(R.id.tvCashOutCount) // 提现数
    public TextView tvCashOutCount;
    @BindView(R.id.tvCopy)
    public TextView tvCopy; // 复制
    @BindView(R.id.tvInvitationCode)
    public TextView tvInvitationCodeValue; // 邀请码
    @BindView(R.id.tvPersonalProfit) // 个人收益
    public TextView tvPersonalProfit;
    @BindView(R.id.tvProfit)
    public TextView tvProfit;
    @BindView(R.id.tvRedMi)
    public TextView tvRedMi;
    @BindView(R.id.tvRedPackageCount)
    public TextView tvRedPackageCount; // 列表数
    @BindView(R.id.tvReflect)
    public TextView tvReflect; //提现
    @BindView(R.id.tvShowPhoneNumber)
    public TextView tvShowPhoneNumber; //手机号码
    @BindView(R.id.tvTeamProfit) //团队收益
    public TextView tvTeamProfit;
    @BindView(R.id.tvTotalProfit) //累计收益
    public TextView tvTotalProfit;
    @BindView(R.id.tvUserId)
    public TextView tvUserId;
    @BindView(R.id.tvUserIdValue)
    public TextView tvUserIdValue;
    @BindView(R.id.tvUserName)
    public TextView tvUserName; //昵称
    @BindView(R.id.userHead)
    public ImageView userHead;
    @BindView(R.id.userIdValue)
    public TextView userIdValue;
    public Unbinder unbinder;
    /**
     * Null until a successful load returns a non-empty Content array, and each such response
     * replaces it with a new list. onError sets it to null and openRedByRemoveData drops claimed
     * entries. onClick treats null or empty as "no packets" and shows the cash-rewards dialog
     * instead.
     */
    public List<RedPacketsEntity> redPacketsEntityList;
    /**
     * Server figures are kept as strings and overwritten by loadBaseInfo. Starting at "0.00" means
     * a cash-out, income or settings intent sent before the first response carries zero. A key
     * missing from the response makes fastjson's getString return null, which replaces the value.
     */
    public String tempMoney = "0.00"; //可提现的钱
    public String personaTempMoney = "0.00"; // 个人累计收益
    public String teamTempMoney = "0.00"; // 团队累计收益
    public String personaApplyCount = "0.00";

    /**
     * The arguments bundle is empty; the fragment reads all of its data from UserSession.
     */
    public static PersonalCenterFragment newInstance() {
        Bundle args = new Bundle();
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes loadBaseInfo redraw the header only once. onMessageEventMainThread resets it to false
     * so that new login data is drawn; the network refresh after it runs on every call.
     */
    public boolean isLoad = false;

    /**
     * 检查绑定手机
     */
    private void checkBindPhone() {
        // With no stored login entity, nothing here changes.
        LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
        if (loginEntity != null) {
            // Masks the middle digits: the characters at positions 3 to 6 become "****", so
            // "12345678901" shows as "123****8901". The substring call needs at least 11
            // characters and throws on a shorter number.
            if (!TextUtils.isEmpty(loginEntity.getMobile())) {
                tvBindPhone.setVisibility(View.INVISIBLE);
                StringBuilder accountPhone = new
                        StringBuilder(loginEntity.getMobile());
                accountPhone.replace(3, 7, "****");
                String phone = accountPhone.substring(7, 11);
                tvShowPhoneNumber.setText(accountPhone.toString());
                // The masked number stands in as the display name only when the session has no
                // user name.
                if (UserSession.getInstance().getUserName() == null || TextUtils.isEmpty(UserSession.getInstance().getUserName())) {
                    tvUserName.setText(accountPhone.toString());
                }
            }
            // A puid of "0" marks a user with no inviter and shows the new-user badge. Any other
            // value, null included, hides it.
            if ("0".equals(loginEntity.getPuid())) {
                ivNewUser.setVisibility(View.VISIBLE);
            } else {
                ivNewUser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        // From Android 11 on the poster is saved in the app's own files, without permissions.
        // Below, if MANAGE_EXTERNAL_STORAGE is not granted, this falls back to the runtime storage
        // request with code 1000. onRequestPermissionsResult answers it by checking read and
        // write, so the two codes must match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showPosterDialog();
        } else if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(PermissionConstants.STORAGE_PERMISSIONS, 1000);
        } else {
            // This request runs only below Android 11 and only when MANAGE_EXTERNAL_STORAGE is
            // granted.
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean
                                doNotAskAgain) {
                            // doNotAskAgain means the system will not prompt again, so the user is
                            // told to grant the permission by hand.
                            if (doNotAskAgain) {
                                toast("被永久拒绝授权，请手动授予读写权限");
                            } else {
                                toast("获取读写权限失败");
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean
                                all) {
                            // A partial grant (all == false) shows nothing and gives no message.
                            if (all) {
                                showPosterDialog();
                            }
                        }
                    });
        }
    }

    /**
     * Picks one of three share texts using a random single digit. "1" gives the first template,
     * "4" the second, and any other digit the third. Each one ends with the session's invitation
     * code.
     */
    private String getShareContent() {
        String str = StringUtils.randomDigits(1);
        if (str.equals("1")) {
            return new StringBuilder("推荐一个接任务赚米平台 https://a.app.qq.com/o/simple.jsp?pkgname=com.quatevex.newmedia.spread专属邀请码：")
                    .append(UserSession.getInstance().getInvitationCode()).toString();
        }
        if (str.equals("4")) {
            return new StringBuilder("真实有效的接任务赚米平台，亲测推荐 https://a.app.qq.com/o/simple.jsp?pkgname=com.quatevex.newmedia.spread专属邀请码：")
                    .append(UserSession.getInstance().getInvitationCode()).toString();
        }
        str.equals("9");
        return "真实赚米平台，复制链接 https://a.app.qq.com/o/simple.jsp?pkgname=com.quatevex.newmedia.spread到浏览器搜索下载， 您的专属邀请码【"
                + UserSession.getInstance().getInvitationCode()
                + "】";
    }

    private void init(View v) {
        // Every click goes to onClick, which branches on the view id, so a view added here also
        // needs a case there.
        llSystemSettings.setOnClickListener(this);
        llPersonalIncome.setOnClickListener(this);
        llMyTeam.setOnClickListener(this);
        ivJumpReflect.setOnClickListener(this);
        tvReflect.setOnClickListener(this);
        llPoster.setOnClickListener(this);
        llMyAccount.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        llRewardRules.setOnClickListener(this);
        llReceiveRedPackage.setOnClickListener(this);
        tvUserName.findViewById(R.id.tvUserName);
        tvUserName.setOnClickListener(this);
        llCustomerService = findView(R.id.llCustomerService);
        llCustomerService.setOnClickListener(this);
        tvBindPhone.setOnClickListener(this);
        ivNewUser.setOnClickListener(this);
        clContent.setOnClickListener(this);
        llPersonalMoney.setOnClickListener(this);
        llTeamMoney.setOnClickListener(this);
        // asGif makes Glide play the animated resource instead of only its first frame.
        Glide.with(this)
                .asGif()
                .load(R.mipmap.new_user)
                .into(ivNewUser);

        ImageView ivMineRedPackage = findView(R.id.ivMineRedPackage);
        Glide.with(mContext)
                .asGif()
                .load(R.drawable.red_package)
                .into(ivMineRedPackage);

        // The logged-in branch draws the same header as loadBaseInfo's first pass. The logged-out
        // branch shows a login prompt and hides the new-user badge, and loadBaseInfo leaves that
        // prompt alone because it returns early when there is no uid.
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            rlInvitationCode.setVisibility(View.VISIBLE);
            tvUserId.setText("用户ID:");
            tvUserId.setTextColor(mContext.getResources().getColor(R.color.c_212832, null));
            userIdValue.setText(UserSession.getInstance().getLoginUid());
            setUserNickName();
            tvUserIdValue.setText(UserSession.getInstance().getInvitationCode());
            // Glide is given the application context, so the request follows the app lifecycle and
            // not the fragment's. A missing or failed avatar falls back to the launcher icon, and
            // CircleCrop makes it round.
            Glide.with(AppContext.getInstance()).asBitmap().load(UserSession.getInstance().getUserHead())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(userHead);
            checkBindPhone();
        } else {
            tvUserId.setText("点击登录获取更多权限哦");
            tvUserId.setTextColor(mContext.getResources().getColor(R.color.c_5C6066,null));
            tvUserName.setText(
                    "登录/注册"
            );
            ivNewUser.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this fragment as the bind listener so that bindSuccess refreshes the screen. Both
     * showBindingInviteCodeDialog and startMobLogin use this one cached instance.
     */
    private BindInviteCodeDialog initBindInviteCodeDialog() {
        if (mBindInviteCodeDialog == null) {
            mBindInviteCodeDialog = new BindInviteCodeDialog();
            mBindInviteCodeDialog.setBindSuccessListener(this);
        }
        return mBindInviteCodeDialog;
    }

    /**
     * Created once and handed to OneKeyLoginManager on each login attempt.
     */
    private MobileLoginDialog initMobilePhoneLoginDialog() {
        if (mMobilePhoneLoginDialog == null) {
            mMobilePhoneLoginDialog = new MobileLoginDialog();
        }
        return mMobilePhoneLoginDialog;
    }


    /**
     * Fetches the pending red packets. It fills the count badge and redPacketsEntityList, which
     * the receive-red-package click then reads.
     */
    private void loadRedPacketsList() {
        RequestApiManage.getInstance().checkRedPackets(mContext, new StringNetCallback() {
            @Override
            public void onError(int code, String error) {
                // A failed load clears the list, so a later click shows the cash-rewards dialog
                // instead of an old packet.
                if (!isDetached()) {
                    redPacketsEntityList = null;
                }
            }

            @Override
            public void onSuccess(String jsonData) {
                if (!isDetached()) {
                    JSONObject jsonObject = JSON.parseObject(jsonData);
                    JSONObject HeaderJObj = (JSONObject) jsonObject.get("Header");
                    int Result = HeaderJObj.getIntValue("Result");
                    if (Result == 0) {
                        JSONArray Content = (JSONArray) jsonObject.get("Content");
                        if (Content != null && Content.size() > 0) {
                            tvRedPackageCount.setVisibility(View.VISIBLE);
                            // The badge is capped: 150 packets show "99+", 12 show "12".
                            if (Content.size() > 99) {
                                tvRedPackageCount.setText("99+");

                            } else {
                                tvRedPackageCount.setText(new StringBuilder("")
                                        .append(Content.size()).toString());
                            }
                            redPacketsEntityList = new ArrayList<>();
                            // Only id and nickname are read from each entry. Server order is kept,
                            // so onClick's get(0) opens the first packet returned.
                            for (int i = 0; i < Content.size(); i++) {
                                JSONObject contObj = (JSONObject) Content.get(i);
                                RedPacketsEntity entity = new RedPacketsEntity();
                                entity.setId(contObj.getIntValue("id"));
                                entity.setNickname(contObj.getString("nickname"));
                                redPacketsEntityList.add(entity); //首个可开
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Removes only the first entry whose id matches, and stops there. The list must be non-null
     * when this is called.
     */
    private void openRedByRemoveData(int id) {
        Iterator<RedPacketsEntity> iterator = redPacketsEntityList.iterator();
        while (iterator.hasNext()) {
            RedPacketsEntity pa = iterator.next();
            if (pa.getId() == id) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Asks the server to open one packet. A failed request does nothing.
     */
    private void openRedPackets(RedPacketsEntity entity) {
        RequestApiManage.getInstance().openRedPackets(mContext, entity.getId(), new StringNetCallback() {
            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onSuccess(String jsonData) {
                if (!isDetached()) {
                    JSONObject jsonObject = JSON.parseObject(jsonData);
                    JSONObject HeaderJObj = (JSONObject) jsonObject.get("Header");
                    int Result = HeaderJObj.getIntValue("Result");
                    // The claimed packet is removed locally first so the badge count matches the
                    // remaining list. With none left, the badge is hidden.
                    if (Result == 0) { //开红包成功
                        try {
                            String content = jsonObject.getString("Content");
                            //移除已领取的
                            openRedByRemoveData(entity.getId());

                            if (redPacketsEntityList != null && redPacketsEntityList.size() > 0) {
                                tvRedPackageCount.setText("" + redPacketsEntityList.size());
                            } else {
                                tvRedPackageCount.setVisibility(View.GONE);
                            }
                            // A non-empty Content string is the reward text shown in the
                            // acquire-cash dialog. An empty one means the reward limit has been
                            // reached.
                            if (!TextUtils.isEmpty(content)) {
                                showAcquireCashDialog(jsonObject.getString("Content"));
                            } else {
                                toast("嗷嗷 当前奖励已达上限~");
                            }
                        } catch (Exception e) {
                            // Parsing or dialog errors are only logged, so the badge may already
                            // be updated when a later step fails.
                            LogUtils.logDebug("openRedPackets failed: " + e);
                        }


                    }
                }
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void requestBindPhone(String accountPhone, String smsCode, LoginEntity loginEntity) {

        // loginEntity can be a fresh LoginEntity when the session has none (see
        // initBindPhoneNumberDialog).
        RequestApiManage.getInstance().doBindPhone(mContext, accountPhone, smsCode, "1", loginEntity,
                new StringNetCallback() {
                    @Override
                    public void onError(int code, String error) {
                        toast("网络错误");
                    }

                    @Override
                    public void onSuccess(String jsonData) {
                        // The server's Msg is shown whether the bind succeeded or not.
                        JSONObject jsonObject = JSON.parseObject(jsonData);
                        JSONObject HeaderJObj = (JSONObject) jsonObject.get("Header");
                        String msg = HeaderJObj.getString("Msg");
                        toast(msg);
                        int result = HeaderJObj.getIntValue("Result");
                        if (result == 0) {//绑定成功
                            // The new number is saved into the session before the event is posted.
                            // The LoginEvent brings this fragment's own subscriber back into
                            // loadBaseInfo, and checkBindPhone then hides the bind button.
                            loginEntity.setMobile(accountPhone);
                            UserSession.getInstance().setLoginEntity(loginEntity);
                            EventBus.getDefault().post(new LoginEvent(String.valueOf(loginEntity.getUid()), ""));
                            if (mBindPhoneNumberDialog != null) {
                                mBindPhoneNumberDialog.dismiss();
                            }
                            // Closes the one-key verification page that preVerifyForBind may have
                            // opened.
                            SecVerify.finishOAuthPage();
                        }
                    }
                });
    }

    /**
     * Shows the session user name, or else the masked mobile. With neither, the current text
     * stays.
     */
    private void setUserNickName() {
        if (TextUtils.isEmpty(UserSession.getInstance().getUserName())) {
            LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
            if (loginEntity != null) {
                if (!TextUtils.isEmpty(loginEntity.getMobile())) {
                    StringBuilder accountPhone = new
                            StringBuilder(loginEntity.getMobile());
                    // Same masking as checkBindPhone, with the same need for at least 11
                    // characters.
                    accountPhone.replace(3, 7, "****");
                    String phone = accountPhone.substring(7, 11);
                    tvUserName.setText(accountPhone.toString());
                }
            }
        } else {
            tvUserName.setText(UserSession.getInstance().getUserName());
        }
    }

    /**
     * Platform codes come from the poster dialog. 104 copies the share text and needs no image.
     * 102 and 103 send the image through ShareImageUtil with mode 0 or 1. 100 calls shareToQq with
     * mode 0, and any other code calls it with mode 1.
     */
    private void share(int platform, Bitmap bitmap) {
        if (platform == 104) { //复制链接
            ClipboardHelper.copyToClipboard(mContext, getShareContent());
            toast("已复制链接，快分享给小伙伴吧~");
            return;
        }
        // saveImage returns the folder, so each branch below appends "/qq.jpg" to reach the file
        // it wrote.
        File file = saveImage(bitmap);
        if (file == null) {
            toast("保存图片失败");
            return;
        }
        // The login manager is initialized with the LoginConstants values before each image share.
        LoginManager.getInstance().init(mContext, LoginConstants.WECHAT_APP_ID, LoginConstants.WECHAT_APP_SECRET,
                LoginConstants.WECHAT_SCOPE, LoginConstants.WECHAT_STATE, null);
        switch (platform) {
            case 102:
                // The last argument is the FileProvider authority used to expose the saved file to
                // the target app. It must match the provider the app declares.
                ShareImageUtil.shareImage(mContext, file.getPath() + "/" + "qq.jpg", 0, "com.quatevex.newmedia.spread.FileProvider");
                break;
            case 103:
                ShareImageUtil.shareImage(mContext, file.getPath() + "/" + "qq.jpg", 1, "com.quatevex.newmedia.spread.FileProvider");
                break;
            case 100:
                ShareUtil.shareToQq(getActivity(), "快来赚钱吧", "这是一款可以赚钱的工具，赶快加入我们吧", "https://www.com.c.jpg", file.getPath() + "/" + "qq.jpg", 0);
                break;
            default:
                ShareUtil.shareToQq(getActivity(), "快来赚钱吧", "这是一款可以赚钱的工具，赶快加入我们吧", "https://www.com.c.jpg", file.getPath() + "/" + "qq.jpg", 1);
                break;
        }
    }

    /**
     * The message is set on every call, including when the cached dialog is reused. The menu
     * callback clears the field, so the next reward builds a new dialog.
     */
    private void showAcquireCashDialog(String message) {
        if (mAcquireCashDialog == null) {
            mAcquireCashDialog = new AcquireCashDialog();
            mAcquireCashDialog.init(new AcquireCashDialog.AcquireCashListener() {
                @Override
                public void onMenuClick(int id) {
                    mAcquireCashDialog = null;
                }
            }, mContext);
        }
        mAcquireCashDialog.setMessage(message);
        // Calling show on a dialog fragment that is already added throws, so these three checks
        // make repeated calls harmless. The same guard protects the other dialogs.
        if (!mAcquireCashDialog.isAdded() && !mAcquireCashDialog.isVisible() && !mAcquireCashDialog.isRemoving()) {
            mAcquireCashDialog.show(getActivity().getFragmentManager()
                    .beginTransaction(), SystemSettingsActivity.class.getSimpleName());
        }
    }

    /**
     * 登录成功绑定邀请码
     */
    private void showBindingInviteCodeDialog() {
        LogUtils.logDebug("showBindingInviteCodeDialog showBindingInviteCodeDialog");
        initBindInviteCodeDialog();
        if (!mBindInviteCodeDialog.isAdded() && !mBindInviteCodeDialog.isVisible() && !mBindInviteCodeDialog.isRemoving()) {
            mBindInviteCodeDialog.show(getActivity().getFragmentManager(), BindInviteCodeDialog.class.getSimpleName());
            // Clears any in-progress bind flag each time the dialog opens, so an earlier attempt
            // does not leave it stuck.
            mBindInviteCodeDialog.setBindInProgress(false);
        }
    }

    /**
     * Shown by the red-package click when no packets are pending.
     */
    private void showCashRewardsDialog() {
        if (mCashRewardsDialog == null) {
            mCashRewardsDialog = new CashRewardsDialog();
            mCashRewardsDialog.configure(new CashRewardsDialog.OnMenuClickListener() {
                @Override
                public void onMenuClick(int id) {
                    mCashRewardsDialog = null;
                }
            }, mContext);
        }
        if (!mCashRewardsDialog.isAdded() && !mCashRewardsDialog.isVisible() && !mCashRewardsDialog.isRemoving()) {
            mCashRewardsDialog.show(getActivity().getFragmentManager()
                    .beginTransaction(), SystemSettingsActivity.class.getSimpleName());
        }
    }

    /**
     * A new dialog is built on each call, unlike the cached dialogs above.
     */
    private void showCustomerService() {
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(getActivity(), mContext);
        customerServiceDialog.showDialog();
    }

    @SuppressLint("CheckResult")
    private void showPosterDialog() {
        if (mPosterDialog == null) {
            mPosterDialog = new SharePosterDialog();
            mPosterDialog.attach(getActivity(), new SharePosterDialog.MenuClickListener() {
                @Override
                public void onMenuClick(int platform, Bitmap bitmap) {
                    share(platform, bitmap);
                }
            }, mContext);
        }
        // DialogFragment.show commits its transaction asynchronously, so the share view does not
        // exist yet right after this call. The 300 ms timer waits for it, then captureView runs on
        // the main thread through observeOn. The Disposable is dropped, which is why CheckResult
        // is suppressed.
        if (!mPosterDialog.isAdded() && !mPosterDialog.isVisible() && !mPosterDialog.isRemoving()) {
            mPosterDialog.show(getActivity().getFragmentManager()
                    .beginTransaction(), SystemSettingsActivity.class.getSimpleName());
            //延时获取图片
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(@NonNull Long aLong) throws Exception {
                            mPosterDialog.captureView(mPosterDialog.getShareView(), 0);
                        }
                    });
        }
    }

    /**
     * 显示登录有红包
     */
    private void showRegisterRewardsDialog(final RedPacketsEntity entity) {
        if (mRegisterRewardsDialog == null) {
            mRegisterRewardsDialog = new RedPacketDialog();
            mRegisterRewardsDialog.init(new RedPacketDialog.RedPacketListener() {
                @Override
                public void onMenuClick(int id) {
                    mRegisterRewardsDialog = null;
                    openRedPackets(entity);
                }
            }, mContext);
        }
        if (!mRegisterRewardsDialog.isAdded() && !mRegisterRewardsDialog.isVisible() && !mRegisterRewardsDialog.isRemoving()) {
            mRegisterRewardsDialog.show(getActivity().getFragmentManager()
                    .beginTransaction(), SystemSettingsActivity.class.getSimpleName());
        }
    }

    /**
     * The right button copies String.valueOf of the object the dialog passes, so a null copies the
     * text "null". The left button clears the field.
     */
    private void showRewardRuleDialog() {
        if (mRewardRuleDialog == null) {
            mRewardRuleDialog = new RewardRuleDialog();
            mRewardRuleDialog.init(new DialogButtonListener() {
                @Override
                public void onLeftButtonClick(Object object) {
                    mRewardRuleDialog = null;
                }

                @Override
                public void onRightButtonClick(Object object) {
                    ClipboardHelper.copyToClipboard(mContext, String.valueOf(object));
                }
            }, mContext);
        }
        if (!mRewardRuleDialog.isAdded() && !mRewardRuleDialog.isVisible() && !mRewardRuleDialog.isRemoving()) {
            mRewardRuleDialog.show(getActivity().getFragmentManager()
                    .beginTransaction(), SystemSettingsActivity.class.getSimpleName());
        }
    }

    /**
     * 显示新用户登录成功
     */
    private void showUserRegisteredDialog() {
        if (newUserRegisteredDialog == null) {
            newUserRegisteredDialog = new NewUserRegisteredDialog();
            newUserRegisteredDialog.setOnMenuClickListener(new DialogButtonListener() {
                @Override
                public void onLeftButtonClick(Object object) {

                    if (newUserRegisteredDialog != null) {
                        newUserRegisteredDialog.dismissAllowingStateLoss();
                    }
                    showBindingInviteCodeDialog();
                }

                @Override
                public void onRightButtonClick(Object object) {

                }
            });
        }
        if (!newUserRegisteredDialog.isAdded() && !newUserRegisteredDialog.isVisible() && !newUserRegisteredDialog.isRemoving()) {
            newUserRegisteredDialog.show(getParentFragmentManager(), NewUserRegisteredDialog.class.getSimpleName());
        }

    }

    /**
     * Both dialogs are passed so the login flow can go on to invite-code binding.
     * initBindInviteCodeDialog creates that dialog if it does not exist yet.
     */
    private void startMobLogin() {
        OneKeyLoginManager.getInstance().preVerifyForLogin(initMobilePhoneLoginDialog(), initBindInviteCodeDialog(),
                getActivity());
    }

    /**
     * Refreshes after a successful invite-code bind. isLoad is still true, so the header text
     * stays, but checkBindPhone and the network refresh run, and the badge is hidden directly.
     */
    @Override
    public void bindSuccess(){
        loadBaseInfo();
        ivNewUser.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are ignored, so one tap cannot start two activities or two dialog
        // shows.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent;
        switch (v.getId()) {
            // Tapping the header or the name does something only when logged out, and then it
            // starts login.
            case R.id.cl_content:
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                }
                break;
            case R.id.iv_new_user:
                EventTracker.onEvent(mContext, "event_b_02");
                showUserRegisteredDialog();
                break;
            case R.id.ivJumpReflect:
            // Passes the withdrawable amount and the gain count from the last loadBaseInfo, or
            // "0.00" before any response arrives.
            case R.id.tvReflect: // 提现
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                    break;
                }
                intent = new Intent(mContext, CashoutViewActivity.class);
                CashOutEntity cashOutEntity = new CashOutEntity();
                cashOutEntity.setMoney(tempMoney);
                cashOutEntity.setPersonaApplyCount(personaApplyCount);
                intent.putExtra("entity", cashOutEntity);
                startActivity(intent);
                break;
            case R.id.llCustomerService:
                showCustomerService();
                break;
            case R.id.llMyAccount:
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                    break;
                }
                startActivity(MyAccountListActivity.class);
                break;
            case R.id.llMyTeam:
            case R.id.llTeamMoney: //团队收益
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                    break;
                }
                intent = new Intent(mContext, MyTeamIncomeActivity.class);
                intent.putExtra("teamTempMoney", teamTempMoney);
                startActivity(intent);
                break;
            case R.id.llPersonalIncome: //个人
            case R.id.llPersonalMoney:
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                    break;
                }
                intent = new Intent(mContext, PersonalIncomeRecordActivity.class);
                intent.putExtra("personaTempMoney", personaTempMoney);
                startActivity(intent);

                break;
            case R.id.llPoster: // 品宣推广
                EventTracker.onEvent(mContext, "event_b_01");
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                    break;
                }
                checkPermission();
                break;
            case R.id.llReceiveRedPackage: // 领取红包
                // Opens the first pending packet. The inner size check repeats the outer
                // condition.
                if (redPacketsEntityList != null && redPacketsEntityList.size() > 0) {
                    if (redPacketsEntityList.size() > 0) {
                        showRegisterRewardsDialog(redPacketsEntityList.get(0));
                    }
                } else {
                    showCashRewardsDialog();
                }
                break;
            case R.id.llRewardRules:
                showRewardRuleDialog();
                break;
            // Settings opens without a login check and receives the same two figures as cash-out.
            case R.id.llSystemSettings: //设置
                intent = new Intent(mContext, SystemSettingsActivity.class);
                intent.putExtra("tempMoney", tempMoney);
                intent.putExtra("personaApplyCount", personaApplyCount);
                startActivity(intent);
                break;
            case R.id.tvBindPhone: //绑定手机号
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                    break;
                }
                OneKeyLoginManager.getInstance().preVerifyForBind(initBindPhoneNumberDialog(), getActivity());
                break;
            case R.id.tvCopy:
                // tvUserIdValue holds the invitation code, which stays empty until a logged-in
                // refresh sets it.
                if (!TextUtils.isEmpty(tvUserIdValue.getText())) { //复制
                    ClipboardHelper.copyToClipboard(mContext, tvUserIdValue.getText().toString());
                    toast("已复制");
                } else {
                    toast("马上登录拥有自己的邀请码~");
                }
                break;
            case R.id.tvUserName:
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    startMobLogin();
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        // Views are bound and EventBus is registered here, and onDestroyView unregisters it.
        // Registering the same subscriber twice throws, so these two calls must stay paired.
        View view = inflater.inflate(R.layout.fragment_personal_center, container,
                false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When the fragment is switched with show/hide instead of being resumed, this refreshes the
     * data each time it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadBaseInfo();
        }
    }

    @SuppressLint("StringFormatMatches")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(LoginEvent message) {
        LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
        // The welcome dialog appears only for a newly registered account with no inviter, and only
        // while this fragment is visible.
        if (loginEntity != null && loginEntity.getIsRegister()==1) {
            if (isVisible() && (StringUtils.isEmpty(loginEntity.getPuid())
                    || loginEntity.getPuid().equals("0"))) {
                showUserRegisteredDialog();
            }
        }
        // Resets the once-only header guard so the new session's name, id, code and avatar are
        // drawn.
        isLoad = false;
        loadBaseInfo(); // 登陆成功后加载一下
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers the request with code 1000 from checkPermission. The poster opens only when both
        // read and write are granted.
        if (requestCode == 1000) { //具体权限申请结果
            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showPosterDialog();
            } else {
                toast("存储权限获取失败");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers a network request on every resume, which also refreshes the red-packet badge.
        loadBaseInfo(); // 每次进来加载
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Public, cached bind-phone dialog. Its listener reads the current login entity at the moment
     * of submission, not when the dialog is created.
     */
    public BindPhoneDialog initBindPhoneNumberDialog() {
        if (mBindPhoneNumberDialog == null) {
            mBindPhoneNumberDialog = new BindPhoneDialog();
            mBindPhoneNumberDialog.setListener(new BindPhoneDialog.BindPhoneListener() {
                @Override
                public void onBindPhone(String phone, String smsCode) {
                    //绑定手机
                    LoginEntity loginEntity =
                            UserSession.getInstance().getLoginEntity();

                    // A fresh LoginEntity stands in when the session has none, so requestBindPhone
                    // always gets an object to fill.
                    requestBindPhone(phone, smsCode, loginEntity != null ? loginEntity : new LoginEntity());
                }

                @Override
                public void onClose() {

                }
            });
        }

        return mBindPhoneNumberDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the views bound in onCreateView, which runs before this.
        init(view);
    }

    /**
     * 加载基本数据
     */
    public void loadBaseInfo() {
        // Without a login uid nothing is fetched, and the logged-out header from init stays.
        if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {//未登录则不加载
            return;
        }
        if (!isLoad) {
            isLoad = true;
            rlInvitationCode.setVisibility(View.VISIBLE);
            tvUserId.setText("用户ID:");
            tvUserId.setTextColor(mContext.getResources().getColor(R.color.c_212832, null));
            userIdValue.setText(UserSession.getInstance().getLoginUid());
            setUserNickName();
            tvUserIdValue.setText(UserSession.getInstance().getInvitationCode());

            Glide.with(AppContext.getInstance()).asBitmap().load(UserSession.getInstance().getUserHead())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(userHead);
        }

        // Runs on every call, not just the first, so a newly bound phone is picked up.
        checkBindPhone();

        RequestApiManage.getInstance().getPersonalCenterData(mContext, new StringNetCallback() {

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            // Result 0 fills the four amount fields and the labels. Any other result shows the
            // server's Msg.
            @Override
            public void onSuccess(String jsonData) {
                if (!isDetached()) {
                    JSONObject jsonObject = JSON.parseObject(jsonData);
                    JSONObject HeaderJObj = (JSONObject) jsonObject.get("Header");
                    int Result = HeaderJObj.getIntValue("Result");
                    if (Result == 0) {
                        JSONObject Content = (JSONObject) jsonObject.get("Content");
                        if (Content != null) {
                            try {
                                // apply_count feeds both tempMoney and the cash-out label, and
                                // order_count feeds both personaTempMoney and the personal label.
                                // The values stay identical only while both assignments remain
                                // together.
                                tempMoney = Content.getString("apply_count");
                                personaTempMoney = Content.getString("order_count");
                                teamTempMoney = Content.getString("team_count");
                                personaApplyCount = Content.getString("gain_count");
                                tvPersonalProfit.setText(Content.getString("order_count"));
                                // Empty team and total figures show "0.00" instead of a blank
                                // label.
                                tvTeamProfit.setText(TextUtils.isEmpty(Content.getString("team_gain_count")) ? "0.00" :
                                        Content.getString("team_gain_count"));
                                tvTotalProfit.setText(TextUtils.isEmpty(Content.getString("mine_count")) ? "0.00" :
                                        Content.getString("mine_count"));
                                tvCashOutCount.setText(Content.getString("apply_count"));

                                String welfare_count = Content.getString("welfare_count");
                                // Formats the red-packet balance to two decimals: "3.5" shows
                                // "3.50", and an empty value shows "0.00". Text that fails to
                                // parse throws into the catch below, and any fields already set
                                // keep their new values.
                                double val = Float.parseFloat(TextUtils.isEmpty(welfare_count) ? "0.00" : welfare_count);
                                String newVal = new DecimalFormat("0.00").format(val);
                                tvRedMi.setText(newVal);
                            } catch (Exception ignored) {

                            }
                        }
                    } else {
                        toast(HeaderJObj.getString("Msg"));
                    }
                }
            }
        });
        // Sent right after the personal data request without waiting for it, so the two responses
        // can arrive in any order.
        loadRedPacketsList();
    }

    /**
     * Writes the bitmap to a fixed "qq.jpg" and returns the folder, not the file. Callers append
     * "/qq.jpg" themselves, so the name here and in share() must stay in step. Each call
     * overwrites the previous image. Returns null if the image could not be written.
     */
    public File saveImage(Bitmap bitmap) {
        File baseFile;
        // From Android 11 the app's private files directory is used, which needs no storage
        // permission. Below that, a "newMedia" folder on external storage is created if it is
        // missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            baseFile = mContext.getFilesDir();
        } else {
            baseFile = new File(Environment.getExternalStorageDirectory(),
                    "newMedia");
            if (!baseFile.exists()) {
                baseFile.mkdir();
            }
        }

        File myCaptureFile = new File(baseFile, "qq.jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            // JPEG at quality 100. A false return means the bitmap could not be encoded, and the
            // caller gets null just as it does on an IOException.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (!written) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Closes the stream if it was opened before the error, ignoring any failure on close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
        return baseFile;
    }
}
