/*
 * Holds process-wide upload settings in one lazily created instance: a size limit, a Wi-Fi-only
 * flag, a cache directory, a dispatcher, a callback and an error handler. Callers chain the
 * setters, then call init to fill in a default cache directory and hand the dispatcher to the
 * cache and task managers, then call startUpload to launch UploadService as the network allows.
 */
package app.upload;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import app.upload.cache.CacheManager;
import app.upload.handler.ErrorHandler;
import app.upload.dispatch.Dispatcher;
import app.upload.dispatch.task.TaskManager;
import app.upload.callback.UploadCallback;
import app.upload.net.NetworkUtil;

import com.wenming.library.upload.UploadService;

public class UploadConfig {
    public Dispatcher dispatcher;
    public String cacheDir;
    public boolean onlyWifi;
    /**
     * 文件最大上限
     */
    public long maxSize;

    public UploadCallback callback;

    public ErrorHandler errorHandler;

    public static UploadConfig instance;


    /**
     * The instance is created on the first call under a lock on the class; setters called on it
     * change the settings for every later caller.
     */
    public static UploadConfig getInstance(){
        if (instance == null) {
            synchronized (UploadConfig.class) {
                if (instance == null) {
                    instance = new  UploadConfig();
                }
            }
        }
        return instance;
    }

    public UploadConfig(){
        // The default limit is 30 * 1024 * 1024 = 31457280 bytes, and uploads wait for Wi-Fi.
        maxSize = 30 * 1024 * 1024;
        onlyWifi = true;

    }

    public UploadConfig setMaxSize(long size){
        maxSize = size;
        return this;
    }

    public long getMaxSize(){
        return maxSize;
    }


    public UploadConfig setErrorHandler(ErrorHandler errorHandler){
        this.errorHandler = errorHandler;
        return this;
    }

    public UploadConfig setCacheDir(Context context, String cacheDir){
        // A null or empty dir picks the external cache when storage is mounted and the app has
        // one, and the internal cache dir otherwise.
        if (TextUtils.isEmpty(cacheDir)){
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && context.getExternalCacheDir() != null) {
                this.cacheDir = context.getExternalCacheDir().getAbsolutePath();
            } else {
                this.cacheDir = context.getCacheDir().getAbsolutePath();
            }
        }else {
            this.cacheDir = cacheDir;
        }
        return this;
    }

    public UploadConfig setDispatcher(Dispatcher dispatcher){
        this.dispatcher = dispatcher;
        return this;
    }

    public UploadConfig setCallback(UploadCallback callback){
        this.callback = callback;
        return this;
    }

    public UploadConfig setOnlyWifi(boolean onlyWifi){
        this.onlyWifi = onlyWifi;
        return this;
    }


    public String getCacheDir(){
        return cacheDir;
    }

    public UploadCallback getCallback(){
        return callback;
    }

    public void init(Context context){

        // Repeats the setCacheDir fallback only when no dir was set, so an explicit dir is kept.
        if (TextUtils.isEmpty(cacheDir)){
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && context.getExternalCacheDir() != null) {
                cacheDir = context.getExternalCacheDir().getAbsolutePath();
            } else {
                cacheDir = context.getCacheDir().getAbsolutePath();
            }
        }

        // When an error handler is set, setDispatcher must be called first, since the handler is
        // passed through dispatcher.
        if (errorHandler != null){
            dispatcher.setErrorHandler(errorHandler);
        }

        // Both managers get the current dispatcher, so setDispatcher has to come before init for
        // them to receive it.
        CacheManager.getInstance().init(dispatcher);

        TaskManager.getInstance().init(dispatcher);
    }

    public void startUpload(Context context){

        // Without a callback nothing is started, so setCallback must come before this call.
        if (callback == null){
            return;
        }

        if (NetworkUtil.isConnected(context)){
            // On Wi-Fi the service always starts; on another connection type it starts only when
            // onlyWifi is false.
            if (NetworkUtil.isWifi(context)){
                context.startService(new Intent(context, UploadService.class));
            }else {
                if (!onlyWifi){
                    context.startService(new Intent(context, UploadService.class));
                }
            }
        }else {
            context.startService(new Intent(context, UploadService.class));
        }
    }
}
