/*
 * Static front end for event timing and stat reporting. startTiming stores a millisecond reading
 * of System.nanoTime per action id, and endTiming subtracts it from a fresh reading and sends the
 * difference as text through EventDispatcher.reportDuration, so startTiming must come first for
 * the same action. reportStat queues an EventStat for EventStatQueue, reportStatOnce gates that
 * with a flag kept in preferences, and flushEvents asks the queue to resend what it has stored.
 */
package app.event;

import android.text.TextUtils;

import app.core.base.AppContext;
import app.ads.util.StrUtil;
import app.callback.EventCallback;
import app.device.PrefStore;
import app.stat.EventStatQueue;
import app.task.executor.Task;
import app.task.executor.TaskExecutor;

import com.hz.stat.R;
import com.hz.stat.bean.EventStat;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件耗时服务，服务于事件相关接口，使用静态方法提供事件相关接口
 * 
 */
public class EventTimer
{
    /**
     * Start readings in ms keyed by action. They come from nanoTime, so only differences between
     * them have meaning, not wall-clock time. endTiming does not remove an entry, so ending twice
     * measures both times from the same start.
     */
    public static final Map<Integer, Long> startTimes = new HashMap<>();

    public static void reportDuration(int action, String duration)
    {
        EventDispatcher.getInstance().reportDuration(action, duration, null);
    }

    public static void reportDurationWithCallback(int action, String duration,
        EventCallback eventCallback)
    {
        EventDispatcher.getInstance().reportDuration(action, duration, eventCallback);
    }

    public static void endTiming(int action)
    {
        endTimingWithCallback(action, null);
    }

    public static void endTimingWithCallback(int action, EventCallback eventCallback)
    {
        // Without a prior start for this action nothing is reported; only a callback, if one is
        // given, hears of the failure.
        if (startTimes == null || !startTimes.containsKey(action)) {
            if (eventCallback != null) {
                eventCallback.onFail("event action:" + action + "please call addEventStartAction()!!!");
            }
            return;
        }
        try {
            long startTime = System.nanoTime();
            // Example: a start at nanoTime 5_000_000_000 stored 5000; an end at 5_250_000_000
            // gives 5250 - 5000 = 250, which is sent as "250".
            long duration = startTime / 1000000 - startTimes.get(action);
            reportDurationWithCallback(action, duration + "", eventCallback);
        } catch (Throwable e) {
            eventCallback.onFail("add event end action fail: " + e.getMessage());
        }
    }

    public static void startTiming(int action)
    {
        startTimingWithCallback(action, null);
    }

    public static void startTimingWithCallback(int action, EventCallback eventCallback)
    {
        long startTime = System.nanoTime();
        // Overwrites any earlier start for the same action, so timing restarts from now.
        startTimes.put(action, startTime / 1000000);
        if (eventCallback != null) {
            eventCallback.onSuccess("event action: " + action + "start time update success!");
        }
    }

    /**
     * 上报埋点
     */
    public static void reportStat(String eventKey, String eventParam) {
        // The EventStat is built and handed to the queue inside a Task on the executor's serial
        // pool, not on the caller's thread.
        TaskExecutor.getInstance().executeOnSerialPool(new Task(eventKey, eventParam) {
            @Override
            public void work(Object... p) {
                String eventKey = (String) p[0];
                String eventParam = (String) p[1];
                EventStat eventStat = new EventStat();
                eventStat.eventKey = eventKey;
                eventStat.eventParam = eventParam;
                EventStatQueue.getInstance().addEvent(eventStat);
            }
        });
    }

    public static void reportStatOnce(String eventKey, String eventParam,boolean isOnce){
        if(isOnce){
            // The flag's preference key is eventKey and eventParam joined by StrUtil.concat2. A
            // stored nonzero time means the pair was already sent, so with isOnce it is reported
            // at most once for as long as that preference lasts. The time is written once the task
            // is queued, not when the upload succeeds.
            if(PrefStore.getDefault().getLong(StrUtil.concat2(eventKey, eventParam), 0L) == 0L){
                reportStat(eventKey, eventParam);
                PrefStore.getDefault().putLong(StrUtil.concat2(eventKey, eventParam), System.currentTimeMillis());
            }
        }else {
            reportStat(eventKey, eventParam);
        }
    }

    public static String getVersionName(){
        // Returns the stat_verion_name string resource, or "" when that resource is empty.
        if(!TextUtils.isEmpty(AppContext.getContext().getString(R.string.stat_verion_name))){
            return AppContext.getContext().getString(R.string.stat_verion_name);
        }
        return "";
    }

    public static void flushEvents(){
        // Locks on the EventTimer class; retryPending also locks the queue instance itself.
        synchronized (EventTimer.class) {
            EventStatQueue.getInstance().retryPending();
        }
    }

}
