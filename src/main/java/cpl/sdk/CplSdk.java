/*
 * Starts the CPL SDK and gates its screens on a shared static initialized flag. initSdk stores the
 * application context and runs InitProcessor, then activates the user through StatSdk on a
 * background executor. On success it posts an init request with the app signature, and when that
 * answers it fetches the media user status. Only a non-empty status response sets initialized and
 * calls initSuccess, so buildHomeFragment and startSdk work only after that whole chain completes.
 */
package cpl.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.api.request.InitSdkRequest;
import app.api.request.MediaInfoRequest;
import app.config.ActStatReporter;
import app.http.BaseRequest;
import app.http.ResponseCallback;
import app.init.InitProcessor;
import app.network.TaskReporter;
import app.task.executor.TaskExecutor;
import app.ui.theme.ToastUtils;
import com.hz.sdk.cpl.base.fragment.BasisFragment;
import com.hz.sdk.cpl.ui.CplTaskActivity;
import cpl.config.CplConfig;
import stat.core.StatCallback;
import stat.core.StatSdk;

import java.util.HashMap;

import org.json.JSONObject;

public class CplSdk {
    public static final String TAG = "CplSDK";
    /**
     * Becomes true only after fetchUserStatus gets a non-empty response, or through
     * setInitialized; nothing else in this class changes it.
     */
    public static boolean initialized;
    public static Context appContext;

    public static void authorize(final InitCallback callback) {
        fetchUserStatus(callback);
    }

    public static String getTag() {
        return TAG;
    }

    public static boolean setInitialized(boolean init) {
        initialized = init;
        return initialized;
    }

    /**
     * Returns an empty plain Fragment with a toast when not initialized, so callers always receive
     * a non-null fragment they can attach.
     */
    public static Fragment buildHomeFragment(Context context) {
        if (!initialized) {
            ToastUtils.show(context.getApplicationContext(), "初始化失败");
            return new Fragment();
        }
        Log.i(TAG, "---buildHomeFragment");
        TaskReporter.reporter.report(0, "", 1);
        return new BasisFragment();
    }

    /**
     * A null or empty response is reported as a failure and leaves the flag untouched. Otherwise
     * recStatus and customerStatus are copied to ActStatReporter only when present, with optInt
     * falling back to 1 if a present value is not a number.
     */
    public static void fetchUserStatus(final InitCallback callback) {
        BaseRequest task = new MediaInfoRequest();
        try {
            task.doPost("YOUR_APP_KEY", new ResponseCallback() {
                @Override
                public void onSuccess(String ret) throws Throwable {
                    if (TextUtils.isEmpty(ret)) {
                        if (callback != null) {
                            callback.initFail("获取媒体信息失败");
                        }
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(ret);
                    if (jsonObject.has("recStatus")) {
                        int status = jsonObject.optInt("recStatus", 1);
                        ActStatReporter.reporter.setRecStatus(status);
                    }
                    if (jsonObject.has("customerStatus")) {
                        int status = jsonObject.optInt("customerStatus", 1);
                        ActStatReporter.reporter.setCustomerStatus(status);
                    }
                    setInitialized(true);
                    if (callback != null) {
                        callback.initSuccess();
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.initFail(e.getMessage());
            }
        }
    }

    /**
     * Starts without a callback, so failures are only logged and callers must poll isInitialized.
     */
    public static void init(Application context, CplConfig config) {
        initSdk(context, config, null);
    }

    /**
     * The steps run strictly in sequence: the init request is sent only from the stat activation's
     * success callback, and the status fetch only from the init request's success callback.
     */
    public static void initSdk(final Application context, final CplConfig config, final InitCallback callback) {
        Log.i(TAG, "Cpl sdk初始化：" + config);
        appContext = context.getApplicationContext();
        InitProcessor.INSTANCE.init(context, config);
        try {
            TaskExecutor.getInstance().executeCached(new Runnable() {
                @Override
                public void run() {
                    // Uses skType 1 and the config's app id as StatSdk's id; StatSdk reports a
                    // null or empty app id through onFail.
                    StatSdk.initWithUserInfo(context, 1, config.getAppId(), false, config.getUserId(), config.getExtra(), new StatCallback() {
                        @Override
                        public void onFail(String errMsg) {
                            Log.i(getTag(), "媒体用户激活失败：" + errMsg);
                            if (callback != null) {
                                callback.initFail(errMsg);
                            }
                        }

                        @Override
                        public void onSuccess() {
                            BaseRequest task = new InitSdkRequest(config.getAppId(), context.getPackageName(), config.getTimestamp());
                            try {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("sign", config.getAppSign());
                                params.put("skType", 1);
                                // The response body is not inspected; any successful answer moves
                                // on to the status fetch through authorize.
                                task.doPost("YOUR_APP_KEY", params, new ResponseCallback() {
                                    @Override
                                    public void onSuccess(String response) throws Throwable {
                                        authorize(callback);
                                    }
                                });
                            } catch (Throwable e) {
                                e.printStackTrace();
                                if (callback != null) {
                                    callback.initFail(e.getMessage());
                                }
                            }
                        }
                    });
                }
            });
        } catch (Throwable e) {
            // Only failures while queuing the task reach here, and they are not passed to the
            // callback.
            e.printStackTrace();
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application context start the
     * task activity.
     */
    public static void startSdk(Context context) {
        if (!initialized) {
            ToastUtils.show(context.getApplicationContext(), "初始化失败");
            return;
        }
        Log.i(TAG, "---startSDK");
        Intent intent = new Intent(context, CplTaskActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        TaskReporter.reporter.report(0, "", 1);
    }

    public interface InitCallback {
        void initFail(String msg);

        void initSuccess();
    }
}
