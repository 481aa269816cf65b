/*
 * Sends one custom game event per call to the stat endpoint on a background task. getInstance
 * lazily creates the shared reporter under a class lock. reportEvent checks the event and queues a
 * task. The task wraps the event in a single-element JSet, posts it with the stat app key and
 * passes success or failure to the optional callback.
 */
package app.game.event;

import android.text.TextUtils;

import com.hz.sdk.core.json.JSet;
import com.hz.stat.bean.CustomEventInfo;

import app.api.request3.CustomEventRequest;
import app.callback.EventCallback;
import app.device.LogUtils;
import app.http.ResponseCallback;
import app.task.executor.Task;
import app.task.executor.TaskExecutor;

public class GameEventReporter {

    public static GameEventReporter instance;

    public static GameEventReporter getInstance() {
        synchronized (GameEventReporter.class) {
            if (instance == null) {
                instance = new GameEventReporter();
            }
            return instance;
        }
    }


    public synchronized void reportEvent(CustomEventInfo eventInfo, final EventCallback cb) {

        // A null event or one with an empty eventKey is dropped, and the callback is never called.
        if (eventInfo == null || TextUtils.isEmpty(eventInfo.eventKey)) {
            return;
        }

        TaskExecutor.getInstance().executeCached(new Task(eventInfo, cb) {
            @Override
            public void work(Object... args) {
                // The lock is the task object itself, a new one for each call, so it does not
                // serialize separate reports against each other.
                synchronized (this) {
                    CustomEventInfo e = (CustomEventInfo) args[0];
                    EventCallback eventCb = (EventCallback) args[1];
                    JSet<CustomEventInfo> arrEvent = new JSet<>();

                    arrEvent.add(e);

                    try {
                        new CustomEventRequest(arrEvent).doPost("YOUR_STAT_APP_KEY", new ResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                LogUtils.logDebug("[stat] game event request success, response: " + response);

                                if (eventCb != null) {
                                    eventCb.onSuccess(response);
                                }
                            }
                        });

                    } catch (Throwable throwable) {
                        // Exceptions from building or posting go to onFail with the throwable's
                        // message, which can be null.
                        LogUtils.logError("[stat] game action, request fail", throwable);

                        if (eventCb != null) {
                            eventCb.onFail(throwable.getMessage());
                        }
                    }
                }
            }
        });
    }
}
