/*
 * Turns the three EventSink calls into tasks on the executor's tertiary queue, so building report
 * objects and calling the reporters happens off the caller's thread. trackEvent turns a parameter
 * map into a CustomEventDetailsInfo stamped with the current time and a per-key tag and hands it
 * to GameEventDetailsReporter. trackParams builds the same key/value list into a CustomEventInfo
 * for GameEventReporter, and reportDuration forwards straight to GameActionReporter. Arguments go
 * into each Task's constructor and are read back by position in work(), so the constructor order
 * and the casts must match.
 */
package app.event;

import android.text.TextUtils;

import app.callback.EventCallback;
import app.device.IdGenerator;
import app.game.action.GameActionReporter;
import app.game.event.GameEventDetailsReporter;
import app.game.event.GameEventReporter;
import app.task.executor.Task;
import app.task.executor.TaskExecutor;

import com.hz.sdk.core.json.JList;
import com.hz.stat.bean.CustomEventDetailsInfo;
import com.hz.stat.bean.CustomEventInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件派发器，实现事件实际派发的功能
 */
public class EventDispatcher implements EventSink
{

    /**
     * Created eagerly; EventTimer reaches the dispatcher through getInstance.
     */
    public static EventDispatcher instance = new EventDispatcher();

    /**
     * Maps an event key to the IdGenerator tag issued at its latest start call (timeType 0), so
     * the start record and the later records for that key carry the same tag until the next start.
     * It is written from queued tasks and handed out through getEventTags.
     */
    public static final Map<String, String> eventTags = new ConcurrentHashMap<>();

    /**
     * Returns the live map, not a copy, so a caller's changes alter the tags that later trackEvent
     * tasks read.
     */
    public static Map getEventTags()
    {
        return eventTags;
    }

    public static EventDispatcher getInstance()
    {
        return instance;
    }

    @Override
    public void trackEvent(final String eventKey, final int timeType, final Map<String, Object> eventParams,
        final EventCallback eventCallback)
    {
        // Null or empty keys are dropped before anything is queued, and the callback is never
        // called for them.
        if (TextUtils.isEmpty(eventKey)) {
            return;
        }
        // The four values come back in work() as p[0] to p[3], in this order.
        TaskExecutor.getInstance().executeOnTertiaryQueue(new Task(eventKey, timeType, eventParams, eventCallback)
        {
            @Override
            public void work(Object... p)
            {
                String eventKey = (String) p[0];
                // timeType was autoboxed to Integer when passed to the Task constructor, so it is
                // unboxed here.
                int timeType = (Integer) p[1];
                Map eventParams = (Map) p[2];
                EventCallback eventCallback = (EventCallback) p[3];
                // 起点时为该事件生成新的标签
                if (timeType == 0) {
                    getEventTags().put(eventKey, IdGenerator.generate());
                }
                CustomEventDetailsInfo customEventDetailsInfo = new CustomEventDetailsInfo();
                customEventDetailsInfo.eventKey = eventKey;
                customEventDetailsInfo.timeStamp = System.currentTimeMillis();
                customEventDetailsInfo.timeType = timeType;
                // A key that never had a start record gets a null tag here, e.g. trackEvent("k",
                // 1, ...) before any trackEvent("k", 0, ...).
                customEventDetailsInfo.eventTag = (String) getEventTags().get(eventKey);
                // A null or empty map leaves eventParams unset instead of creating an empty list.
                if (eventParams != null && eventParams.size() > 0) {
                    customEventDetailsInfo.eventParams = new JList<>();
                    for (Object paramName : eventParams.keySet()) {
                        CustomEventInfo.CustomEventParam eventInfo =
                            new CustomEventInfo.CustomEventParam();
                        eventInfo.paramKey = (String) paramName;
                        // Each value is turned into text by String.valueOf, so {level=3} becomes
                        // paramKey "level" and paramValue "3", and a null value becomes "null".
                        eventInfo.paramValue = String.valueOf(eventParams.get(paramName));
                        customEventDetailsInfo.eventParams.add(eventInfo);
                    }
                }
                // The callback is passed on unchanged; reporting success or failure is left to
                // GameEventDetailsReporter.
                GameEventDetailsReporter.getInstance()
                    .reportEventDetails(customEventDetailsInfo, eventCallback);
            }
        });
    }

    /**
     * Unlike trackEvent, no argument is checked: timeType and the duration text go as they are to
     * GameActionReporter on the tertiary queue.
     */
    @Override
    public void reportDuration(final int timeType, final String duration,
        final EventCallback eventCallback)
    {
        TaskExecutor.getInstance().executeOnTertiaryQueue(new Task(timeType, duration, eventCallback)
        {
            @Override
            public void work(Object... p)
            {
                int timeType = (Integer) p[0];
                String duration = (String) p[1];
                EventCallback eventCallback = (EventCallback) p[2];
                GameActionReporter.getInstance().reportAction(timeType, duration, eventCallback);
            }
        });
    }

    /**
     * Uses the same map-to-list conversion as trackEvent, but the result has no time type or tag,
     * and an empty key is still queued because it is not checked.
     */
    @Override
    public void trackParams(final String eventKey, final Map<String, Object> eventParams,
        final EventCallback eventCallback)
    {
        TaskExecutor.getInstance().executeOnTertiaryQueue(new Task(eventKey, eventParams, eventCallback)
        {
            @Override
            public void work(Object... p)
            {
                String eventKey = (String) p[0];
                Map eventParams = (Map) p[1];
                EventCallback eventCallback = (EventCallback) p[2];
                CustomEventInfo customEventInfo = new CustomEventInfo();
                customEventInfo.eventKey = eventKey;
                customEventInfo.timeStamp = System.currentTimeMillis();
                if (eventParams != null && eventParams.size() > 0) {
                    customEventInfo.eventParams = new JList<>();
                    for (Object paramName : eventParams.keySet()) {
                        CustomEventInfo.CustomEventParam eventInfo =
                            new CustomEventInfo.CustomEventParam();
                        eventInfo.paramKey = (String) paramName;
                        eventInfo.paramValue = String.valueOf(eventParams.get(paramName));
                        customEventInfo.eventParams.add(eventInfo);
                    }
                }
                GameEventReporter.getInstance().reportEvent(customEventInfo, eventCallback);
            }
        });
    }
}
