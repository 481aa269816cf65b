// Part of the Mob SecVerify stand-in (com.mob.secverify, not served): what the SIM card tells
// about the phone number the one-key login vouches for and its operator.
package com.mob.secverify;

import android.content.Context;
import android.telephony.TelephonyManager;

final class SimInfo {
    private SimInfo() {
    }

    /** The SIM's own number (digits, without the 86 country code), or null when it isn't known. */
    static String phoneNumber(Context context) {
        if (context == null) {
            return null;
        }
        try {
            TelephonyManager telephony =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
                return null;
            }
            String number = telephony.getLine1Number();
            if (number == null) {
                return null;
            }
            String digits = number.replaceAll("\\D", "");
            if (digits.length() == 13 && digits.startsWith("86")) {
                digits = digits.substring(2);
            }
            return digits.length() >= 5 ? digits : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The operator code as SecVerify names it (CMCC, CUCC, CTCC), else UNKNOWN. */
    static String operatorCode(Context context) {
        TelephonyManager telephony =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephony == null ? null : telephony.getSimOperator();
        if (simOperator == null) {
            return "UNKNOWN";
        }
        switch (simOperator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "UNKNOWN";
        }
    }

    static String operatorName(Context context) {
        switch (operatorCode(context)) {
            case "CMCC":
                return "中国移动";
            case "CUCC":
                return "中国联通";
            case "CTCC":
                return "中国电信";
            default:
                TelephonyManager telephony =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String name = telephony == null ? null : telephony.getSimOperatorName();
                return name == null ? "" : name;
        }
    }

    static String masked(String phone) {
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
