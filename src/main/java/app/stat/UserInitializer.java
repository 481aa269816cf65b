/*
 * Sets up the device id and activates the user. init uses a cached id if there is one, and
 * otherwise one from DeviceIdentifier's provider lookup, and always sends it through
 * DeviceCheckRequest. Activation goes through requestUserActivation, either at once when the id
 * was cached or after the device check has stored a fresh id. Activation posts an ActivityRequest
 * with primaryKey and activityType, then saves or caches the returned hzToken before telling the
 * InitCallback. registerUser posts the same request on demand. State lives on the singleton across
 * calls: the callback and activityType set by init, needsDeviceId, and the two request flags.
 */
package app.stat;

import android.text.TextUtils;

import com.hz.stat.bean.DeviceInfo;
import com.hz.stat.bean.UserRegisterInfo;

import app.core.base.AppContext;
import app.api.request2.ActivityRequest;
import app.api.request2.DeviceCheckRequest;
import app.callback.ConfigKeys2;
import app.device.DeviceIdentifier;
import app.device.LogUtils;
import app.http.ResponseCallback;
import app.json.JsonUtils;
import app.parameter.AppParameter;
import app.task.executor.Task;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 统计的初始化相关逻辑
 *
 */
public class UserInitializer {

    /**
     * Created lazily by getInstance.
     */
    public static UserInitializer instance;

    /**
     * A single-thread scheduler created with the instance, used by scheduleDeviceIdCheck.
     */
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public static final String logTag = "<" + UserInitializer.class.getSimpleName() + ">, ";

