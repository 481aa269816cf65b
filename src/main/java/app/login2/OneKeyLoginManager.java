/*
 * Entry point and server step for one-key phone login and binding through SecVerify.
 * preVerifyForLogin and preVerifyForBind start pre-verification with callbacks. Once those
 * callbacks obtain operator tokens, they come back through the static loginByMob and bindByMob
 * bridges into the private request methods. The request methods send the tokens through
 * RequestApiManage, read the Header and Content of the response, update UserSession, post a
 * LoginEvent on the default EventBus and close the SecVerify authorization page. A login for a
 * user whose puid is 0 instead shows the invite-code dialog and leaves the page open. Network
 * errors only show a toast.
 */
package app.login2;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mob.secverify.SecVerify;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.core.base.AppContext;
import app.ui.theme.ToastUtils;
import app.dialog.BindInviteCodeDialog;
import app.dialog.BindPhoneDialog;
import app.dialog.MobileLoginDialog;
import app.event2.LoginEvent;
import app.network.callback2.StringNetCallback;
import app.util2.UserSession;
import org.greenrobot.eventbus.EventBus;

public class OneKeyLoginManager {
    public static final String TAG = "MobOneKeyManager";

    /**
     * Returns the single instance created when SingletonHolder is loaded.
     */
    public static OneKeyLoginManager getInstance() {
        return SingletonHolder.provide();
    }

    public static class SingletonHolder {
        public static OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

        public static OneKeyLoginManager provide() {
            return INSTANCE;
        }
    }

    private void requestMobBind(String openId, String token, String version, String operator) {
        // Uses the base context from AppContext rather than an activity.
        RequestApiManage.getInstance().doMobBind(AppContext.getInstance().getBaseContext(), openId, token, version, operator, new StringNetCallback() {

            @Override
            public void onError(int code, String message) {
                ToastUtils.show("网络错误");
            }

            @Override
            public void onSuccess(String str) {
                // Expects a Header object holding Result and Msg, and, when Result is 0, a Content
                // object with a mobile field.
                JSONObject parseObject = JSON.parseObject(str);
                JSONObject header = (JSONObject) parseObject.get("Header");
                // Msg is shown whatever the Result, so the server's message serves as both success
                // and failure feedback.
                ToastUtils.show(header.getString("Msg"));
                if (header.getIntValue("Result") == 0) {
                    JSONObject content = (JSONObject) parseObject.get("Content");
                    // Only the mobile field changes; the rest of the stored entity is kept and
                    // saved back.
                    LoginEntity loginEntity = UserSession.getInstance().getLoginEntity();
                    loginEntity.setMobile(content.getString("mobile"));
                    UserSession.getInstance().setLoginEntity(loginEntity);
                    // The event carries the uid as text and an empty open id.
                    EventBus.getDefault().post(new LoginEvent(String.valueOf(loginEntity.getUid()), ""));
                    // The authorization page is closed only on success; with a non-zero Result it
                    // stays open.
                    SecVerify.finishOAuthPage();
                }
            }
        });
    }

