/*
 * Turns NetCallback events into a typed result. Success text is parsed with Gson into the type
 * argument of the subclass, and failures and errors become onError calls. The type is read from
 * the runtime class's generic superclass, so the class must be subclassed directly with a concrete
 * argument, as in new NetResultCallback<User>(){...}. When built with an Activity and isLoad true,
 * start shows a LoadDialog and end dismisses it. Both steps are skipped if the activity is gone or
 * finishing.
 */
package app.network.callback2;

import android.app.Activity;

import app.network.dialog.LoadDialog;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 抽象实现网络应答回调,结果对象类型为泛型
 */
public abstract class NetResultCallback<Result> implements NetCallback {

    /**
     * One Gson instance per callback, reused for every parse.
     */
    public Gson gson = new Gson();
    /**
     * 得到此Class对象以后,即可访问Class中的属性和方法
     */

    private Class<?> resolveEntityClass(Object object) {
        // 获取当前对象的类型
        Class clz = object.getClass();
        // Takes the first type argument of the direct superclass. The cast throws if that
        // superclass is not parameterized.
        return (Class<?>) ((ParameterizedType) clz.getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * JSON解析
     *
     * @param data 需要解析的字符串
     */
    private void parseResponse(String data) {
        try {
            Type type = getType();
            // A String result skips Gson and hands the raw text on unchanged.
            if (type == String.class) {
                onResult((Result) data);
            } else if (type == List.class) {
                // A raw List or Map argument leaves Gson to choose default element types, for
                // example numbers as Double.
                onResult(gson.<Result>fromJson(data, type));
            } else if (type == Map.class) {
                onResult(gson.<Result>fromJson(data, type));
            } else {
                // 是否为泛型
                if (type instanceof ParameterizedType) {
                    Type[] typeSateArguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (typeSateArguments.length == 1) {
                        onResult(gson.<Result>fromJson(data, type));
                    } else {
                        onResult(gson.<Result>fromJson(data, type));
                    }
                } else {
                    onResult(gson.<Result>fromJson(data, type));
                }
            }
        } catch (JsonSyntaxException e) {
            // Malformed JSON is printed and reported through onError.
            e.printStackTrace();
            // -1 marks a parse failure, apart from the HTTP codes passed through onNetError.
            onError(-1, "数据解析异常");
        }
    }

    /**
     * 获取结果对象类型
     */
    public Type getType() {
        // 获取泛型中的类型
        return ((ParameterizedType) NetResultCallback.this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * 网络连接请求成功并回调应答数据的内容
     */
    public abstract void onResult(Result result);

    /**
     * 网络连接错误信息将通过本方法回调,在错误回调方法里面进行错误信息处理
     */
    public abstract void onError(int code, String error);

    /**
     * 弱引用,对象名称(Activity)
     */
    public WeakReference<Activity> weakReference;
    public Activity activity;

    /**
     * 是否显示Load对话框
     */
    public boolean isLoad;

    /**
     * 对话框
     */
    public LoadDialog loadDialog;


    /**
     * With no Activity, weakReference stays null, so no dialog is shown.
     */
    public NetResultCallback() {
    }

    public NetResultCallback(Activity activity) {
        // A weak reference keeps the callback from holding a closed Activity in memory.
        weakReference = new WeakReference<Activity>(activity);
    }

    public NetResultCallback(Activity activity, boolean isLoad) {
        weakReference = new WeakReference<Activity>(activity);
        this.isLoad = isLoad;
    }

    @Override
    public void onNetStart() {
        Activity activity = weakReference != null ? weakReference.get() : null;
        if (isLoad && activity != null && !activity.isFinishing()) {
            // The dialog is created on the first start and reused on later starts.
            if (loadDialog == null) {
                loadDialog = new LoadDialog(activity);
            }
            loadDialog.show();
        }
    }

    @Override
    public void onNetSuccess(String result) {
        parseResponse(result);
    }

    @Override
    public void onNetFailure() {
        // A transport failure is reported as code 404 with a fixed message, the same code a real
        // HTTP 404 would carry.
        onError(404, "网络连接异常");
    }

    @Override
    public void onNetError(int code, String error) {
        onError(code, error);
    }

    /**
     * Cancellation is ignored here; onError is not called.
     */
    @Override
    public void onNetCancel(String error) {

    }

    @Override
    public void onNetEnd() {
        Activity activity = weakReference != null ? weakReference.get() : null;
        // Dismissal uses the same activity and isLoad checks as showing.
        if (isLoad && activity != null && !activity.isFinishing()) {
            if (loadDialog != null) {
                loadDialog.dismiss();
            }
        }
    }
}
