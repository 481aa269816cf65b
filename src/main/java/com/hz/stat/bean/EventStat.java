package com.hz.stat.bean;

import app.json.JsonBean;
import app.json.JsonField;

/**
 * One tracked event waiting in the statistics queue: its key, its parameters (JSON) and when it
 * happened (ms).
 */
public class EventStat extends JsonBean {

    @JsonField(name = "eventKey")
    public String eventKey;

    @JsonField(name = "eventParam")
    public String eventParam;

    @JsonField(name = "eventTime")
    public String eventTime;
}
