// Stands in for the Douyin open SDK's BaseResp (com.bytedance.sdk.open, not served): the outcome of
// a request the Douyin app answered, 0 for success.
package com.bytedance.sdk.open.aweme.common.model;

public class BaseResp {
    public int errorCode;
    public String errorMsg;

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
