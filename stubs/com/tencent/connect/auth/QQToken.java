// Stands in for the QQ open SDK's QQToken (com.tencent.connect.auth, not served): the session
// (openid, access token) that QQ calls are made with.
package com.tencent.connect.auth;

public class QQToken {
    private String openId;
    private String accessToken;
    private long expireTimeInSecond;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    /** expiresIn: seconds from now, as the login answer gives it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expireTimeInSecond = System.currentTimeMillis() / 1000 + Long.parseLong(expiresIn);
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null
                && System.currentTimeMillis() / 1000 < expireTimeInSecond;
    }
}
