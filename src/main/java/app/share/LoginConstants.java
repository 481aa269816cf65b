package app.share;

/**
 * The WeChat and QQ platform settings of the app, and the broadcasts that carry the outcome of a
 * third-party sign-in or share back to the screen that started it. Each broadcast carries "status":
 * 1 done, 0 refused or cancelled, 2 WeChat not installed, 3 QQ not installed.
 */
public final class LoginConstants {

    /** The WeChat open platform app of the app (sign-in and share), and its secret. */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /** What the WeChat sign-in asks for, and the state WeChat hands back with its answer. */
    public static final String WECHAT_SCOPE = "snsapi_userinfo";
    public static final String WECHAT_STATE = "spread_wechat_login";
    /** The WeChat app of the payments. */
    public static final String PAY_APP_ID = "YOUR_WECHAT_PAY_APP_ID";
    /** The QQ Connect app of the app. */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * What a WeChat or QQ authorisation is for (LoginManager.login, the QQ login page's extra
     * EXTRA_LOGIN_TYPE): LOGIN_TYPE signs in, its outcome goes out as ACTION_LOGIN_RESULT with
     * openid, nickname, sex, headimgurl and type ("2" WeChat, "3" QQ); QQ_LOGIN_TYPE is the
     * authorisation the cash-out's WeChat binding asks for, its outcome goes out as ACTION_WX_AUTH
     * with openid and nickname.
     */
    public static final String EXTRA_LOGIN_TYPE = "login_type";
    public static final String LOGIN_TYPE = "login";
    public static final String QQ_LOGIN_TYPE = "bind";

    /**
     * What a sender of ACTION_LOGIN_RESULT and ACTION_WX_AUTH must hold below Android 13, where a
     * receiver can't be registered as not exported: the manifest's signature permission, which
     * only this app holds.
     */
    public static final String RESULT_PERMISSION = "com.quatevex.newmedia.spread.permission.LOGIN_RESULT";
    public static final String ACTION_LOGIN_RESULT = "com.quatevex.newmedia.spread.ACTION_LOGIN_RESULT";
    public static final String ACTION_WX_AUTH = "com.quatevex.newmedia.spread.ACTION_WX_AUTH";
    /** The outcome of a WeChat or QQ share. */
    public static final String ACTION_SHARE_RESULT = "com.quatevex.newmedia.spread.ACTION_SHARE_RESULT";
    /** A QQ share that can't start: QQ isn't installed (status 3). */
    public static final String ACTION_QQ_STATUS = "com.quatevex.newmedia.spread.ACTION_QQ_STATUS";

    private LoginConstants() {
    }
}
