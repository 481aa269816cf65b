package app.device;

import android.util.Base64;

import javax.crypto.Cipher;

/**
 * The SDK's cipher for texts in a given charset (the path without AES-named keys); the same AES as
 * AesUtils, text in Base64.
 */
public class StringCrypto {

    public static String encrypt(String data, String key, String charset) throws Exception {
        byte[] encrypted = AesUtils.cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(charset));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key) throws Exception {
        return AesUtils.decryptNative(data, key);
    }
}
