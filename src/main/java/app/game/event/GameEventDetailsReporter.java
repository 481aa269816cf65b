package app.game.event;

import android.text.TextUtils;

import com.hz.sdk.core.json.JSet;
import com.hz.stat.bean.CustomEventDetailsInfo;

import app.api.request3.CustomEventDetailsRequest;
import app.callback.EventCallback;
import app.device.LogUtils;
import app.http.ResponseCallback;
import app.task.executor.Task;
import app.task.executor.TaskExecutor;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GameEventDetailsReporter {
    public static GameEventDetailsReporter instance;
    /**
     * Start records (timeType 0) collect here for the life of the singleton. A new start record
     * replaces an earlier one with the same eventTag.
     */
    public final Set<CustomEventDetailsInfo> records = new HashSet<>();

    public static GameEventDetailsReporter getInstance() {
        synchronized (GameEventDetailsReporter.class) {
            if (instance == null) {
                instance = new GameEventDetailsReporter();
            }
            return instance;
        }
    }


    public synchronized void reportEventDetails(CustomEventDetailsInfo eventInfo, final EventCallback cb) {
        if (eventInfo == null || TextUtils.isEmpty(eventInfo.eventKey)) {
            return;
        }

        TaskExecutor.getInstance().executeCached(new Task(eventInfo, cb) {
            @Override
            public void work(Object... args) {
                synchronized (this) {
                    // Arguments are read back by position and must match the Task constructor
                    // order: event, then callback.
                    CustomEventDetailsInfo e = (CustomEventDetailsInfo) args[0];
                    EventCallback eventCb = (EventCallback) args[1];

                    synchronized (records) {
                        // start records (timeType 0) are kept so later events with the same tag get a duration
                        if (e.timeType == 0) {
                            Iterator<CustomEventDetailsInfo> it = records.iterator();
                            while (it.hasNext()) {
                                if (TextUtils.equals(it.next().eventTag, e.eventTag)) {
                                    it.remove();
                                }
                            }
                            records.add(e);
                        }

                        // For a non-start event, duration is its timeStamp minus the timeStamp of the
                        // start record with the same eventTag. For example, a start at 1000 and an end
                        // at 4500 give 3500. If no record matches, duration keeps whatever the caller
                        // set. Only the latest start record for each eventTag is kept.
                        if (e.timeType != 0) {
                            for (CustomEventDetailsInfo record : records) {
                                if (TextUtils.equals(record.eventTag, e.eventTag)) {
                                    e.duration = e.timeStamp - record.timeStamp;
                                }
                            }
                        }
                    }

                    // Each call sends a one-element set right away.
                    JSet<CustomEventDetailsInfo> arrEvent = new JSet<>();

                    arrEvent.add(e);

                    try {
                        new CustomEventDetailsRequest(arrEvent).doPost("YOUR_STAT_APP_KEY", new ResponseCallback() {
                            @Override
                            public void onSuccess(String response) {
                                LogUtils.logDebug("[stat] game event details request success, response: " + response);

                                if (eventCb != null) {
                                    eventCb.onSuccess(response);
                                }
                            }
                        });

                    } catch (Throwable throwable) {
                        // Only failures thrown by doPost reach onFail, with a message that may be
                        // null.
                        LogUtils.logError("[stat] game event details request fail", throwable);

                        if (eventCb != null) {
                            eventCb.onFail(throwable.getMessage());
                        }
                    }
                }
            }
        });
    }
}
