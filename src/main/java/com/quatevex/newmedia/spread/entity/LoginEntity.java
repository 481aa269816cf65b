package com.quatevex.newmedia.spread.entity;

import java.io.Serializable;

/**
 * The signed-in user, kept in the session store (UserSession) as a serialized object.
 */
public class LoginEntity implements Serializable {
    public int loginType;
    public String mobile;
    public String uid;
    public String openId;
    public String puid;
    public String expire_time;
    public String token;
    public int isRegister;
    public String newUserGain;
    public String nickname;
    public String avatar;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getNewUserGain() {
        return newUserGain;
    }

    public void setNewUserGain(String newUserGain) {
        this.newUserGain = newUserGain;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
