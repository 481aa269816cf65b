/*
 * Mutable event carrying a user id and an open id; OneKeyLoginManager posts it on EventBus after a
 * successful login or bind, with an empty open id.
 */
package app.event2;

public class LoginEvent {
    public String uid;
    public String openId;

    public LoginEvent(String uid, String openId) {
        this.uid = uid;
        this.openId = openId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUid() {
        return uid;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