    private void requestMobLogin(Activity hostActivity, BindInviteCodeDialog fragment, String token, String version, String operator) {
        // The fixed "1" and the two empty strings are sent as given. The token, opToken (as
        // version) and operator come from LoginTokenCallback.
        RequestApiManage.getInstance().doMobLogin(AppContext.getInstance().getBaseContext(), "1", token, version, operator,"","", new StringNetCallback() {

            @Override
            public void onError(int code, String message) {
                ToastUtils.show("网络错误");
            }

            @Override
            public void onSuccess(String str) {
                //登录接口
                JSONObject parseObject = JSON.parseObject(str);
                JSONObject header = (JSONObject) parseObject.get("Header");
                //返回状态，0为成功
                if (header.getIntValue("Result") != 0) {
                    // On failure, the server's Msg is shown and the method stops before any
                    // session change.
                    ToastUtils.show(header.getString("Msg"));
                    return;
                }
                JSONObject content = (JSONObject) parseObject.get("Content");
                String uid = content.getString("uid");
                // TextUtils.isEmpty maps both null and an empty code to "", so a missing code key
                // stores "".
                UserSession.getInstance().setInvitationCode(TextUtils.isEmpty(content.getString("code")) ? "" : content.getString("code"));
                // A fresh entity replaces any stored one. Its open id is set to "", and login type
                // 1 is written to both the entity and the session.
                LoginEntity loginEntity = new LoginEntity();
                loginEntity.setLoginType(1);
                loginEntity.setMobile(content.getString("mobile"));
                loginEntity.setUid(uid);
                loginEntity.setOpenId("");
                // getIntValue returns 0 for a missing or null puid. In that case puid is stored as
                // "0" and the invite-code branch below is taken.
                loginEntity.setPuid(content.getIntValue("puid") + "");
                loginEntity.setIsRegister(content.getIntValue("is_register"));
                loginEntity.setNewUserGain(content.getString("new_user_gain"));
                UserSession.getInstance().setLoginType(1);
                loginEntity.setExpire_time(content.getString("expire_time"));
                loginEntity.setToken(content.getString("token"));
                UserSession.getInstance().setLoginEntity(loginEntity);
                UserSession.getInstance().setToken(content.getString("token"));
                String wxid = content.getString("wxid");
                // A null wxid, nickname or avatar is each stored as "".
                UserSession.getInstance().saveWxid(wxid == null ? "" : wxid);
                String nickname = content.getString("nickname");
                UserSession.getInstance().setUserName(nickname == null ? "" : nickname);
                loginEntity.setNickname(nickname == null ? "" : nickname);
                String stringAvatar = content.getString("avatar");
                UserSession.getInstance().setUserHead(stringAvatar == null ? "" : stringAvatar);
                loginEntity.setAvatar(stringAvatar == null ? "" : stringAvatar);
                // Both ban-rule requests are sent after every successful login, before the upline
                // check.
                RequestApiManage.getInstance().postCreateBanrule();
                RequestApiManage.getInstance().postCheckBanrule();
                //未绑定上级，弹出上级窗口
                if (content.getIntValue("puid") == 0) {
                    // Prevents showing the same dialog instance twice. (The host is the method's
                    // parameter: the callback has an activity field of its own.)
                    if (!fragment.isAdded() && !fragment.isVisible() && !fragment.isRemoving()) {
                        // In this branch no LoginEvent is posted and the SecVerify page is not
                        // finished.
                        fragment.show(hostActivity.getFragmentManager(), "BindInviteCodeDialog");
                    }
                } else {
                    // Only a user with a non-zero puid gets the login uid recorded, a LoginEvent
                    // posted and the authorization page closed here.
                    UserSession.getInstance().setLoginUid(uid);
                    EventBus.getDefault().post(new LoginEvent(content.getString("uid"), ""));
                    SecVerify.finishOAuthPage();
                }
            }
        });
    }

    /**
     * Static bridge that lets the SecVerify callbacks reach the private request method; the
     * parameter order is openId, token, version, operator.
     */
    public static void bindByMob(OneKeyLoginManager oneKeyLoginManager, String openId, String token, String version, String operator) {
        oneKeyLoginManager.requestMobBind(openId, token, version, operator);
    }

    public static void loginByMob(OneKeyLoginManager oneKeyLoginManager, Activity activity, BindInviteCodeDialog fragment, String token, String version, String operator) {
        oneKeyLoginManager.requestMobLogin(activity, fragment, token, version, operator);
    }

    public void preVerifyForBind(BindPhoneDialog fragment, Activity activity) {
        // Bind pre-verification leaves debug mode untouched, whereas login pre-verification turns
        // it off.
        SecVerify.preVerify(new BindPreVerifyCallback(this, activity, fragment));
    }

    public void preVerifyForLogin(MobileLoginDialog loginDialog, BindInviteCodeDialog fragment, Activity activity) {
        // Debug mode is switched off before every login pre-verification.
        SecVerify.setDebugMode(false);
        SecVerify.preVerify(new LoginPreVerifyCallback(this, activity, fragment, loginDialog));
    }

}
