// Stands in for the Kuaishou open SDK's KwaiAuthRequest (com.kwai.auth, not served): what a login
// asks for. Login type 1 takes any Kuaishou app, type 2 the apps of the platform array.
package com.kwai.auth.login.kwailogin;

public class KwaiAuthRequest {
    public static final String PLATFORM_KWAI_APP = "kwai_app";
    public static final String PLATFORM_NEBULA_APP = "nebula_app";

    private final String state;
    private final String authMode;
    private final int loginType;
    private final String[] platformArray;

    KwaiAuthRequest(Builder builder) {
        state = builder.state;
        authMode = builder.authMode;
        loginType = builder.loginType;
        platformArray = builder.platformArray;
    }

    public String getState() {
        return state;
    }

    public String getAuthMode() {
        return authMode;
    }

    public int getLoginType() {
        return loginType;
    }

    public String[] getPlatformArray() {
        return platformArray;
    }

    public static class Builder {
        private String state;
        private String authMode;
        private int loginType = 1;
        private String[] platformArray = {PLATFORM_KWAI_APP, PLATFORM_NEBULA_APP};

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setAuthMode(String authMode) {
            this.authMode = authMode;
            return this;
        }

        public Builder setLoginType(int loginType) {
            this.loginType = loginType;
            return this;
        }

        public Builder setPlatformArray(String[] platformArray) {
            this.platformArray = platformArray;
            return this;
        }

        public KwaiAuthRequest build() {
            return new KwaiAuthRequest(this);
        }
    }
}
