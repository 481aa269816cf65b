package app.device;

import java.util.UUID;

/**
 * The statistics SDK's session for risk control: an id for this run of the app, the version of
 * the risk data, and the extra the SDK was started with (none).
 */
public class UserSession {

    public static final int RISK_VERSION = 1;

    private static final UserSession instance = new UserSession();

    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public static UserSession getInstance() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getVersion() {
        return RISK_VERSION;
    }

    public String getExtra() {
        return "";
    }
}
