// Stands in for the Kuaishou open SDK's OpenSdkConfig (com.kwai.opensdk, not served).
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {
    private final boolean goToMarketAppVersionNotSupport;

    OpenSdkConfig(boolean goToMarketAppVersionNotSupport) {
        this.goToMarketAppVersionNotSupport = goToMarketAppVersionNotSupport;
    }

    public boolean isGoToMarketAppVersionNotSupport() {
        return goToMarketAppVersionNotSupport;
    }

    public static class Builder {
        private boolean goToMarketAppVersionNotSupport;

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            goToMarketAppVersionNotSupport = value;
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig(goToMarketAppVersionNotSupport);
        }
    }
}
