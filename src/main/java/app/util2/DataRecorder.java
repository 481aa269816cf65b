/*
 * Records a user action: it gathers the message with the logged-in user, the device, OS and app
 * version details into one JSON object, and passes its text to BuryingPointStore under the given
 * action type with a random nonce.
 */
package app.util2;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.selnetia.util.DataRecordType;

import java.text.SimpleDateFormat;

import app.core.base.AppContext;
import app.device2.DeviceInfo;
import app.device2.Encoder;
import selnetia.store.BuryingPointStore;

public class DataRecorder {

    public static void recordAction(Context context, DataRecordType.Actions actions, String msg) {
        JSONObject json = new JSONObject();
        json.put("msg", msg);
        json.put("pid", "63");
        json.put("channel", DeviceInfo.getChannel(context));
        json.put("userId", UserSession.getInstance().getLoginUid());
        json.put("userName", UserSession.getInstance().getUserName());
        // The time uses the device's default time zone. A new SimpleDateFormat is built on each
        // call, so no formatter instance is shared between threads.
        json.put("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(System.currentTimeMillis())));
        json.put("systemVersion", Build.VERSION.RELEASE);
        json.put("system", "Android");
        json.put("systemModel", DeviceInfo.getModel());
        json.put("systemBrand", DeviceInfo.getBrand());
        json.put("deviceId", new DeviceId(AppContext.getInstance()).getDeviceIdString());
        json.put("version", DeviceInfo.getVersionName());
        json.put("versionCode", Integer.valueOf(DeviceInfo.getVersionCode()));
        // If encoding the nonce or the first save throws, the record is saved again with a fixed
        // nonce, so the event is still stored.
        try {
            String nonce = Encoder.encode(StringUtils.randomDigits(8));
            BuryingPointStore.getInstance(context).saveActionInfo(actions, nonce, json.toJSONString());
        } catch (Exception e) {
            BuryingPointStore.getInstance(context).saveActionInfo(actions, "123456789", json.toJSONString());
        }
    }

    public static void recordFallback(Context context, DataRecordType.Actions actions, String str) {
    }

}
