// Part of the Mob SecVerify stand-in (com.mob.secverify, not served): the one rule that joins a
// one-key login token to the phone number it vouches for. The stand-in page hands out
// tokenFor(phone); the backend stand-in turns a token back into the number with phoneOf.
package com.mob.secverify;

public final class PhoneTokens {
    private static final String PREFIX = "secverify-";

    private PhoneTokens() {
    }

    public static String tokenFor(String phone) {
        return PREFIX + phone;
    }

    /** The phone number the token stands for, or null when it is no token of this rule. */
    public static String phoneOf(String token) {
        if (token == null || !token.startsWith(PREFIX)) {
            return null;
        }
        String phone = token.substring(PREFIX.length());
        return phone.matches("\\d{5,15}") ? phone : null;
    }
}
