// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions held after the request; all is true when every one asked for is held. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never is true when the system won't ask again for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
