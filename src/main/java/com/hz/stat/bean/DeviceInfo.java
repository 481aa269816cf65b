package com.hz.stat.bean;

import app.json.JsonBean;
import app.json.JsonField;

/**
 * The device check's answer: the id the server knows this device by.
 */
public class DeviceInfo extends JsonBean {

    @JsonField(name = "deviceId")
    public String deviceId;
}
