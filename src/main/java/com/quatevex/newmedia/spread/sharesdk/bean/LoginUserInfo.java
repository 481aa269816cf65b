package com.quatevex.newmedia.spread.sharesdk.bean;

import java.io.Serializable;

/**
 * The WeChat user's profile (sns/userinfo): openid, nickname, sex (1 male, 2 female, 0 unknown)
 * and the avatar's address.
 */
public class LoginUserInfo implements Serializable {
    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;
}
