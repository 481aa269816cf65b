/*
 * Requests a fixed set of runtime permissions and follows up on the result. requestPermissions
 * rebuilds deniedPermissions from checkSelfPermission and asks only for those, under REQUEST_CODE.
 * onRequestPermissionsResult, forwarded from the activity, removes granted entries. While any
 * entries remain, it asks again if Android would show a rationale for at least one of them;
 * otherwise it shows a non-cancelable dialog that leads to the app's settings page.
 * deniedPermissions is state held by the single instance, so each result is matched against the
 * most recent request.
 */
package app.login2;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ads.util.StrUtil;

public class PermissionManager {
    public static final int REQUEST_CODE = 1;
    /**
     * Filled by requestPermissions and trimmed by onRequestPermissionsResult; the two must run in
     * that order on the same instance.
     */
    public List<String> deniedPermissions = new ArrayList<>();
    public static final PermissionManager INSTANCE = new PermissionManager();
    public static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void showSettingsDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permission!");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI built from this app's package name opens its details page in
                // system settings.
                intent.setData(Uri.parse(StrUtil.newBuilder("package:").append(activity.getPackageName()).toString()));
                activity.startActivity(intent);
            }
        });
        // With no negative button and cancelling disabled, the dialog closes only through the
        // Settings button.
        builder.setCancelable(false);
        builder.create().show();
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    private boolean shouldShowRationale(Activity activity) {
        for (String str : this.deniedPermissions) {
            if (activity.shouldShowRequestPermissionRationale(str)) {
                return true;
            }
        }
        return false;
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int index = 0; index < grantResults.length; index++) {
            // Granted entries leave the denied list.
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                // permissions and grantResults are parallel arrays. An empty grantResults removes
                // nothing, so all requested entries stay denied.
                this.deniedPermissions.remove(permissions[index]);
            }
        }
        if (this.deniedPermissions.isEmpty()) {
            return;
        }
        // Android stops offering a rationale once a permission is denied with don't-ask-again.
        // That case therefore goes to the settings page instead of asking again.
        if (shouldShowRationale(activity)) {
            requestPermissions(activity);
        } else {
            showSettingsDialog(activity);
        }
    }

    public void requestPermissions(Activity activity) {
        this.deniedPermissions.clear();
        for (String str : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, str) != PackageManager.PERMISSION_GRANTED) {
                this.deniedPermissions.add(str);
            }
        }
        // Nothing is requested when all five permissions are already granted.
        if (this.deniedPermissions.size() > 0) {
            ActivityCompat.requestPermissions(activity, this.deniedPermissions.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
