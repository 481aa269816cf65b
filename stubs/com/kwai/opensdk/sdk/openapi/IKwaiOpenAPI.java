// Stands in for the Kuaishou open SDK's IKwaiOpenAPI (com.kwai.opensdk, not served).
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

public interface IKwaiOpenAPI {
    void addKwaiAPIEventListerer(IKwaiAPIEventListener listener);

    void setOpenSdkConfig(OpenSdkConfig config);
}
