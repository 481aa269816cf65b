package com.hz.stat.bean;

import app.json.JsonBean;
import app.json.JsonField;

import com.hz.sdk.core.json.JList;

/**
 * A custom event: its key, when it happened (ms) and its parameters.
 */
public class CustomEventInfo extends JsonBean {

    @JsonField(name = "eventKey")
    public String eventKey;

    @JsonField(name = "timeStamp")
    public long timeStamp;

    @JsonField(name = "eventParams")
    public JList<CustomEventParam> eventParams;

    /** One parameter of an event. */
    public static class CustomEventParam extends JsonBean {

        @JsonField(name = "paramKey")
        public String paramKey;

        @JsonField(name = "paramValue")
        public String paramValue;
    }
}
