package com.hz.stat.bean;

import app.json.JsonBean;
import app.json.JsonField;

import com.hz.sdk.core.json.JList;

/**
 * A timed custom event: its start (timeType 0) and later points share one tag; a later point
 * carries the time since the start (duration, ms).
 */
public class CustomEventDetailsInfo extends JsonBean {

    @JsonField(name = "eventKey")
    public String eventKey;

    @JsonField(name = "eventTag")
    public String eventTag;

    @JsonField(name = "timeType")
    public int timeType;

    @JsonField(name = "timeStamp")
    public long timeStamp;

    @JsonField(name = "duration")
    public long duration;

    @JsonField(name = "eventParams")
    public JList<CustomEventInfo.CustomEventParam> eventParams;
}
