package com.quatevex.newmedia.spread.sharesdk.bean;

import java.io.Serializable;

/**
 * WeChat's answer to a sign-in code (sns/oauth2/access_token): the access token and the openid of
 * the user.
 */
public class WxOpenIdInfo implements Serializable {
    public String access_token;
    public String openid;
}
