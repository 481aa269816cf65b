// Part of the Mob SMSSDK stand-in (cn.smssdk, not served): the one rule for the verification code
// of a phone number, which the stand-in "sends" and the backend stand-in accepts: the number's
// last six digits.
package cn.smssdk;

public final class SmsCodes {
    private SmsCodes() {
    }

    /** The code for this number, or null when it is no phone number. */
    public static String codeFor(String phone) {
        if (phone == null || !phone.matches("\\d{6,15}")) {
            return null;
        }
        return phone.substring(phone.length() - 6);
    }
}
