/*
 * Stores the signed-in user's profile, tokens, rewards and app settings as named keys in one
 * preferences file. The singleton is built on the first getInstance call from the application
 * context. Its constructor takes the shared PrefsHelper and opens DB_CONFIG with mode 1, which
 * names the file DB_CONFIG_1. Each accessor reads or writes one key through that helper, so absent
 * values come back as an empty string, 0 or false. Because the helper and its open file are
 * shared, an openPrefs call made elsewhere on it redirects every accessor here.
 */
package app.util2;

import android.content.Context;

import java.util.UUID;

import app.device2.DeviceInfo;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import app.core.base.AppContext;

/**
 * @description: 用户基本信息
 */

public class UserSession {

    /**
     * Base file name; openPrefs appends "_1" to it here.
     */
    public static final String DB_CONFIG = "DB_CONFIG";
    public static final String KEY_ISINITED = "KEY_ISINITED";
    public static final String KEY_UUID = "KEY_UUID";
    public static final String KEY_LOGIN_UID = "KEY_LOGIN_UID";
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String KEY_INVITATION_CODE = "KEY_INVITATION_CODE";
    public static final String KEY_USER_NAME = "KEY_USER_NAME";
    public static final String KEY_USER_HEAD = "KEY_USER_HEAD";
    public static final String KEY_WXID = "KEY_WXID";
    public static final String KEY_QQID = "KEY_QQID";
    public static final String KEY_WXID_NAME = "KEY_WXID_NAME";
    public static final String KEY_USER_AGREEMENT = "KEY_USER_AGREEMENT"; //用户协议
    public static final String KEY_SYSTEM_CONFIG = "KEY_SYSTEM_CONFIG";
    public static final String KEY_TEMP_UUID = "KEY_TEMP_UUID";
    public static final String KEY_LOGIN_ENTITY = "KEY_LOGIN_ENTITY";
    public static final String KEY_RED_MI_TAB = "KEY_RED_MI_TAB";
    public static final String KEY_NEW_HAND_REWARD = "KEY_NEW_HAND_REWARD";
    public static final String KEY_NEW_BIND_REWARD = "KEY_NEW_BIND_REWARD";
    public static final String KEY_BIND_REWARD_MAX = "KEY_BIND_REWARD_MAX";
    public static final String KEY_TASK_GUIDE = "KEY_TASK_GUIDE";
    public static final String KEY_PLUS_DAY_7 = "KEY_PLUS_DAY_7";
    public static final String KEY_LOGIN_TYPE = "KEY_LOGIN_TYPE";
    public static final String KEY_ALI_END_POINT = "KEY_ALI_END_POINT";
    public static final String KEY_ALI_BUCKET = "KEY_ALI_BUCKET";
    public static final String KEY_ALI_BASE_URL = "KEY_ALI_BASE_URL";
    public static final String KEY_OA_ID = "KEY_OA_ID";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_MOBILE = "KEY_MOBILE";
    public static final String CASH_OUT_FEE = "CASH_OUT_FEE";

    public static UserSession instance;
    /**
     * Static and assigned in the constructor, so it stays null until the first UserSession is
     * built.
     */
    public static PrefsHelper prefs;

    public UserSession(Context context) {
        // Building a second UserSession reruns openPrefs on the shared helper and reassigns this
        // static field.
        prefs = PrefsHelper.getInstance(context);
        prefs.openPrefs(DB_CONFIG, 1);
    }

