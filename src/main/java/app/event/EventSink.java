package app.event;

import app.callback.EventCallback;

import java.util.Map;

/**
 * 事件派发接口，提供事件派发接口
 */
public interface EventSink
{
    /**
     * 事件跟踪
     * 
     * @param eventKey 事件名NameID
     * @param timeType 时间类型 0起点
     * @param eventParams 事件参数
     * @param eventCallback 事件回调
     */
    void trackEvent(String eventKey, int timeType, Map<String, Object> eventParams, EventCallback eventCallback);

    /**
     * 事件时长跟踪
     * 
     * @param timeType 事件动作
     * @param duration 时长 单位ms
     * @param eventCallback 事件回调
     */
    void reportDuration(int timeType, String duration, EventCallback eventCallback);

    /**
     * 事件参数h埋点
     * 
     * @param eventKey 事件名NameID
     * @param eventParams 事件参数
     * @param eventCallback 事件回调
     */
    void trackParams(String eventKey, Map<String, Object> eventParams, EventCallback eventCallback);
}
