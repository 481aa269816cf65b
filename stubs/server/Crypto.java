// Part of the backend stand-in: the server's side of the app's ciphers, with the keys the app's
// code gives. Stack A: the config's Content, AES/ECB/PKCS5 in lower-case hex under AesHelper's key.
// Stack B: the request's "data" and the reply's "obj", AES/ECB/PKCS5 in Base64, the key's UTF-8
// bytes cut or zero-padded to 16 (the app's app.device.AesUtils does the same).
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    /** app.util2.AesHelper.AES_KEY: the config's Content. */
    public static final String CONTENT_KEY = "YOUR_AES_KEY_16B";
    /** app.http.BaseRequest.getEncryptData: the Stack B request's data. */
    public static final String REQUEST_KEY = "YOUR_AES_KEY";
    /** app.http.JsonHttpClient.ENCRYPT_KEY: the Stack B reply's obj. */
    public static final String REPLY_KEY = "YOUR_ENCRYPT_KEY";

    private Crypto() {
    }

    public static String encryptHex(String text, String key) {
        StringBuilder hex = new StringBuilder();
        for (byte b : run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static String encryptBase64(String text, String key) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key));
    }

    public static String decryptBase64(String data, String key) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(data), key), StandardCharsets.UTF_8);
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] run(int mode, byte[] input, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES " + (mode == Cipher.ENCRYPT_MODE ? "encryption" : "decryption") + " failed", e);
        }
    }
}
