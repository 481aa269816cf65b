package app.ids.core.util;

import android.text.TextUtils;

import app.util2.StringUtils;
import app.util2.UserSession;

/**
 * Ids the requests send when the device gives none of its own.
 */
public class GlobalIds {

    /** The device's advertising id as the session holds it, "" until one is known. */
    public static String getOaid() {
        return UserSession.getInstance().getOaId();
    }

    /** A random id made on first use and kept in the session for the life of the install. */
    public static String getFallbackId() {
        String id = UserSession.getInstance().getTempUuid();
        if (TextUtils.isEmpty(id)) {
            id = StringUtils.randomUuid();
            UserSession.getInstance().setTempUuid(id);
        }
        return id;
    }
}
