/*
 * Runs a runtime-permission request for a screen. The permission list and request code come from
 * the TabDataProvider callback, through getTitles and getTabIndex. requestPermissions asks only
 * for the permissions still denied. The Activity's permission result must then be forwarded to
 * onRequestPermissionsResult, which calls onRefresh, onReset or onLoad depending on the outcome.
 */
package app.util2;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import app.callback2.TabDataProvider;
import io.reactivex.annotations.NonNull;

public class PermissionRequester {
    public Activity activity;
    public TabDataProvider callback;

    public PermissionRequester(@NonNull Activity activity, @NonNull TabDataProvider callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns false for results whose request code is not the callback's tab index, so other
     * handlers can take them. It returns true for its own results, whatever was granted.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != this.callback.getTabIndex()) {
            return false;
        }
        boolean allGranted = false;
        int deniedSize = 0;
        // Scans for the first result equal to -1 (PERMISSION_DENIED). If the system would no
        // longer show a rationale for it, onReset is called; otherwise onLoad is called. An empty
        // grantResults array counts as all granted.
        while (true) {
            if (deniedSize >= grantResults.length) {
                allGranted = true;
                break;
            } else if (grantResults[deniedSize] != -1) {
                deniedSize++;
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[deniedSize])) {
                    callback.onReset();
                } else {
                    callback.onLoad();
                }
                break;
            }
        }
        if (allGranted) {
            callback.onRefresh();
        }
        return true;
    }

    /**
     * filterDenied returns null when nothing is denied. In that case, and when the array is empty,
     * nothing is requested and onRefresh runs at once.
     */
    public void requestPermissions() {
        String[] denied = PermissionUtils.filterDenied(activity, callback.getTitles());
        if (denied != null) {
            if (denied.length > 0) {
                PermissionUtils.requestPermissions(activity, denied, callback.getTabIndex());
                return;
            }
        }
        callback.onRefresh();
    }
}
