/*
 * Shows a centred dialog with a QR image loaded from a URL and a save button. Tapping save first
 * checks the storage permissions. It then captures the image view's rendered pixels into the
 * gallery and, if that succeeds, tries to launch WeChat so the user can scan the saved code. The
 * URL must be set with setImageUrl before initParams runs, because the image is only loaded there.
 * A permanent permission denial opens a PermissionFailDialog that can take the user to the system
 * settings page, and tapping the background layout dismisses this dialog.
 */
package app.ui.dialog;

import sdk.ui.dialog.BaseDialog;

import app.options.DisplayUtils;
import app.ui.theme.BitmapSaver;
import app.ui.theme.ImageLoader;
import app.util2.PermissionUtils;
import app.ui.theme.ToastUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.lanvotia.packaar.R;

import java.util.ArrayList;
import java.util.List;

public class JoinWxGroupDialog extends BaseDialog {

    /**
     * Read only once, in initParams, so setting it after that point does not reload the image.
     */
    public String imageUrl;

    public RelativeLayout mainLayout;
    public Button saveButton;
    public ImageView qrImage;
    /**
     * Holds the permissions last reported as permanently denied; each such denial replaces the
     * list rather than adding to it.
     */
    public List<String> deniedPermissions = new ArrayList<>();
    /**
     * Kept in a field so the callbacks created while building it can dismiss it later.
     */
    public PermissionFailDialog permissionDialog;
    /**
     * Stored separately because startPermissionActivity takes an Activity, while getContext() only
     * gives a Context.
     */
    private final Activity activity;

    public JoinWxGroupDialog(Activity context) {
        super(context);
        this.activity = context;
        // Both the back key and a tap outside the window close this dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setGravityWidthRatio(Gravity.CENTER, 0.85f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wzcpl_dialog_join_wx_group;
    }

    @Override
    public void initParams() {
        mainLayout = findViewById(R.id.rl_join_wx_group_main);
        qrImage = findViewById(R.id.iv_join_wx_group_img);
        saveButton = findViewById(R.id.btn_join_wx_group_save);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndRequestPermission();
            }
        });

        // An empty listener makes the image clickable, so a tap on it is consumed there and never
        // reaches mainLayout's dismiss listener.
        qrImage.setOnClickListener(v -> {
        });

        // The tip texts get empty listeners for the same reason as the image: tapping them must
        // not close the dialog.
        findViewById(R.id.tv_tips1).setOnClickListener(v -> {
        });
        findViewById(R.id.tv_tips2).setOnClickListener(v -> {
        });
        findViewById(R.id.tv_tips3).setOnClickListener(v -> {
        });
        findViewById(R.id.tv_tips4).setOnClickListener(v -> {
        });

        // A tap anywhere in the background area that is not on one of the clickable children
        // closes the dialog.
        mainLayout.setOnClickListener(v -> onMainLayoutClick(v));

        if (!TextUtils.isEmpty(imageUrl)) {
            // The corner radius is 13dp converted to pixels, and ImageLoader treats any positive
            // size as a radius; a URL ending in ".gif" is loaded as a GIF and no radius is
            // applied.
            ImageLoader.loadImage(getContext(), imageUrl, qrImage,
                DisplayUtils.dpToPx(getContext(), 13.0f));
        }
    }

    @Override
    public void initData() {

    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private void onMainLayoutClick(View v) {
        dismiss();
    }

    /**
     * 检查读取存储权限
     */
    private void checkAndRequestPermission() {
        String[] permissions = PermissionUtils.getStoragePermissions(getContext());

        // When every storage permission is already granted, no request is made and the image is
        // saved at once.
        if (!XXPermissions.isGranted(getContext(), permissions)) {
            XXPermissions.with(getContext())
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        saveImage();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial shows the explanation dialog; after an ordinary
                        // denial nothing changes, and the user can tap save again to be asked
                        // again.
                        if (never) {
                            deniedPermissions = permissions;
                            permissionDialog = new PermissionFailDialog(getContext(),
                                "请打开文件读写权限，否则将无法使用此功能！",
                                new PermissionFailDialog.ActionListener() {
                                    @Override
                                    public void onOpenClick() {
                                        // Opens the app's permission settings page. Returning with
                                        // the permissions granted only closes the explanation
                                        // dialog, so the user must tap save again to store the
                                        // image.
                                        XXPermissions.startPermissionActivity(activity,
                                            permissions, new OnPermissionPageCallback() {
                                                @Override
                                                public void onGranted() {
                                                    permissionDialog.dismiss();
                                                }

                                                @Override
                                                public void onDenied() {
                                                }
                                            });
                                    }

                                    @Override
                                    public void onCancelClick() {
                                        permissionDialog.dismiss();
                                    }
                                });
                            permissionDialog.show();
                        }
                    }
                });
        } else {
            saveImage();
        }
    }

    /**
     * 保存图片
     */
    private void saveImage() {
        // The drawing cache holds what the view currently renders: the rounded corners, or the
        // placeholder if the network image has not arrived yet.
        if (!qrImage.isDrawingCacheEnabled()) {
            qrImage.setDrawingCacheEnabled(true);
        }
        qrImage.buildDrawingCache();
        Bitmap drawingCache = qrImage.getDrawingCache();
        // An empty or null path counts as a failed save, so the scanning app is only launched
        // after a successful write.
        String path = BitmapSaver.savePngToGallery(getContext(), drawingCache);
        if (!TextUtils.isEmpty(path)) {
            ToastUtils.show(getContext(), "图片保存成功!");
            openWeChat();
        } else {
            ToastUtils.show(getContext(), "图片保存失败!!!");
        }
    }

    /**
     * Starts the messaging app's launcher activity by its explicit component name. If that
     * activity cannot be started, startActivity throws, and the catch tells the user the photo was
     * saved and asks them to open the scanner by hand.
     */
    public void openWeChat() {
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.tencent.mm",
                "com.tencent.mm.ui.LauncherUI"));
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            // NEW_TASK allows the launch from a Context that is not an activity. CLEAR_TOP brings
            // back an existing instance of the launcher activity in that task instead of stacking
            // a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(Intent.ACTION_VIEW);
            getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(getContext(), "照片保存成功!\n" + "调取微信失败，请手动打开微信扫一扫。");
            Log.e("pgaipc669", "" + e);
            e.printStackTrace();
        }
    }

}
