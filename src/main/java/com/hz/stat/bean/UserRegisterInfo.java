package com.hz.stat.bean;

import app.json.JsonBean;
import app.json.JsonField;

/**
 * The user activation's answer: the token the statistics requests are sent with.
 */
public class UserRegisterInfo extends JsonBean {

    @JsonField(name = "hzToken")
    public String hzToken;
}
