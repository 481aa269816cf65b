// Stands in for Mob SecVerify's PageCallback (com.mob.secverify, not served): events of the
// one-key login page (SecVerify.PAGE_*).
package com.mob.secverify;

public interface PageCallback {
    void pageCallback(int code, String desc);
}
