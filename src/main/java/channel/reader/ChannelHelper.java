/*
 * Exposes named channel values from the APK; the channel falls back to an empty string, while the
 * two extra keys return null when missing.
 */
package channel.reader;

import android.content.Context;

import com.meituan.android.walle.ChannelInfo;

public class ChannelHelper {
    public static String getChannel(Context context) {
        ChannelInfo channelInfo = ApkChannelReader.readChannelInfo(context);
        return channelInfo != null ? channelInfo.getChannel() : "";
    }

    public static String getInviteCode(Context context) {
        return ApkChannelReader.getValue(context, "inviteCode");
    }

    public static String getCplDeviceMediaId(Context context) {
        return ApkChannelReader.getValue(context, "cplDeviceMediaId");
    }
}
