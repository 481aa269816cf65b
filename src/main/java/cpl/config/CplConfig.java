/*
 * Holds the settings the CPL SDK is started with: app id, signature, user id, title, extra data,
 * timestamp and whether a back control is shown. Values can be set directly on the public fields
 * of a no-arg instance, or gathered through the nested Builder. The builder's build() copies them
 * into a new config through its static accessors. Both paths default showBack to true.
 */
package cpl.config;

import app.ads.util.StrUtil;

public class CplConfig {
    public String appId;
    public String appSign;
    public String userId;
    public String title;
    public String extra;
    public String timestamp;
    public boolean showBack;

    /**
     * Leaves every string null and showBack true; callers fill the public fields afterwards.
     */
    public CplConfig() {
        this.showBack = true;
    }

    /**
     * Only reachable through Builder.build(); the builder's showBack replaces the true set first,
     * so an untouched builder still yields true.
     */
    private CplConfig(Builder builder) {
        this.showBack = true;
        this.appId = Builder.getAppId(builder);
        this.appSign = Builder.getAppSign(builder);
        this.userId = Builder.getUserId(builder);
        this.title = Builder.getTitle(builder);
        this.extra = Builder.getExtra(builder);
        this.timestamp = Builder.getTimestamp(builder);
        this.showBack = Builder.isShowBack(builder);
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppSign() {
        return this.appSign;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserId() {
        return this.userId;
    }

    public boolean isShowBack() {
        return this.showBack;
    }

    @Override
    public String toString() {
        // Each append call takes a field, the quote closing it and the label opening the next
        // field, so labels chain in declaration order and showBack is written last without quotes.
        StringBuilder sb = StrUtil.newBuilder("CplConfig{appId='");
        StrUtil.appendStringCharString(sb, this.appId, '\'', ", appSign='");
        StrUtil.appendStringCharString(sb, this.appSign, '\'', ", userId='");
        StrUtil.appendStringCharString(sb, this.userId, '\'', ", title='");
        StrUtil.appendStringCharString(sb, this.title, '\'', ", extra='");
        StrUtil.appendStringCharString(sb, this.extra, '\'', ", timestamp='");

        StrUtil.appendStringCharString(sb, this.timestamp, '\'', ", showBack=");
        sb.append(this.showBack);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Collects values through chainable setters that return this, e.g. new
     * Builder().setAppId(a).setUserId(u).build(); fields left unset stay null.
     */
    public static class Builder {
        public String appId;
        public String appSign;
        public String userId;
        public String title;
        public String extra;
        public String timestamp;
        public boolean showBack;

        /**
         * Starts showBack at true so a config built without setShowBack keeps the back control on.
         */
        public Builder() {
            this.showBack = true;
        }

        public CplConfig build() {
            return new CplConfig(this);
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppSign(String appSign) {
            this.appSign = appSign;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setShowBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * These static accessors feed the private CplConfig constructor and return whatever was
         * last set, including null.
         */
        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getAppSign(Builder builder) {
            return builder.appSign;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getExtra(Builder builder) {
            return builder.extra;
        }

        public static String getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static boolean isShowBack(Builder builder) {
            return builder.showBack;
        }
    }

}
