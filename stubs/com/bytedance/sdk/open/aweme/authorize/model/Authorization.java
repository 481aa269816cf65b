// Stands in for the Douyin open SDK's Authorization (com.bytedance.sdk.open, not served; the code
// named it by the SDK's obfuscated g.f.a.* names): an authorisation request and the Douyin app's
// answer, whose code the app's server exchanges for the account.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static class Request {
        /** The scopes asked for, comma-separated. */
        public String scope;
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;
    }
}
