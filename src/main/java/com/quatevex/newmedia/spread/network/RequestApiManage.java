/*
 * Builds and sends the app's requests to its task, order, account, login, payout and ad servers,
 * one public method per server call. Most methods fill a BodyMap (from StrUtil.newBodyMap(), or
 * new BodyMap followed by putData()), add the logged-in uid read from UserSession, call putSign on
 * the finished map and pass it to HttpManager.post with the caller's StringNetCallback, so every
 * result reaches the caller only through that callback. The three image-upload methods instead
 * copy the signed map into an OkHttp multipart form with one image file and enqueue it themselves.
 * Of the two banrule calls, only postCheckBanrule reads its reply, storing the returned model in
 * UserSession and posting a BaseEvent. Apart from the shared instance and TAG the class holds no
 * fields, so calls do not depend on each other's order.
 */
package com.quatevex.newmedia.spread.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.kwai.opensdk.sdk.utils.AppInfoUtil;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.util.BodyMap;

import app.ads.util.StrUtil;
import app.network.callback2.StringNetCallback;
import app.net.core.http.request.manager.HttpManager;
import app.event2.BaseEvent;
import app.device2.DeviceInfo;
import app.spread.core.base.device.DeviceUtils;
import app.util2.DeviceId;
import app.util2.UserSession;
import app.util2.StringUtils;
import config.ApiUrls;
import config.ServerConfig;
import app.core.base.AppContext;
import app.util2.FileUtils;
import app.ids.core.util.GlobalIds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;

/**
 * Each method reads what it needs from UserSession, DeviceInfo and its arguments at call time, so
 * one instance can serve any number of calls.
 */
public class RequestApiManage {
    /**
     * Shared instance handed out by getInstance; being public and static, it can also be read or
     * replaced directly.
     */
    public static RequestApiManage api;

    /**
     * Creates the instance on the first call and returns that same object afterwards; as the class
     * keeps no per-call state, it only serves as an access point.
     */
    public static RequestApiManage getInstance() {
        if (api == null) {
            api = new RequestApiManage();
        }

        return api;
    }

    /**
     * 获取当前连接方式 0 正常, 1 代理, 2 VPN
     *
     * @return type
     */
    private int getConnectType() {
        // The proxy test runs first, so a device that has both a system proxy and a VPN reports 1,
        // not 2.
        boolean wifiProxy = isWifiProxy();
        if (wifiProxy) return 1;
        // Reads the capabilities of whichever network is active at this moment, so the answer can
        // change between calls as the device switches networks; getActiveNetwork needs API 23 or
        // later.
        ConnectivityManager manager = (ConnectivityManager) AppContext.getInstance().getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        //没有 NOT_VPN 能力说明当前走的是 VPN
        if (capabilities != null && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
            return 2;
        }
        // Also reached when the capabilities are null, as with no active network, so that case
        // counts as a normal connection.
        return 0;
    }

