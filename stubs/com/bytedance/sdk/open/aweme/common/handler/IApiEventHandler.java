// Stands in for the Douyin open SDK's IApiEventHandler (com.bytedance.sdk.open, not served): what
// DouYinOpenApi.handleIntent hands the Douyin app's answer to.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}
