// Stands in for the Kuaishou open SDK's IKwaiAPIEventListener (com.kwai.opensdk, not served).
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