    /**
     * Synchronized so that concurrent first calls build a single session.
     */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession(AppContext.getInstance());
        }
        return instance;
    }

    public String getUserName() {
        return prefs.getString(KEY_USER_NAME);
    }

    public String getWxid() {
        return prefs.getString(KEY_WXID);
    }

    public String getWxidName() {
        return prefs.getString(KEY_WXID_NAME);
    }

    public void setAliBaseUrl(String baseUrl) {
        prefs.putString(KEY_ALI_BASE_URL, baseUrl);
    }

    public void setAliBucket(String bucket) {
        prefs.putString(KEY_ALI_BUCKET, bucket);
    }

    public void setAliEndPoint(String endPoint) {
        prefs.putString(KEY_ALI_END_POINT, endPoint);
    }

    public void setCashOutFee(String cashOutFee) {
        prefs.putString(CASH_OUT_FEE, cashOutFee);
    }

    public void setInvitationCode(String code) {
        prefs.putString(KEY_INVITATION_CODE, code);
    }

    public void setInited(boolean isInited) {
        // PrefsHelper commits after apply, so the flag is on disk when this returns.
        prefs.putBoolean(KEY_ISINITED, isInited);
    }

    public void setUserAgreement(boolean isInited) {
        prefs.putBoolean(KEY_USER_AGREEMENT, isInited);
    }

    public void setLoginEntity(LoginEntity entity) {
        // Saved through Java serialization, so LoginEntity and its fields must be Serializable for
        // the write to succeed.
        prefs.putObject(KEY_LOGIN_ENTITY, entity);
    }

    public void setLoginType(int loginType) {
        prefs.putInt(KEY_LOGIN_TYPE, loginType);
    }

    public void setLoginUid(String uid) {
        prefs.putString(KEY_LOGIN_UID, uid);
    }

    public void setModel(String model) {
        prefs.putString(KEY_MODEL, model);
    }

    public void setNewBindReward(String reward) {
        prefs.putString(KEY_NEW_BIND_REWARD, reward);
    }

    public void setBindRewardMax(String reward) {
        prefs.putString(KEY_BIND_REWARD_MAX, reward);
    }

    public void setNewHandReward(String reward) {
        prefs.putString(KEY_NEW_HAND_REWARD, reward);
    }

    public void setOaId(String id) {
        prefs.putString(KEY_OA_ID, id);
    }

    public void setPlusDay7(long plusDay7) {
        prefs.putLong(KEY_PLUS_DAY_7, plusDay7);
    }

    public void setWxid(String id) {
        // Writes KEY_QQID, the key getWxidValue reads; saveWxid and getWxid use KEY_WXID instead.
        prefs.putString(KEY_QQID, id);
    }

    public void setSystemConfig(String config) {
        prefs.putString(KEY_SYSTEM_CONFIG, config);
    }

    public void markTaskGuideShown() {
        // Stores 1; getTaskGuide returns 0 until this has run.
        prefs.putInt(KEY_TASK_GUIDE, 1);
    }

    public void setTempUuid(String uuid) {
        prefs.putString(KEY_TEMP_UUID, uuid);
    }

    public void setToken(String token) {
        prefs.putString(KEY_TOKEN, token);
    }

    public void setUuid(String uuid) {
        prefs.putString(KEY_UUID, uuid);
    }

    //保存用户头像
    public void setUserHead(String url) {
        prefs.putString(KEY_USER_HEAD, url);
    }

    public void clear() {
        // Wipes every key in the open file, not just the user fields, and commits synchronously.
        prefs.clear();
    }

    public String getAliBaseUrl() {
        return prefs.getString(KEY_ALI_BASE_URL);
    }

    public void saveWxid(String wxid) {
        prefs.putString(KEY_WXID, wxid);
    }

    public String getAliBucket() {
        return prefs.getString(KEY_ALI_BUCKET);
    }

    public void setWxidName(String name) {
        prefs.putString(KEY_WXID_NAME, name);
    }

    public String getAliEndPoint() {
        return prefs.getString(KEY_ALI_END_POINT);
    }

    public void setUserName(String userName) {
        prefs.putString(KEY_USER_NAME, userName);
    }

    public String getCashOutFee() {
        return prefs.getString(CASH_OUT_FEE);
    }

    public String getInvitationCode() {
        return prefs.getString(KEY_INVITATION_CODE);
    }

    public boolean isInited() {
        return prefs.getBoolean(KEY_ISINITED);
    }

    public boolean isUserAgreement() {
        return prefs.getBoolean(KEY_USER_AGREEMENT);
    }

    public LoginEntity getLoginEntity() {
        // Null when nothing was saved or the saved bytes cannot be read back, because getObject
        // returns null on any failure.
        return (LoginEntity) prefs.getObject(KEY_LOGIN_ENTITY);
    }

    public int getLoginType() {
        // 0 until a login type has been saved.
        return prefs.getInt(KEY_LOGIN_TYPE);
    }

    public String getLoginUid() {
        return prefs.getString(KEY_LOGIN_UID);
    }

    public String getModel() {
        String channel = DeviceInfo.getChannel(AppContext.getInstance());
        // Channel "30" always reports model "B", whatever is stored; other channels get the saved
        // value or an empty string.
        if(channel.equals("30")){
            return "B";
        }
        return prefs.getString(KEY_MODEL);
    }

    public String getNewBindReward() {
        return prefs.getString(KEY_NEW_BIND_REWARD);
    }

    public String getBindRewardMax() {
        return prefs.getString(KEY_BIND_REWARD_MAX);
    }

    public String getNewHandReward() {
        return prefs.getString(KEY_NEW_HAND_REWARD);
    }

    public String getOaId() {
        return prefs.getString(KEY_OA_ID);
    }

    public long getPlusDay7() {
        // 0 when no value has been saved.
        return prefs.getLong(KEY_PLUS_DAY_7);
    }

    public String getWxidValue() {
        return prefs.getString(KEY_QQID);
    }

    public PrefsHelper getPrefs() {
        return prefs;
    }

    public String getSystemConfig() {
        return prefs.getString(KEY_SYSTEM_CONFIG);
    }

    public int getTaskGuide() {
        return prefs.getInt(KEY_TASK_GUIDE);
    }

    public String getTempUuid() {
        return prefs.getString(KEY_TEMP_UUID);
    }

    public String getToken() {
        return prefs.getString(KEY_TOKEN);
    }

    public String getUuid() {
        return prefs.getString(KEY_UUID);
    }

    //获取用户头像地址
    public String getUserHead() {
        return prefs.getString(KEY_USER_HEAD);
    }

    /** The risk parameters: an id for this run of the app, their version and extra (none). */
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    /**
     * Fixed for each UserSession object, so one random 32-character hex id lasts as long as the
     * singleton does.
     */
    public String getSessionId() {
        return sessionId;
    }

    public int getVersion() {
        return 1;
    }

    public String getExtra() {
        return "";
    }

}
