package app.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/**
 * The SIM cards: the second slot's IMSI and the operator.
 */
@SuppressLint({"MissingPermission", "HardwareIds"})
public class SimUtils {

    /** The IMSI of the SIM in the second slot, "" when there is none or it may not be read. */
    public static String getImsi2(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            SubscriptionManager subscriptions = context.getSystemService(SubscriptionManager.class);
            SubscriptionInfo second = subscriptions.getActiveSubscriptionInfoForSimSlotIndex(1);
            if (second == null) {
                return "";
            }
            TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
            String imsi = telephony.createForSubscriptionId(second.getSubscriptionId()).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The SIM operator's MCC and MNC as a number (46000 for 460/00), 0 without a SIM. */
    public static int getSimOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        try {
            return operator == null || operator.isEmpty() ? 0 : Integer.parseInt(operator);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