    public static synchronized UserInitializer getInstance() {
        if (instance == null) {
            synchronized (UserInitializer.class) {
                if (instance == null) {
                    instance = new UserInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * Defaults to 1 and is replaced by init. With the value 2, activation treats an empty response
     * as success.
     */
    public int activityType = 1;

    //设备id
    public boolean needsDeviceId = true;
    /**
     * Set by init and read when activation responses arrive, so a later init redirects results
     * still pending.
     */
    public InitCallback callback;

    /**
     * Set when activation starts and cleared on failure; with activityType 2, an empty response
     * leaves it true.
     */
    public boolean userRequesting;
    /**
     * True while registerUser has a request out; calls made meanwhile return at once without
     * calling their callback.
     */
    public boolean tokenRequesting;

    /**
     * Polls getDeviceId every 1000 ms after a 100 ms delay; the first non-empty id starts
     * activation and shuts the scheduler down, so it cannot be scheduled again afterwards.
     */
    private void scheduleDeviceIdCheck() {
        scheduler.scheduleAtFixedRate(new Task() {
            @Override
            public void work(Object... args) {
                String deviceId = DeviceIdentifier.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    requestUserActivation();
                    if (scheduler != null) {
                        //当前周期完成后关闭
                        scheduler.shutdown();
                    }
                }
            }
        }, 100, 1000, TimeUnit.MILLISECONDS);
    }

    private synchronized void requestUserActivation() {
        userRequesting = true;
        try {
            LogUtils.logDebug(logTag,"用户激活开始---");
            ActivityRequest request = new ActivityRequest(activityType);
            final String primaryKey = ConfigKeys2.primaryKey;
            request.doPost(primaryKey, new ResponseCallback() {

                @Override
                public void onSuccess(String response) throws Throwable {
                    LogUtils.logDebug("[user] user response, success: " + response);
                    if (TextUtils.isEmpty(response)) {
                        // For an empty response, activityType 2 counts as success and any other
                        // type is reported as a failure.
                        if (activityType == 2) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            userRequesting = true;
                        } else {
                            if (callback != null) {
                                callback.onFail("user activity response is null");
                            }
                            userRequesting = false;
                        }
                        return;
                    }

                    UserRegisterInfo userRegisterInfo =
                        JsonUtils.parseObject(response, UserRegisterInfo.class);
                    // Only a response that parses and has a non-empty hzToken reaches the callback
                    // on this path.
                    if (userRegisterInfo != null && !TextUtils.isEmpty(userRegisterInfo.hzToken)) {
                        // Debug builds store the token with saveToken; other builds use
                        // cacheToken.
                        if (AppContext.isDebug) {
                            AppParameter.saveToken(userRegisterInfo.hzToken);
                        } else {
                            AppParameter.cacheToken(userRegisterInfo.hzToken);
                        }
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Reached when building or posting the request throws, not for a bad response.
            LogUtils.logError("[user] request user info fail", e);
            if (callback != null) {
                callback.onFail(e.getMessage());
            }
            userRequesting = false;
        }
    }

    /**
     * deviceId回调
     */
    public interface DeviceIdCallback {
        void onSuccess();

        void onFail(String failStr);
    }


    /**
     * 获取DeviceId
     */
    private void requestDeviceId(String deviceId, final DeviceIdCallback callback) {
        try {
            // The id sent may be empty when neither the cache nor the provider had one.
            DeviceCheckRequest request = new DeviceCheckRequest(deviceId);
            request.doPost(new ResponseCallback() {
                               @Override
                               public void onSuccess(String response) throws Throwable {
                                   LogUtils.logDebug(logTag, "init---请求设备id返回 ===> : " + response);
                                   DeviceInfo deviceInfo = JsonUtils.parseObject(response, DeviceInfo.class);
                                   // The server's deviceId is stored through setDeviceId before
                                   // the callback runs, so activation that follows can use it.
                                   if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.deviceId)) {
                                       DeviceIdentifier.setDeviceId(deviceInfo.deviceId);
                                       if (callback != null) {
                                           callback.onSuccess();
                                       }
                                   } else {
                                       if (callback != null) {
                                           callback.onFail("获取设备信息失败，请重试");
                                       }
                                   }
                               }
                           }
            );
        } catch (
            Throwable e
            ) {
            LogUtils.logError(logTag, "获取设备信息失败---", e);
            if (callback != null) {
                callback.onFail(e.getMessage());
            }
        }
    }

    /**
     * 初始化设备id并激活用户
     */
    public void init(final int activityType, boolean storageEnabled, InitCallback initCallback) {
        // Kept on the singleton for the activation responses that arrive later.
        this.callback = initCallback;
        this.activityType = activityType;

        //设备id默认 需要重新获取
        needsDeviceId = true;

        // Set first, so the lookup just below runs with the caller's setting.
        DeviceIdentifier.storageEnabled = storageEnabled;
        String deviceId = DeviceIdentifier.getDeviceId();//缓存 文件获取

        LogUtils.logDebug(logTag, "init---从缓存或文件中获取deviceId ===> : " + deviceId);

        if (!TextUtils.isEmpty(deviceId)) {
            needsDeviceId = false;
        } else {
            // Provider fallback, used only when no id was cached; the result may still be empty.
            deviceId = DeviceIdentifier.getDeviceIdFromProvider();

            LogUtils.logDebug(logTag, "init---同步其他产品ContentProvider中的deviceId ===> : " + deviceId);
        }

        final InitCallback initCallback2 = initCallback;
        //获取设备信息
        requestDeviceId(deviceId, new DeviceIdCallback() {
            @Override
            public void onSuccess() {
                // With a cached id this result is ignored, apart from the id that requestDeviceId
                // stores, because activation already starts below.
                if(needsDeviceId){
                    requestUserActivation();
                }
            }
            @Override
            public void onFail(String failStr) {
                // Device failures reach the init callback only when a fresh id was needed.
                if(needsDeviceId){
                    if (initCallback2 != null) {
                        initCallback2.onFail(failStr);
                    }
                }
            }
        });

        //已缓存deviceId，直接激活
        if (!needsDeviceId) {
            // Activation with a cached id does not wait for the device check started above.
            requestUserActivation();
        }
    }

    /**
     * Posts the same ActivityRequest on demand with the current activityType. Unlike activation,
     * it always uses saveToken, and each path shown clears tokenRequesting, so a later call can
     * post again.
     */
    public synchronized void registerUser(final TokenCallback callback) {
        if (tokenRequesting) return;
        tokenRequesting = true;
        try {
            ActivityRequest request = new ActivityRequest(activityType);
            final String primaryKey = ConfigKeys2.primaryKey;
            request.doPost(primaryKey, new ResponseCallback() {

                @Override
                public void onSuccess(String response) throws Throwable {
                    LogUtils.logDebug("[user] user response, success: " + response);
                    // An empty response fails at once, without parsing.
                    if (TextUtils.isEmpty(response)) {
                        if (callback != null) {
                            callback.onFail("response is null");
                        }
                        tokenRequesting = false;
                        return;
                    }

                    UserRegisterInfo userRegisterInfo =
                        JsonUtils.parseObject(response, UserRegisterInfo.class);
                    if (userRegisterInfo != null && !TextUtils.isEmpty(userRegisterInfo.hzToken)) {
                        AppParameter.saveToken(userRegisterInfo.hzToken);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        tokenRequesting = false;
                    } else if (TextUtils.isEmpty(userRegisterInfo.hzToken)) {
                        if (callback != null) {
                            callback.onFail("response success but hzToken is null!");
                        }
                        tokenRequesting = false;
                    } else {
                        if (callback != null) {
                            callback.onFail("unknow exception");
                        }
                        tokenRequesting = false;
                    }
                }
            });
        } catch (Throwable e) {
            LogUtils.logError("[user] request user info fail", e);
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(e.getMessage());
            }
            tokenRequesting = false;
        }
    }

    /**
     * Receives the results of init's device check and activation.
     */
    public interface InitCallback {
        void onSuccess();

        void onFail(String failStr);
    }

    /**
     * Receives the result of registerUser.
     */
    public interface TokenCallback {
        void onSuccess();

        void onFail(String failStr);
    }
}