    /**
     * Takes the JVM proxy properties as the sign of a proxy: both a non-empty http.proxyHost and a
     * port must be set. Example: host set and port "8080" gives true; host set but no port falls
     * back to -1 and gives false; a port without a host gives false.
     */
    private boolean isWifiProxy() {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A missing port becomes "-1", the value checked below; a port value that is not a number
        // makes parseInt throw NumberFormatException out of this method and out of getConnectType.
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    /**
     * Reports device and account identifiers together with the connection type to the banrule
     * create endpoint. Both callbacks are empty, so neither success nor failure of the request has
     * any effect in the app.
     */
    public void postCreateBanrule() {
        BodyMap  map= new BodyMap<>();
        map.put("imei",
                DeviceInfo.getImeiForSlot(AppContext.getInstance().getBaseContext(), 0));
        // Sends the int from getConnectType, 0 normal, 1 proxy or 2 VPN, as computed at the moment
        // of the call.
        map.put("network_type", getConnectType());
        map.put("oaid", UserSession.getInstance().getOaId());
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("qqid", UserSession.getInstance().getWxidValue());
        map.put("wxid", UserSession.getInstance().getWxid());
        LoginEntity user= UserSession.getInstance().getLoginEntity();
      // mobile is put only when a LoginEntity exists, so for a logged-out user the field is absent
      // rather than empty.
      if(user!=null) {
          map.put("mobile", user.getMobile());
      }
        map.put("appname", "推推侠");
        map.put("version", DeviceInfo.getVersionName());
        map.put("appcom", DeviceInfo.getPackageName());
        map.put("device_id", DeviceInfo.getDeviceUuid(AppContext.getInstance().getBaseContext()));
        // Seconds since the epoch as a string, e.g. 1700000000123 ms becomes "1700000000".
        map.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        map.put("sid", DeviceInfo.getChannel(AppContext.getInstance()));
        // The same url string is handed to putSign and to postWithParams below, so both use the
        // address returned by ServerConfig.pointAtSetting.
        String url = ServerConfig.pointAtSetting("https://api.tasknet.example/api/banrule/create");
       // Unlike most methods, this passes the url to putSign as well as the map, and it runs only
       // after every field has been put.
       map.putSign(url,map);
        // Posts with an empty HashMap as the extra argument and the BodyMap as the parameters; the
        // request is asynchronous and this method returns at once.
        HttpManager.getInstance().postWithParams(AppContext.getInstance().getBaseContext(),
                url, new HashMap<>(),map, new StringNetCallback() {
                    @Override
                    public void onSuccess(String res) {
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }
                });
    }



    /**
     * Sends the same identifiers as postCreateBanrule except network_type and, unlike it, acts on
     * the reply to update the stored model.
     */
    public void postCheckBanrule() {
        BodyMap map = new BodyMap<>();
        map.put("imei",
                DeviceInfo.getImeiForSlot(AppContext.getInstance().getBaseContext(), 0));

        map.put("oaid", UserSession.getInstance().getOaId());
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("qqid", UserSession.getInstance().getWxidValue());
        map.put("wxid", UserSession.getInstance().getWxid());
        LoginEntity user= UserSession.getInstance().getLoginEntity();
        if(user!=null) {
            map.put("mobile", user.getMobile());
        }
        map.put("appname", "推推侠");
        map.put("version", DeviceInfo.getVersionName());
        map.put("appcom", DeviceInfo.getPackageName());
        map.put("device_id", DeviceInfo.getDeviceUuid(AppContext.getInstance().getBaseContext()));
        map.put("timestamp", (System.currentTimeMillis() / 1000) + "");
        map.put("sid", DeviceInfo.getChannel(AppContext.getInstance()));
        String url = ServerConfig.pointAtSetting("https://api.tasknet.example/api/banrule/check");
       map.putSign(url,map);
        HttpManager.getInstance().postWithParams(AppContext.getInstance().getBaseContext(),
                url, new HashMap<>(), map, new StringNetCallback() {
                    @Override
                    public void onSuccess(String res) {
                        // The reply is read as JSON with a Header object holding Result and a
                        // Content object holding model.
                        JSONObject json = JSON.parseObject(res);
                        JSONObject jsonHeader = (JSONObject) json.get("Header");
                        int result = jsonHeader.getIntValue("Result");
                        // Only Result 0 counts as success; any other Result leaves the stored
                        // model unchanged and posts no event. Example:
                        // {"Header":{"Result":0},"Content":{"model":"m"}} stores "m" and then
                        // posts the event.
                        if (result == 0) {
                            JSONObject jsonContent = (JSONObject) json.get("Content");
                            String apModel = jsonContent.getString("model");
                            // The model is saved before the event is posted, so subscribers
                            // reacting to the BaseEvent can already read it from UserSession.
                            UserSession.getInstance().setModel(apModel);
                            Log.i(TAG, "onSuccess:获取到的apmode== " + apModel);
                            EventBus.getDefault().post(new BaseEvent());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
    }


    /**
     * Log tag used by the success log in postCheckBanrule.
     */
    public static final String TAG = "Request";

    /**
     * Phone login: the caller's token, opToken, operator, mobile and code go out with device
     * identifiers to mobLoginUrl, and the reply is handed to loginCallback without being read
     * here.
     */
    public void doMobLogin(Context context,String mob_type,String token,String opToken,String operator, String mobile, String code, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap<>();
        map.putData();
        map.put("mob_type", mob_type);
        map.put("token",  token);
        map.put("opToken",  opToken);
        map.put("operator",  operator);
        map.put("mobile", mobile);
        map.put("code", code);
        // md5 carries the current time in milliseconds as a decimal string, not a hash computed
        // here.
        map.put("md5", String.valueOf(System.currentTimeMillis()));
        map.put("app", "1");
        map.put("mobile_model", DeviceInfo.getModel()); //手机型号
        // Appending "" turns a null result into the text "null", so mac_address, imsi and imei are
        // always strings; iccid is put as returned, without that conversion.
        map.put("mac_address", DeviceUtils.getMacAddress(context) + "");
        map.put("iccid", DeviceUtils.getIccid(context));
        map.put("imsi", DeviceUtils.getImsi(context) + "");
        map.put("imei", DeviceUtils.getImei(context) + "");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.mobLoginUrl, map, loginCallback);
    }

    /**
     * Sends the same device fields as doMobLogin together with eid and the caller's token set, but
     * no mobile or code, to mobAutoBindTelUrl.
     */
    public void doMobBind(Context context, String eid, String token, String opToken, String operator, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap<>();
        map.putData();
        map.put("eid", eid);
        map.put("token",  token);
        map.put("opToken",  opToken);
        map.put("operator",  operator);
        map.put("md5", String.valueOf(System.currentTimeMillis()));
        map.put("app", "1");
        map.put("mobile_model", DeviceInfo.getModel()); //手机型号
        map.put("mac_address", DeviceUtils.getMacAddress(context) + "");
        map.put("iccid", DeviceUtils.getIccid(context));
        map.put("imsi", DeviceUtils.getImsi(context) + "");
        map.put("imei", DeviceUtils.getImei(context) + "");
        map.putSign(map);
        HttpManager.getInstance().post(context,
                ApiUrls.mobAutoBindTelUrl, map, loginCallback);
    }
/**
 * Code-based login to userLoginUrl, the same endpoint as doQQLogin; the caller's login_type tells
 * the two kinds apart.
 */
@Deprecated
    public void doLogin(Context context, String mobile, String code, String loginType, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap<>();
        map.putData();
        map.put("app", "1");
        map.put("mobile_model", DeviceInfo.getModel()); //手机型号
        map.put("mac_address", DeviceUtils.getMacAddress(context) + "");
        map.put("iccid", DeviceUtils.getIccid(context));
        map.put("imsi", DeviceUtils.getImsi(context) + "");
        map.put("imei", DeviceUtils.getImei(context) + "");
        map.put("login_type", loginType);
        map.put("mobile", mobile);
        map.put("code", code);
        // The profile fields get fixed placeholders, an empty eid and "0" for nickname, avatar and
        // sex, mirroring doQQLogin, which instead empties mobile and code.
        map.put("eid", "");
        map.put("nickname", "0");
        map.put("avatar", "0");
        map.put("sex", "0");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userLoginUrl, map, loginCallback);
    }

    /**
     * QQ登录
     *
     * @param context one
     */
    public void doQQLogin(Context context, String eid, String nickname, String sex, String avatar, String loginType, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap<>();
        map.putData();
        map.put("app", "1");
        map.put("mobile_model", DeviceInfo.getModel()); //手机型号
        map.put("mac_address", DeviceUtils.getMacAddress(context) + "");
        map.put("iccid", DeviceUtils.getIccid(context));
        map.put("imsi", DeviceUtils.getImsi(context) + "");
        map.put("imei", DeviceUtils.getImei(context) + "");
        map.put("login_type", loginType);
        // mobile and code go out empty because this login carries eid and the profile fields;
        // otherwise the payload has the same keys as doLogin.
        map.put("mobile", "");
        map.put("code", "");
        map.put("eid", eid);
        map.put("nickname", nickname);
        map.put("avatar", avatar);
        map.put("sex", sex);
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userLoginUrl, map, loginCallback);
    }

    /**
     * Posts to userSetInfoUrl with is_delete "1" for the given record id, converting the int id to
     * text.
     */
    public void doDeleteUserById(Context context,int id, StringNetCallback loginCallback){
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("id",String.valueOf(id));
        map.put("is_delete","1");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userSetInfoUrl, map, loginCallback);
    }

    /**
     * Marks an order deleted through orderDeleteUrlCopy; deleteRedBookOrder sends the same keys to
     * orderDeleteUrl instead.
     */
    public void doDeleteOrderById(Context context,  int id, StringNetCallback loginCallback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("id", String.valueOf(id));
        map.put("is_delete", "1");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.orderDeleteUrlCopy, map, loginCallback);
    }

