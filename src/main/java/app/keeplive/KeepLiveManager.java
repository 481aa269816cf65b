/*
 * Counts how long the app stays alive and reports it. Each timer tick adds intervalSeconds to a
 * stored counter. Once at least five minutes have passed since the stored update time,
 * reportLiveTime posts the counter. On success it subtracts what was sent and stores a new update
 * time.
 */
package app.keeplive;

import static app.keeplive.KeepLiveKeys.CUMULATIVE_TIME_KEY;
import static app.keeplive.KeepLiveKeys.PREF_NAME;
import static app.keeplive.KeepLiveKeys.UPDATE_TIME_KEY;

import app.AnalyticsTracker;
import app.device.LogUtils;
import app.device.PrefStore;
import app.task.executor.TaskExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class KeepLiveManager {
    public static KeepLiveManager instance;
    public static final String TAG = "<" + KeepLiveManager.class.getSimpleName() + ">, ";
    /**
     * Tick period in seconds, and also the amount added to the counter on each tick, so the
     * counter grows by 30 per tick.
     */
    public final int intervalSeconds = 30;
    /**
     * Stops reportLiveTime from queuing a second report while its task is still running.
     */
    public boolean reporting = false;
    public TimerTask timerTask;


    public static KeepLiveManager getInstance() {
        synchronized (KeepLiveManager.class) {
            if (instance == null) {
                instance = new KeepLiveManager();
            }
            return instance;
        }
    }


    public void startTimer() {
        // Further calls do nothing once the task exists, so only one Timer is scheduled per
        // manager.
        if (timerTask == null) {
            timerTask = new TimerTask() {
                public void run() {
                    try {
                        if (AnalyticsTracker.getContext() == null) {
                            return;
                        }

                        int totalTime = PrefStore.getStore(PREF_NAME).getInt(CUMULATIVE_TIME_KEY, 0) + intervalSeconds;

                        PrefStore.getStore(PREF_NAME).putInt(CUMULATIVE_TIME_KEY, totalTime);

                        long lastTs = PrefStore.getStore(PREF_NAME).getLong(UPDATE_TIME_KEY, 0L);
                        LogUtils.logDebug("keep_live", "keepLive  " + totalTime);

                        // On the first tick with no stored update time, that time is set one
                        // interval back to match the 30 seconds just counted, and nothing is sent.
                        // For example, a tick at 60000 ms stores 30000, so the first report waits
                        // until the clock reaches 330000.
                        if (lastTs == 0) {
                            PrefStore.getStore(PREF_NAME).putLong(UPDATE_TIME_KEY, System.currentTimeMillis() - intervalSeconds * 1000);
                            return;
                        }

                        // report the accumulated time once five minutes have passed since the last update
                        if (System.currentTimeMillis() - lastTs >= 5 * 60 * 1000) {
                            LogUtils.logDebug("keep_live", "keepLive  update");
                            reportLiveTime();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // First run after 30 seconds, then every 30 seconds on the Timer's own thread.
            new Timer().schedule(timerTask, intervalSeconds * 1000, intervalSeconds * 1000);
        }
    }

    public void reportLiveTime() {
        if (reporting) {
            return;
        }

        reporting = true;

        TaskExecutor.getInstance().executeCached(() -> {
            try {

                Map<String, Object> extraParams = new HashMap<>();
                // The sent total is kept so the success handler subtracts only that amount and
                // keeps seconds added by ticks meanwhile; for example, sent 300 with the counter
                // now at 330 leaves 30.
                int cumulationTime = PrefStore.getStore(PREF_NAME).getInt(CUMULATIVE_TIME_KEY, 0);
                extraParams.put("liveTime", cumulationTime);

                new KeepLiveRequest(extraParams).doPost("YOUR_RISK_APP_KEY", response -> {
                    LogUtils.logDebug("risk_sdk", "response\uff1a" + response);
                    // The reported time is taken off the counter and the update time is reset only
                    // on success. After a failure both stay, so a later tick sends the larger total.
                    int currentTime = PrefStore.getStore(PREF_NAME).getInt(CUMULATIVE_TIME_KEY, 0);
                    PrefStore.getStore(PREF_NAME).putInt(CUMULATIVE_TIME_KEY, currentTime - cumulationTime);
                    PrefStore.getStore(PREF_NAME).putLong(UPDATE_TIME_KEY, System.currentTimeMillis());
                });

            } catch (Throwable throwable) {
                LogUtils.logError(TAG + "<AdPlace> request fail", throwable);
            } finally {
                reporting = false;
            }
        });
    }
}
