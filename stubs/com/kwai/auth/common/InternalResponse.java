// Stands in for the Kuaishou open SDK's InternalResponse (com.kwai.auth, not served): the
// authorisation code of a login.
package com.kwai.auth.common;

public class InternalResponse {
    private final String code;
    private final String state;

    public InternalResponse(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}
