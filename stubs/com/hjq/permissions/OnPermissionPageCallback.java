// Stands in for XXPermissions' OnPermissionPageCallback (com.hjq.permissions, not served): the
// answer on coming back from the app's settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
