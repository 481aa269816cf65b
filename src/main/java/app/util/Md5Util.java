/*
 * Computes an MD5 digest and returns it as a 32-character lowercase hex string, or null if hashing
 * throws. The String overload encodes the text with the platform's default charset and delegates
 * to the byte-array overload.
 */
package app.util;

import java.security.MessageDigest;

public class Md5Util {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String md5(String text) {
        String str = null;
        try {
            // A null text makes getBytes throw; the exception is caught below, so the method
            // returns null.
            str = md5(text.getBytes());
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String md5(byte[] data) {
        String str = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            data = digest.digest();
            // MD5 gives 16 bytes and each byte yields two hex characters, hence 32.
            char[] hexChars = new char[32];
            int j = 0;
            int k = 0;
            // The variable j carries the next index between passes and is then reused for the byte
            // value; the loop ends once i reaches 16.
            for (int i = j; ; i = j) {
                if (i >= 16) {
                    str = new String(hexChars);
                    break;
                }
                // The byte is sign-extended, and the masks keep only its nibbles. For example,
                // 0xAB is -85, so j>>>4&0xF is 0xA, giving 'a', and j&0xF is 0xB, giving 'b'.
                j = data[i];
                hexChars[(k++)] = HEX_DIGITS[(j >>> 4 & 0xF)];
                hexChars[(k++)] = HEX_DIGITS[(j & 0xF)];
           j = i + 1;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
