// Stands in for Mob SecVerify's VerifyException (com.mob.secverify, not served).
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {
    private final int code;

    public VerifyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
