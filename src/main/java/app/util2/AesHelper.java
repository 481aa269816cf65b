package app.util2;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {

    public static String AES_KEY = "YOUR_AES_KEY_16B";

    public static String decrypt(String content) {
        String data = null;
        try {
            Key key = makeKey(AES_KEY);
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            byte[] newPlainText = c.doFinal(hexToBytes(content));
            data = new String(newPlainText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static Key makeKey(String enKey) {
        try {
            byte[] enCodeFormat = enKey.getBytes();
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
            return key;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public static byte[] hexToBytes(String string) {

        String hexString ="0123456789abcdef";

        char[] charArray = string.toCharArray();
        byte[] bytes = new byte[string.length() / 2];
        int y = 0;
        for (int i = 0; i < bytes.length; i++) {
            y = (hexString.indexOf(charArray[y * 2]) * 16 + hexString
                    .indexOf(charArray[y * 2 + 1]));
            bytes[i] = (byte) (y & 0xff);
            y = i + 1;
        }
        return bytes;
    }

}
