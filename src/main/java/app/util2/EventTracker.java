package app.util2;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import app.event.EventTimer;

/**
 * The screens' tracking events (ids such as "event_a_01"), handed to the statistics queue with
 * their parameters as JSON.
 */
public class EventTracker {

    public static void onEvent(Context context, String eventId) {
        EventTimer.reportStat(eventId, "");
    }

    public static void onEventWithParams(Context context, String eventId, Map<String, String> params) {
        EventTimer.reportStat(eventId, JSON.toJSONString(params));
    }
}
