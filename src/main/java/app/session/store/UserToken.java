package app.session.store;

/**
 * A statistics token and when it was issued (ms), as another app's provider hands it out.
 */
public class UserToken {

    private final String token;
    private final long tokenTime;

    public UserToken(String token, long tokenTime) {
        this.token = token;
        this.tokenTime = tokenTime;
    }

    public String getToken() {
        return token;
    }

    public long getTokenTime() {
        return tokenTime;
    }
}
