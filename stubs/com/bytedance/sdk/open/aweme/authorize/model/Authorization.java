// Stands in for the Douyin open SDK's Authorization (com.bytedance.sdk.open, not served; the code
// named it by the SDK's obfuscated g.f.a.* names): an authorisation request.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {
    public static class Request {
        /** The scopes asked for, comma-separated. */
        public String scope;
    }
}