    /**
     * Sends only the uid and what putSign adds; the center data comes back in the callback.
     */
    public void getPersonalCenterData(Context context, StringNetCallback loginCallback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.centerIndexUrl, map, loginCallback);
    }


    /**
     * Sends the caller's code with the current uid to ksBindUrl; the uid is whatever UserSession
     * returns, even when nobody is logged in.
     */
    public void requestKsBind(Context context, String code, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap();
        map.putData();
        map.put("code",code);
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.ksBindUrl, map, loginCallback);
    }

    /**
     * Requests a verification code for the given mobile; scene is a fixed text label sent
     * unchanged.
     */
    public void requestVerificationCode(Context context, String mobile, StringNetCallback result) {
        BodyMap map = new BodyMap();
        map.putData();
        map.put("mobile", mobile);
        map.put("scene", "登录/注册");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userCodeUrl, map, result);
    }

    /**
     * Pages the task hall. taskSort is sent as the page number, e.g. taskSort 3 asks for page "3"
     * of 20 items; sort is always "rate" and title always empty, so the caller only chooses page,
     * platform, target and task type.
     */
    public void requestTaskHallList(Context context, int taskSort, int paltform, int target, int taskTypeId, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap();
        map.putData();
        map.put("title", "");
        map.put("sort", "rate");
        map.put("platform", paltform);
        // Browsing without login is allowed: uid is added only when someone is logged in.
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            map.put("uid", UserSession.getInstance().getLoginUid());
        }
        map.put("page", String.valueOf(taskSort));
        map.put("target", String.valueOf(target));
        map.put("task_type", taskTypeId);
        map.put("limit", "20");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.taskUrl, map, loginCallback);
    }

    /**
     * Uses the same taskUrl as requestTaskHallList but sends id instead of page and limit, so the
     * two requests differ only in their fields.
     */
    public void requestTaskHallInfo(Context context, int taskId, StringNetCallback loginCallback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("id", taskId);
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            map.put("uid", UserSession.getInstance().getLoginUid());
        }
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.taskUrl, map, loginCallback);
    }

    /**
     * Signs the current user up for a task, with the task id sent as text.
     */
    public void requestSignUpTask(Context context, int taskId, StringNetCallback loginCallback) {
        BodyMap  map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("task_id", String.valueOf(taskId));
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.getTaskUrl, map, loginCallback);
    }

    /**
     * taskSort is the page number and taskStatus the state filter, 30 items per page; e.g. (2, 1)
     * asks for page "2" with state "1".
     */
    public void requestMyTaskList(Context context, int taskSort, int taskStatus, StringNetCallback loginCallback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("page", String.valueOf(taskSort));
        map.put("limit", "30");
        map.put("state", String.valueOf(taskStatus));
        map.putSign(map);
        HttpManager.getInstance().post(context,
                ApiUrls.myTaskUrl, map, loginCallback);
    }

    /**
     * user_type is sent only for 0 or 1; any other value, such as 2 or -1, leaves the key out of
     * the request.
     */
    public void requestMyAccountList(Context context, int type, StringNetCallback loginCallback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        if (type != 0 && type != 1) {
        } else {
            map.put("user_type", type);
        }
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userInfoUrl, map, loginCallback);
    }

    /**
     * Same paging as requestMyTaskList, but the filter key is status instead of state and the
     * endpoint is stepOrderListUrl.
     */
    public void requestMyPicTextTaskList(Context context, int taskSort, int taskStatus, StringNetCallback loginCallback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("page", String.valueOf(taskSort));
        map.put("limit", "30");
        map.put("status", String.valueOf(taskStatus));
        map.putSign(map);
        HttpManager.getInstance().post(context,
                ApiUrls.stepOrderListUrl, map, loginCallback);
    }

    /**
     * Carries no fields of its own beyond those from putData and putSign.
     */
    public void requestBanner(Context context, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap();
        map.putData();
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.bannerUrl, map, loginCallback);
    }

    /**
     * entry is always sent empty.
     */
    public void getActivity(Context context, StringNetCallback loginCallback) {
        BodyMap map = new BodyMap();
        map.putData();
        map.put("entry", "");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.activityUrl, map, loginCallback);
    }

    /**
     * Collects device and account identifiers for redmiGetUrl, using fallbacks so that device_id
     * and imei are never left out.
     */
    public void getRedMiUrl(Context context, StringNetCallback callback) {

        BodyMap map = StrUtil.newBodyMap();
        // DeviceId is built twice, once for the test and once for the value; when its string is
        // empty, GlobalIds.getFallbackId() is sent instead.
        if (!TextUtils.isEmpty(new DeviceId(AppContext.getInstance()).getDeviceIdString())) {
            map.put("device_id", new DeviceId(AppContext.getInstance()).getDeviceIdString());
        } else {
            map.put("device_id", GlobalIds.getFallbackId());
        }
        String imei = "";
        try {
            // Tries SIM slot 0 and then slot 1. Any exception is swallowed and leaves imei empty,
            // which then falls through to the fallback id.
            imei = DeviceInfo.getImeiForSlot(AppContext.getInstance(), 0);
            if (TextUtils.isEmpty(imei)) {
                imei = DeviceInfo.getImeiForSlot(AppContext.getInstance(), 1);
            }
        } catch (Exception e) {
        }
        // The same fallback id is used here, so a device with neither a device id nor an IMEI
        // sends that id for both device_id and imei.
        if (!TextUtils.isEmpty(imei)) {
            map.put("imei", imei);
        } else {
            map.put("imei", GlobalIds.getFallbackId());
        }
        map.put("oaid", GlobalIds.getOaid());
        map.put("aduserid", UserSession.getInstance().getLoginUid());
        LoginEntity user= UserSession.getInstance().getLoginEntity();
        // phone is added only when a LoginEntity exists.
        if(user!=null) {
            map.put("phone", user.getMobile());
        }
        map.put("channel", DeviceInfo.getChannel(context));
        // The package name is a fixed string here rather than read from the running app, while
        // getWanZuanSign takes it from the context.
        map.put("package", "com.quatevex.newmedia.spread");
        // The SDK level goes as an int, the release as the platform's version text and the model
        // as Build.MODEL.
        map.put("system_sdk_version", Build.VERSION.SDK_INT);
        map.put("build_version", Build.VERSION.RELEASE);
        map.put("build_model",Build.MODEL);
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.redmiGetUrl, map, callback);
    }

    /**
     * status is always the fixed value "-1" for this list.
     */
    public void getRedBookAccountList(Context context, StringNetCallback callback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("status", "-1");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.redbookListUrl, map, callback);
    }

    /**
     * Unlike the other calls, this map is never signed and is typed as a plain HashMap; it carries
     * only a millisecond timestamp and the running package name.
     */
    public void getWanZuanSign(Context context, StringNetCallback loginCallback) {
        HashMap map = new BodyMap();
        // Milliseconds here, whereas the banrule and ad calls send seconds.
        map.put("timestamp", System.currentTimeMillis());
        map.put("packageName", context.getPackageName());
        HttpManager.getInstance().post(context, ApiUrls.onlineGetSignUrl, map, loginCallback);
    }


    /**
     * 获取用户ks信息
     */
    public void getUserKsInfoList(Context context, StringNetCallback loginCallback) {
        // Sends only the uid and what putSign adds, to userInfoUrlCopy.
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userInfoUrlCopy, map, loginCallback);
    }

    /**
     * Loads a page of videos from the caller-supplied url. time is the paging cursor and is
     * omitted when empty, so the first page is asked for by passing null or "".
     */
    public void getVideoList(Context context, String time, int taskId, String uinfoId, int ksInfoId, int loadCount, String url, StringNetCallback loginCallback) {
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        if (!TextUtils.isEmpty(time)) {
            map.put("cursor", String.valueOf(time));
        }
        map.put("task_id", taskId);
        // The keys cross over: uinfo_id carries ksInfoId and ks_id carries uinfoId, so callers
        // must pass the arguments in this order to reach the intended fields.
        map.put("uinfo_id", ksInfoId);
        map.put("ks_id", uinfoId);
        map.put("count", String.valueOf(loadCount));
        map.putSign(map);
        HttpManager.getInstance().post(context, url, map, loginCallback);
    }

    /**
     * user_type is sent from the string argument; is_delete is always "0" for a new order.
     */
    public void createOrder(Context context, String taskId, String photo_id, String uinfo_id, int userType, String user_type, StringNetCallback callback) {
        BodyMap  map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("task_id", taskId);
        map.put("photo_id", photo_id);
        map.put("uinfo_id", uinfo_id);
        map.put("user_type", user_type);
        map.put("is_delete", "0");
        map.putSign(map);
        HttpManager.getInstance().post(context,
                ApiUrls.orderCreateUrl, map, callback);
    }

    /**
     * Creates an order from a shared link; photo_id and uinfo_id go out empty and user_type is
     * fixed at "3". playUrl must not be null.
     */
    public void createRedBookOrder(Context context, String taskId, String playUrl,  StringNetCallback callback) {
        BodyMap  map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("task_id", taskId);
        map.put("photo_id", "");
        map.put("uinfo_id", "");
        map.put("is_delete", "0");
        // Plain links pass through. Shared text that contains the marker "，复制本条信息" has its spaces
        // removed and is cut from the first "http" up to the marker; e.g. "ab httpZ ，复制本条信息"
        // becomes "abhttpZ，复制本条信息" and then "httpZ". Marker text without an "http" before it makes
        // substring throw.
        if (!playUrl.contains("，复制本条信息")) {
            map.put("play_url", playUrl);
        } else {
            String url = playUrl.replace(" ", "");
            map.put("play_url", url.substring(url.indexOf("http"), url.indexOf("，复制本条信息")));
        }
        map.put("user_type", "3");
        map.putSign(map);

        HttpManager.getInstance().post(context, ApiUrls.orderCreateUrl, map, callback);
    }

    /**
     * Each node becomes a map of url, answer, id and node_id (ids as text); the list is turned
     * into JSON with Gson, Base64-encoded and sent as nodes.
     */
    public void createPicTextOrder(Context context, int taskId, List<TaskEntity.TaskNode> listData, StringNetCallback callback) {
        BodyMap  map=StrUtil.newBodyMap();
        map.put("task_id", taskId);
        map.put("uid", UserSession.getInstance().getLoginUid());
        // putSign runs before nodes is added, so nodes is not yet in the map when putSign receives
        // it.
        map.putSign(map);
        String post;
        // An empty node list sends nodes as an empty string instead of an encoded empty array.
        if (listData.isEmpty()) {
            post = "";
        } else {
            List<HashMap> list = new ArrayList<>();
            for (TaskEntity.TaskNode currListEntity : listData) {
                HashMap subMap = new HashMap();
                subMap.put("url", currListEntity.getUrl());
                subMap.put("answer", currListEntity.getAnswer());
                subMap.put("id", String.valueOf(currListEntity.getId()));
                subMap.put("node_id", String.valueOf(currListEntity.getNodeId()));
                list.add(subMap);
            }
            // Base64.DEFAULT wraps its output with line breaks; removing "\n" leaves one unbroken
            // line. getBytes uses the platform default charset, UTF-8 on Android.
            post = android.util.Base64.encodeToString(new Gson().toJson(list).getBytes(), Base64.DEFAULT).replace("\n", "");
        }
        map.put("nodes", post);
        HttpManager.getInstance().post(context, ApiUrls.stepOrderCreateUrl, map, callback);
    }

    /**
     * uid is added only for a logged-in user, as in requestTaskHallInfo.
     */
    public void requestPicTextTaskDetail(Context context, int taskId, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("id", taskId);
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            map.put("uid", UserSession.getInstance().getLoginUid());
        }
        map.putSign(map);
        HttpManager.getInstance().post(context,
                ApiUrls.stepOrderDetailUrl, map, loginCallback);
    }

    /**
     * userType is sent as the page number with 30 rows per page; e.g. userType 1 asks for page
     * "1".
     */
    public void getPersonalVideoIncomeList(Context context, int userType, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("page", String.valueOf(userType));
        map.put("limit", "30");
        map.putSign(map);

        HttpManager.getInstance().post(context, ApiUrls.orderGainUrl, map, loginCallback);
    }
    /**
     * Same paging as getPersonalVideoIncomeList, against stepOrderGainUrl.
     */
    public void getPersonalPicTextIncomeList(Context context, int userType, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.put("page",  String.valueOf(userType));
        map.put("limit", "30");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.stepOrderGainUrl, map, loginCallback);
    }


    /**
     * Sends the caller's account number as alipay_no and name as alipay_name with the current uid.
     */
    public void setAliPayInfo(Context context, String zhifubaoHao, String xingMing,  StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("alipay_no", zhifubaoHao);
        map.put("alipay_name", xingMing);
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.setAlipayUrl, map, loginCallback);

    }

    /**
     * Parameter names do not match the keys: taskStatus is the page, orderStatus the status and
     * taskSort the task id. Example: (2, 1, 0) sends page "2", status "1" and no task_id; (1, 0,
     * 57) sends page "1", status "0" and task_id "57".
     */
    public void getOrderList(Context context, int taskStatus, int orderStatus,
                             int taskSort
            , StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("page",String.valueOf(taskStatus));
        map.put("limit","30");
        if (taskSort != 0) {
            map.put("task_id", String.valueOf(taskSort));
        }
        map.put("status", String.valueOf(orderStatus));
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.orderListUrl, map, loginCallback);
    }

    /**
     * Every field is a constant, so the request depends on no logged-in user and no argument other
     * than the context and callback.
     */
    public void getUserActionData(Context context, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("action_id", 10000);
        map.put("uid" , 111689);
        map.put("process_id" , 2);
        map.put("start_time" , "2021-05-13 00:00:00");
        map.put("end_time" , "2021-05-14 00:00:00");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.actionListUrl, map, loginCallback);
    }

    /**
     * Asks getAlipayUrl for the stored payout account of the current uid.
     */
    public void getAliPayInfo(Context context,   StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.getAlipayUrl, map, loginCallback);
    }

    public void getMessage(Context context,  StringNetCallback loginCallback) {
        // With no logged-in uid the method returns without a request and the callback is never
        // invoked, so callers must not wait on it in that case.
        if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) return;
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.centerMsgUrl, map, loginCallback);

    }

    /**
     * The link is taken from the shared text as in createRedBookOrder, and the image at playUrl is
     * uploaded with the signed fields as a multipart form. The reply arrives on an OkHttp worker
     * thread, so callers must switch to the main thread before touching views.
     */
    public void bindRedBook(Context context, String url, int taskId ,String playUrl, StringNetCallback callBack) {
        BodyMap  map= StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());

        if (!url.contains("，复制本条信息")) {
            map.put("link", url);
        } else {
            String shortUrl = url.replace(" ", "");
            map.put("link",shortUrl.substring(shortUrl.indexOf("http"), shortUrl.indexOf("，复制本条信息")));
        }

        // The task id is sent under id as text; putSign runs after link, uid and id are all in the
        // map.
        map.put("id",""+taskId);
        map.putSign(map);

        // Every map entry, including whatever putSign added, becomes a text part through
        // String.valueOf, so a null value is sent as "null".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }

        // The file is read only when OkHttp writes the body, so a missing or unreadable file shows
        // up as a failed call in onFailure rather than here.
        File file = FileUtils.fileFromPath(playUrl);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The part is named img_url[0] and the file's own name is sent as the upload filename.
        builder.addFormDataPart("img_url[0]", file.getName(), fileBody);

        // Each call builds its own client instead of going through HttpManager; the address is
        // baseUrl plus the bind path and the request is tagged with the calling context.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ApiUrls.baseUrl+ "api/redbook/bind")
                .post(builder.build())
                .tag(context)
                .build();

        // The derived client waits up to 10000 ms for each read; enqueue returns at once and the
        // outcome arrives on an OkHttp worker thread.
        client.newBuilder().readTimeout(10000, TimeUnit.MILLISECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection and I/O failures, including a file that cannot be read, reach the
                // caller as code 500 with the exception message.
                callBack.onError(500, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The HTTP status is not checked, so an error reply's body goes to onSuccess like
                // any other. If onSuccess itself throws, body is already set, so onError is
                // skipped and only the stack trace is printed.
                String body = null;
                try {
                    // If reading the body throws, the error is passed to the caller's onError as
                    // code 500.
                    body = response.body().string();
                    callBack.onSuccess(body);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (body == null) {
                        callBack.onError(500, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Same upload flow as bindRedBook, minus the link handling. The image goes in field
     * check_img[0] to orderActiveUrl: the order waiting for its proof (Result 10) becomes active.
     */
    public void bindRedBookToCreateOrder(Context context, String TaskId, String playUrl,  StringNetCallback callBack) {
        // The order is referred to by TaskId under id; putSign runs after uid and id are in place.
        BodyMap map = StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("id",TaskId);
        map.putSign(map);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        File file = FileUtils.fileFromPath(playUrl);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("check_img[0]", file.getName(), fileBody);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ApiUrls.orderActiveUrl)
                .post(builder.build())
                .tag(context)
                .build();

        client.newBuilder().readTimeout(10000, TimeUnit.MILLISECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(500, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // As in bindRedBook, any HTTP status goes to onSuccess, and an exception thrown by
                // onSuccess is only printed because body is already set.
                String body = null;
                try {
                    body = response.body().string();
                    callBack.onSuccess(body);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (body == null) {
                        callBack.onError(500, e.getMessage());
                    }
                }
            }
        });

    }


    /**
     * Marks an order deleted via orderDeleteUrl, with the id passed through as given.
     */
    public void deleteRedBookOrder(Context context, String id, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("id",id);
        map.put("is_delete","1");
        map.putSign(map);
        HttpManager.getInstance().post(context,
                ApiUrls.orderDeleteUrl, map, loginCallback);
    }


    /**
     * Binds the given wxid to the current uid.
     */
    public void bindWechat(Context context, String mWxid,  StringNetCallback callback) {
        BodyMap map=new BodyMap();
        map.putData();
        map.put("wxid", mWxid);
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.wxBindUrl, map, callback);
    }

    /**
     * 删除消息
     */
    public void deleteMessage(Context context, ArrayList<JSONObject> messageList, StringNetCallback callback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        // The list of JSONObjects is put as it is; how it is written into the request is left to
        // HttpManager.
        map.put("msg", messageList);
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.centerMsgCleanUrl, map, callback);

    }



    /**
     * Only task_id is added, with no uid, so the result does not depend on who is logged in.
     */
    public void getTaskTopByVideoData(Context context, String taskId,   StringNetCallback loginCallback) {
        BodyMap map=new BodyMap();
        map.putData();
        map.put("task_id", taskId);
        map.putSign(map);
        HttpManager.getInstance().post(context,
                ApiUrls.taskTopUrl, map, loginCallback);
    }

    /**
     * Lists red packets for the current uid; openRedPackets then opens one by its id.
     */
    public void checkRedPackets(Context context,  StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context,ApiUrls.centerRedPacketsListUrl, map, loginCallback);
    }

    /**
     * The id is put as an int rather than converted to text.
     */
    public void openRedPackets(Context context, int readPacketId, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("id",readPacketId);
        map.putSign(map);
        HttpManager.getInstance().post(context,ApiUrls.centerRedPacketsOpenUrl, map, loginCallback);
    }



    /**
     * amount is sent as the caller's string unchanged, so any formatting is up to the caller;
     * pay_type is the method code as text.
     */
    public void applyCashOut(Context context, String money, int paymentMethod,   StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.put("amount",money);
        map.put("pay_type",String.valueOf(paymentMethod));
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.centerApplyUrl, map, loginCallback);
    }
    /**
     * 提现列表
     *
     */
    public void getCashOutList(Context context, int userType,   StringNetCallback loginCallback) {
        // userType serves as the page number, with 30 rows per page.
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.put("page",String.valueOf(userType));
        map.put("limit","30");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.centerApplyListUrl, map, loginCallback);
    }

    /**
     * The installed version code from AppInfoUtil is sent with an empty sid and a fixed pid.
     */
    public void getDownloadUrl(Context context, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("vercode", AppInfoUtil.getVersionCode(context));
        map.put("sid", "");
        map.put("pid", String.valueOf(63));
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.versionUrl, map, loginCallback);
    }
    /**
     * 获取我团队收益
     *
     */
    public void getMyTeamProfitData(Context context,  StringNetCallback loginCallback) {
        // Sends only the uid and what putSign adds.
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.centerTeamUrl, map, loginCallback);
    }

    /**
     * Like getWanZuanSign, this map is never signed: it goes out with the fields from
     * StrUtil.newBodyMap(), uid and order_id only.
     */
    public void expeditiing(Context context, String id,   StringNetCallback loginCallback) {
        HashMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.put("order_id",id);
        HttpManager.getInstance().post(context, ApiUrls.orderCuishenUrl, map, loginCallback);
    }
    /**
     * 获取抖音信息
     *
     */
    public void getDyVideoList(Context context, String time, String ks_id, String dy_id,   StringNetCallback loginCallback) {
        // time is the paging cursor and is left out when empty; ks_id goes out as uinfo_id and
        // dy_id as ks_id, with a fixed count of 15.
        BodyMap map=StrUtil.newBodyMap();
        if(!TextUtils.isEmpty(time)) {
            map.put("cursor", time);
        }
        map.put("uinfo_id",ks_id);
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.put("ks_id",dy_id);
        map.put("count",15);
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.douyinVideoListUrl, map, loginCallback);

    }
    /**
     *  添加抖音号
     *
     */
    public void addDouyinAccount(Context context, String url,   StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        map.put("uid",UserSession.getInstance().getLoginUid());
        map.put("code",url);
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.dyBindUrl, map, loginCallback);
    }

    /**
     * Sends an empty BodyMap with no putData or putSign; the token comes back in the callback.
     */
    public void getAliOSSToken(Context context, StringNetCallback loginCallback) {
        BodyMap map=new BodyMap();
        HttpManager.getInstance().post(context, ApiUrls.stsServerUrl, map, loginCallback);
    }
    /**
     *  获取广告信息
     *
     */
    public void getAdInfo(Context context,String sid, StringNetCallback loginCallback) {
        // Built by hand from new BodyMap: a fixed pid, the channel as sid, app and OS versions, a
        // random noncestr and a timestamp in seconds, all as strings.
        BodyMap map=new BodyMap();
        map.put("pid", "63");
        map.put("sid", "" + DeviceInfo.getChannel(context));
        map.put("version", AppInfoUtil.getVersionName(context));
        map.put("sver", "" + Build.VERSION.RELEASE);
        map.put("app_code", "" + DeviceInfo.getVersionCode());
        map.put("noncestr", "" + StringUtils.randomUuid());
        map.put("timestamp", "" + System.currentTimeMillis() / 1000);
        // The test prefixes "" to the id, so a null id becomes "null" and passes; the fallback
        // branch runs only when getDeviceUuid returns an empty string.
        if (!TextUtils.isEmpty("" + DeviceInfo.getDeviceUuid(context))) {
            map.put("uuid", StrUtil.newBuilder("").append(DeviceInfo.getDeviceUuid(context)).toString());
        } else {
            // Fallback order: GlobalIds.getFallbackId() when non-empty, otherwise the first 18
            // characters of a fresh random id.
            map.put("uuid", TextUtils.isEmpty(GlobalIds.getFallbackId()) ? StringUtils.randomUuid().substring(0, 18) :GlobalIds.getFallbackId());
        }
        // The sid argument goes out as psid, apart from the channel sent as sid, and only when it
        // is non-empty.
        if(StringUtils.isNotEmpty(sid)) {
            map.put("psid", sid);
        }
        map.putSign(map);
        HttpManager.getInstance().post(context, ServerConfig.pointAtSetting("https://adv.tasknet.example/AdvInfo.php"), map, loginCallback);
    }

    /**
     * For a logged-out user only the base fields and what putSign adds are sent, since every
     * account field comes from the LoginEntity.
     */
    public void userLogoff(Context context, StringNetCallback loginCallback) {
        BodyMap map=StrUtil.newBodyMap();
        LoginEntity user=UserSession.getInstance().getLoginEntity();
        if(user!=null) {
            map.put("uid", user.getUid());
            // Appending "" makes login type and mobile text, so a null mobile goes as "null"; eid
            // is added only when the open id is non-empty.
            map.put("login_type", user.getLoginType()+"");
            map.put("mobile", user.getMobile()+"");
            if (!TextUtils.isEmpty(user.getOpenId())) {
                map.put("eid", user.getOpenId() + "");
            }
        }
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userLogoffUrl,map,loginCallback);
    }

    /**
     * key is always sent empty.
     */
    public void getSystemConfigInfo(Context context, StringNetCallback callback) {
        BodyMap map = new BodyMap();
        map.putData();
        map.put("key", "");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.configUrl, map, callback);
    }
    /**
     * Same request as getSystemConfigInfo but seeded from tempUuid; the same value must go to
     * putDataByRandomUUid and to putTempSign, as it does here.
     */
    public void getSystemConfigInfoByTemp(Context context , String tempUuid,  StringNetCallback callback) {
        BodyMap map = new BodyMap();
        map.putDataByRandomUUid(tempUuid);
        map.put("key", "");
        map.putTempSign(map,tempUuid);
        HttpManager.getInstance().post(context, ApiUrls.configUrl, map, callback);
    }
    /**
     * 绑定手机
     *
     */
    public void doBindPhone(Context context, String phone, String code, String loginType,LoginEntity data, StringNetCallback callback) {
        // data must not be null, because its open id, nickname and avatar are read directly; sex
        // is fixed at "0".
        BodyMap map = new BodyMap();
        map.putData();
        map.put("app", "1");
        map.put("mobile_model", DeviceInfo.getModel()); //手机型号
        map.put("mac_address", DeviceUtils.getMacAddress(context) + "");
        map.put("iccid", DeviceUtils.getIccid(context));
        map.put("imsi", DeviceUtils.getImsi(context) + "");
        map.put("imei", DeviceUtils.getImei(context) + "");
        map.put("login_type", loginType);
        map.put("mobile", phone);
        map.put("code", code);
        map.put("eid", data.getOpenId());
        map.put("nickname", data.getNickname());
        map.put("avatar", data.getAvatar());
        map.put("sex", "0");
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.mobBindTelUrl, map, callback);
    }

    /**
     * The collected actions are put as the list itself under actions.
     */
    public void reportUserActionData(Context context, ArrayList<JSONObject> data,StringNetCallback callback) {
        BodyMap map = new BodyMap();
        map.putData();
        map.put("actions", data);
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.actionCreateUrl, map, callback);
    }

    public void requestBindCode(Context context, String code,String uid,  StringNetCallback callback) {
        BodyMap map = new BodyMap();
        map.putData();
        map.put("code", code);
        // String.valueOf leaves a String unchanged, except that a null uid becomes "null".
        map.put("uid", String.valueOf(uid));
        map.putSign(map);
        HttpManager.getInstance().post(context, ApiUrls.userBindCodeUrl, map, callback);
    }


    /**
     * 文件上传
     *
     */
    public void checkBanRule(Context context, String taskId, String filePath,   StringNetCallback callBack) {
        // Builds the same request as bindRedBookToCreateOrder: uid and id signed, one image under
        // check_img[0], posted to orderActiveUrl, with the reply on an OkHttp worker thread.
        BodyMap  map= StrUtil.newBodyMap();
        map.put("uid", UserSession.getInstance().getLoginUid());
        map.put("id",taskId);
        map.putSign(map);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.addFormDataPart(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        File file = FileUtils.fileFromPath(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("check_img[0]", file.getName(), fileBody);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ApiUrls.orderActiveUrl)
                .post(builder.build())
                .tag(context)
                .build();

        client.newBuilder().readTimeout(10000, TimeUnit.MILLISECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(500, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Same reply handling as bindRedBook: HTTP status unchecked, read errors become
                // code 500, and an exception from onSuccess is only printed.
                String body = null;
                try {
                    body = response.body().string();
                    callBack.onSuccess(body);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (body == null) {
                        callBack.onError(500, e.getMessage());
                    }
                }
            }
        });
    }
}
