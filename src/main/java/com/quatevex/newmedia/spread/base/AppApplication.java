package com.quatevex.newmedia.spread.base;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import app.core.base.AppContext;
import app.device2.DeviceInfo;
import app.keeplive.KeepLiveManager;
import app.stat.UserActiveTracker;
import app.task.executor.TaskExecutor;
import app.util2.ActionRecordUploader;
import app.util2.UserSession;
import device.service.DeviceIdTask;
import selnetia.store.ActionUploader;
import stat.core.StatCallback;
import stat.core.StatSdk;

/**
 * The application. It holds the switches that the ad-switch list of the launcher turns on, and
 * starts what needs the user's consent once it is given: at once when the launcher's consent
 * dialog is accepted, on every later start from onCreate.
 */
public class AppApplication extends Application {

    /** The psid of each switch in the ad-switch list. */
    public static String switchSplashAdTag = "splash_ad";
    public static String switchRedMITag = "red_mi";
    public static String switchQMTag = "qm";
    public static String switchWz = "wz";

    /** Show the splash ad. */
    public static boolean isExitSplashAd;
    /** Show the welfare tab. */
    public static boolean isRedMIEnable;
    /** Show the Wanzuan tab. */
    public static boolean isWZEnable;
    public static boolean isQMEnable;

    private boolean started;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        // The update's download (UpdateCheckDialog) runs on FileDownloader.
        FileDownloader.setupOnApplicationOnCreate(this);
        if (UserSession.getInstance().isUserAgreement()) {
            initAfterUserAgreeEnter();
        }
    }

    /** Starts, once per process, what may only run after the user agreed. */
    public void initAfterUserAgreeEnter() {
        if (started) {
            return;
        }
        started = true;
        try {
            EventBus.builder()
                    .throwSubscriberException(AppContext.isDebug)
                    .installDefaultEventBus();
        } catch (EventBusException e) {
            // Something used EventBus.getDefault() first; that bus stays the default.
        }
        // The statistics SDK for the app itself (skType 1, reporting on its own path), under the
        // APK's channel: its device check and activation, then the user's activity (sent with the
        // token the activation stored). Without a channel it doesn't start here (the Wanzuan tab
        // starts it for its media).
        StatSdk.initWithCallback(this, 1, DeviceInfo.getChannel(this), false, new StatCallback() {
            @Override
            public void onSuccess() {
                UserActiveTracker.getInstance().reportActive();
            }

            @Override
            public void onFail(String errMsg) {
            }
        });
        // Its heartbeat (it reports while the SDK has its context).
        KeepLiveManager.getInstance().startTimer();
        // The advertising id (oaid) that every request sends, from the maker's id service.
        TaskExecutor.getInstance().executeCached(new DeviceIdTask(this, id -> {
            // "NA" and "NA_F": the device gives none.
            if (!id.startsWith("NA")) {
                UserSession.getInstance().setOaId(id);
            }
        }));
        // The recorded actions (DataRecorder) go to the server in rounds.
        ActionUploader.getInstance().start(this, new ActionRecordUploader(this));
    }
}
