// Stands in for the Kuaishou open SDK's KwaiOpenAPI (com.kwai.opensdk, not served). It sends
// nothing to the Kuaishou app (there is none here), so its listeners hear no response.
package com.kwai.opensdk.sdk.openapi;

import android.content.Context;

import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
    }
}
