package app.device2;

import app.util2.StringUtils;

import java.security.NoSuchAlgorithmException;

/**
 * The digests that sign the app's requests (BodyMap) and name its records (DataRecorder).
 */
public class Encoder {

    /** The MD5 of the text, in lower-case hex. */
    public static String encode(String text) throws NoSuchAlgorithmException {
        return StringUtils.md5String(text);
    }

    /** The signing secret of this device: the key segment of its id (the uuid every request sends). */
    public static String getSecret() {
        return StringUtils.getDeviceKeySegment();
    }

    /** The signing secret for another id, such as the temporary uuid of a request before login. */
    public static String encodeSecret(String id) {
        return StringUtils.md5ShortSalted(id);
    }
}
