/*
 * Builds the shared parameter map that requests send: putData or putDataByRandomUUid fills device,
 * app-version, session and freshness fields, then a sign method hashes values from a given map
 * with MD5 and stores the result under the "sign" key. The map passed to a sign method can be this
 * instance, so the fill methods must run first for the timestamp or query string to include those
 * values. toRequestBody wraps a single string as a text/plain okhttp body.
 */
package com.quatevex.newmedia.spread.util;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.core.util.Preconditions;

import app.core.base.AppContext;
import app.device2.DeviceInfo;
import app.device2.Encoder;
import app.util2.DeviceId;
import app.util2.UserSession;
import app.util2.StringUtils;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyMap<T> extends HashMap {

    /**
     * Each field holds the key string that values are stored under; the key text, not the field
     * name, goes into the map, so apModel stores under "ap_model".
     */
    public String pid = "pid";
    public String sid = "sid";
    public String version = "version";
    public String vercode = "vercode";
    public String sver = "sver";
    public String noncestr = "noncestr";
    public String timestamp = "timestamp";
    public String uuid = "uuid";
    public String sign = "sign";
    public String token = "token";
    public String apModel = "ap_model";
    public String oaid = "oaid";

    public static RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        body.toString();
        return body;
    }

    /**
     * put default data put公共信息
     */
    public void putData() {
        put(pid, "63");
        put(sid, DeviceInfo.getChannel(AppContext.getInstance()));
        put(uuid, new DeviceId(AppContext.getInstance()).getDeviceIdString());
        put(version, DeviceInfo.getVersionName());
        put(vercode, DeviceInfo.getVersionCode());
        put(sver, "" + Build.VERSION.RELEASE);
        put(oaid, UserSession.getInstance().getOaId());
        put(token, UserSession.getInstance().getToken());
        put(noncestr, "" + StringUtils.randomUuid());
        // Timestamp is whole seconds by integer division, so 12345 ms becomes "12"; noncestr gets
        // a fresh random UUID on every call.
        put(timestamp, "" + System.currentTimeMillis() / 1000);

        String model = UserSession.getInstance().getModel();
        // When StringUtils.isEmpty reports the stored model empty, "A" is used instead.
        model = StringUtils.isEmpty(model) ? "A" : model;
        put(apModel, model);
    }

    /**
     * 使用随机的uuid
     *
     * @param deviceId 随机的uuid
     */
    public void putDataByRandomUUid(String deviceId) {
        put(pid, "63");
        put(sid, DeviceInfo.getChannel(AppContext.getInstance()));
        // Unlike putData, the caller's id becomes uuid and oaid and ap_model are not set; a null
        // deviceId is stored as the text "null".
        put(uuid, "" + deviceId);
        put(token, UserSession.getInstance().getToken());
        put(version, DeviceInfo.getVersionName());
        put(vercode, DeviceInfo.getVersionCode());
        put(sver, "" + Build.VERSION.RELEASE);
        put(noncestr, "" + StringUtils.randomUuid());
        put(timestamp, "" + System.currentTimeMillis() / 1000);
    }

    /**
     * 用secret和map中的timestamp计算sign
     */
    @SuppressLint("RestrictedApi")
    public String putSign(String secret, Map<String, T> map) {
        //计算签名
        String sign = "";
        try {
            // Timestamp is read from the given map, so it must already be filled; a missing entry
            // is concatenated as "null". If MD5 is unavailable the stack trace is printed and sign
            // stays "".
            sign = StringUtils.md5String(secret + map.get(timestamp) + "YOUR_SIGN_SALT").toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Replaces any sign stored earlier in this map.
        put(this.sign, "" + sign);
        return sign;
    }

    /**
     * 使用传入的appsecret签名参数
     */
    @SuppressLint("RestrictedApi")
    public String putTempSign(Map<String, T> map, String appsecret) {
        String signValue = new StringUtils<T>().buildSortedQuery(map, false);
        Preconditions.checkNotNull(signValue, "formatUrlMap cannot empty!");
        // encrypt string for sign
        String sign = "";
        try {
            // The caller's secret goes through Encoder.encodeSecret before hashing, and the digest
            // is upper-cased, unlike the lower-case timestamp variant.
            sign = StringUtils.md5String("keyValue=" + Encoder.encodeSecret(appsecret) + "&" + signValue).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Preconditions.checkNotNull(sign, "sign cannot empty!");
        put(this.sign, "" + sign);
        return sign;
    }

    /**
     * 正常请求参数签名
     */
    @SuppressLint("RestrictedApi")
    public String putSign(Map<String, T> map) {
        String signValue = new StringUtils<T>().buildSortedQuery(map, false);
        Preconditions.checkNotNull(signValue, "formatUrlMap cannot empty!");
        // encrypt string for sign
        String sign = "";
        try {
            // Same scheme as putTempSign, but the secret comes from Encoder.getSecret() rather
            // than the caller.
            sign = StringUtils.md5String("keyValue=" + Encoder.getSecret() + "&" + signValue).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Preconditions.checkNotNull(sign, "sign cannot empty!");
        put(this.sign, "" + sign);
        return sign;
    }

    @SuppressLint("RestrictedApi")
    public String putTempListSign(Map<String, Object> map) {
        return null;
    }
}
