package app.share;

import android.content.Context;
import android.content.Intent;

import com.quatevex.newmedia.spread.sharesdk.bean.LoginUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import app.core.base.AppContext;
import config.ServerConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's WeChat and QQ platform clients, and the WeChat authorisation: login() asks WeChat for
 * a sign-in code (WXEntryActivity hands its answer to handleAuthResponse), which becomes the
 * user's openid and profile through WeChat's web API (LoginApi). The outcome is broadcast as
 * LoginConstants describes.
 */
public class LoginManager implements IWXAPIEventHandler {
    /** WeChat's web API, which turns a sign-in code into the user (moved by the server setting). */
    public static final String WECHAT_API_URL = "https://api.weixin.qq.com/";

    public IWXAPI wxApi;
    public Tencent tencent;
    public String wechatAppId = LoginConstants.WECHAT_APP_ID;
    public String wechatAppSecret = LoginConstants.WECHAT_APP_SECRET;
    public String wechatScope = LoginConstants.WECHAT_SCOPE;
    public String wechatState = LoginConstants.WECHAT_STATE;
    /** What the authorisation under way is for (LoginConstants.LOGIN_TYPE or QQ_LOGIN_TYPE). */
    public String loginType = LoginConstants.LOGIN_TYPE;

    public static LoginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final LoginManager INSTANCE = new LoginManager();
    }

    /**
     * The WeChat app to sign in with and what to ask it for. An intent that WeChat started the
     * screen with is handled as WeChat's answer.
     */
    public void init(Context context, String appId, String appSecret, String scope, String state, Intent intent) {
        if (wxApi == null || !appId.equals(wechatAppId)) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            wxApi.registerApp(appId);
        }
        wechatAppId = appId;
        wechatAppSecret = appSecret;
        wechatScope = scope;
        wechatState = state;
        if (intent != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    /** Asks WeChat to authorise the user; without WeChat the outcome is status 2 at once. */
    public void login(Context context, String type) {
        loginType = type;
        IWXAPI api = getWxApi();
        if (!api.isWXAppInstalled()) {
            broadcast(resultIntent(2));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = wechatScope;
        req.state = wechatState;
        api.sendReq(req);
    }

    public IWXAPI getWxApi() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(AppContext.getInstance(), wechatAppId, true);
            wxApi.registerApp(wechatAppId);
        }
        return wxApi;
    }

    public Tencent getTencent() {
        if (tencent == null) {
            tencent = Tencent.createInstance(LoginConstants.QQ_APP_ID, AppContext.getInstance());
        }
        return tencent;
    }

    /** WeChat's answer to login(): its code becomes the user's openid and profile. */
    public void handleAuthResponse(BaseResp resp) {
        if (!(resp instanceof SendAuth.Resp)) {
            broadcast(resultIntent(0));
            return;
        }
        final LoginApi api = new Retrofit.Builder()
                .baseUrl(ServerConfig.pointAtSetting(WECHAT_API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LoginApi.class);
        api.getAccessToken(wechatAppId, wechatAppSecret, ((SendAuth.Resp) resp).code, "authorization_code")
                .flatMap(token -> api.getUserInfo(token.access_token, token.openid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::signedIn, error -> broadcast(resultIntent(0)));
    }

    private void signedIn(LoginUserInfo user) {
        if (user.openid == null) {
            broadcast(resultIntent(0));
            return;
        }
        Intent intent = resultIntent(1);
        intent.putExtra("openid", user.openid);
        intent.putExtra("nickname", user.nickname == null ? "" : user.nickname);
        intent.putExtra("sex", String.valueOf(user.sex));
        intent.putExtra("headimgurl", user.headimgurl == null ? "" : user.headimgurl);
        intent.putExtra("type", "2");
        broadcast(intent);
    }

    private Intent resultIntent(int status) {
        Intent intent = new Intent(LoginConstants.LOGIN_TYPE.equals(loginType)
                ? LoginConstants.ACTION_LOGIN_RESULT : LoginConstants.ACTION_WX_AUTH);
        intent.putExtra("status", status);
        return intent;
    }

    private void broadcast(Intent intent) {
        AppContext.getInstance().sendBroadcast(intent);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                handleAuthResponse(resp);
            } else {
                broadcast(resultIntent(0));
            }
        }
    }
}
