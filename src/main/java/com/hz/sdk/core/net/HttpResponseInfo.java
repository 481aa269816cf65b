package com.hz.sdk.core.net;

import app.json.JsonBean;
import app.json.JsonField;

/**
 * The reply of the SDK's server: errStatus true with errCode and msg when it refuses, else obj,
 * the answer AES-encrypted.
 */
public class HttpResponseInfo extends JsonBean {

    @JsonField(name = "errStatus")
    public boolean errStatus;

    @JsonField(name = "errCode")
    public String errCode;

    @JsonField(name = "msg")
    public String msg;

    @JsonField(name = "obj")
    public String obj;
}
