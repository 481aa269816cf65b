/*
 * A FrameLayout-based button that shows and drives the download and install lifecycle of one app
 * package through the shared DownloadManager. bindApp stores the app's identity fields and calls
 * refreshState. refreshState asks DownloadManager for the status and progress and hands them to
 * updateButtonState, which sets the background, progress bar and label. A click re-reads the
 * status and then starts a download after a storage-permission check, pauses, installs, or opens
 * the app and reports it. While the view is attached, downloadObserver listens to
 * DownloadManager.downloadState and redraws only for events about the bound packageName.
 */
package com.hz.sdk.cpl.ui.view;

import app.network.TaskReporter;
import app.ui.theme.ClickUtils;
import app.util2.PermissionUtils;
import app.ui.theme.ResourceUtils;
import app.ui.theme.ToastUtils;
import app.base.core.common.theme.UrlUtils;
import app.ui.dialog.PermissionFailDialog;

import app.AnalyticsTracker;
import app.device.AppInfo;
import app.options.DisplayUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;
import com.hz.sdk.cpl.db.download.DownloadApp;
import com.hz.sdk.cpl.download.DownloadEvent;
import com.hz.sdk.cpl.download.DownloadManager;
import com.hz.sdk.cpl.download.DownloadStatus;
import com.lanvotia.packaar.R;

import java.util.List;

public class AppDownloadButton extends FrameLayout {

  /**
   * Key for every DownloadManager lookup and the filter for observer events; null until bindApp
   * runs, and the attach and visibility refreshes are skipped while it is empty.
   */
  public String packageName;

  public String appIcon;

  public String appName;

  public String appDownUrl;

  /**
   * Passed to the status lookup and compared with the installed version on a DOWNLOADED click;
   * together with packageName it decides whether bindApp is a repeat.
   */
  public int versionCode;

  public int appId;

  public int taskId;

  public int downloadMode;

  public ProgressBar progressBar;

  public TextView descView;

  public RelativeLayout rootLayout;

  /**
   * The background resource ids and text colours below are resolved once in the constructor from
   * XML attributes, with defaults, and are read by updateButtonState.
   */
  public int noTaskBg;

  public int installedBg;

  public int progressBg;

  public int updateBg;

  public float textSize;

  public int noTaskTextColor;

  public int downloadingTextColor;

  public int pauseTextColor;

  public int updateTextColor;

  public int downloadedTextColor;

  public int installedTextColor;

  public String noTaskText;

  public AppDownloadButton(@NonNull Context context) {
    this(context, null);
  }

  public AppDownloadButton(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AppDownloadButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Attributes are read before inflation because the inflated root immediately uses noTaskBg and
    // progressBg.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppDownloadButton);
    noTaskBg = typedArray
        .getResourceId(R.styleable.AppDownloadButton_no_task_bg, R.drawable.shape_common_button_r7_bg4);
    installedBg = typedArray
        .getResourceId(R.styleable.AppDownloadButton_installed_bg, R.drawable.shape_common_button_r7_bg4);
    progressBg = typedArray
        .getResourceId(R.styleable.AppDownloadButton_progressDrawable, R.drawable.shape_common_progress);
    updateBg = typedArray.getResourceId(R.styleable.AppDownloadButton_updateDrawable, R.drawable.shape_common_button_r15_bg1);
    // Read as pixels, with a 15dp default converted to px, and turned back into sp when applied,
    // since TextView.setTextSize(float) takes sp.
    textSize = typedArray.getDimensionPixelSize(R.styleable.AppDownloadButton_text_size, DisplayUtils.dpToPx(context, 15));
    noTaskTextColor = typedArray
        .getColor(R.styleable.AppDownloadButton_no_task_text_color, ResourceUtils.getColor(context, R.color.hzwz_color_ffff));
    downloadingTextColor = typedArray
        .getColor(R.styleable.AppDownloadButton_downloading_text_color, ResourceUtils.getColor(context, R.color.hzwz_color_ff48));
    pauseTextColor = typedArray
        .getColor(R.styleable.AppDownloadButton_pause_text_color, ResourceUtils.getColor(context, R.color.hzwz_color_ff48));
    updateTextColor = typedArray
        .getColor(R.styleable.AppDownloadButton_update_text_color, ResourceUtils.getColor(context, R.color.hzwz_color_09af));
    downloadedTextColor = typedArray
        .getColor(R.styleable.AppDownloadButton_downloaded_text_color, ResourceUtils.getColor(context, R.color.hzwz_color_ff48));
    installedTextColor = typedArray
        .getColor(R.styleable.AppDownloadButton_installed_text_color, ResourceUtils.getColor(context, R.color.hzwz_color_ffff));
    noTaskText = typedArray.getString(R.styleable.AppDownloadButton_no_task_text);
    // A missing or empty no_task_text attribute falls back to the string resource.
    if (TextUtils.isEmpty(noTaskText)) {
      noTaskText = ResourceUtils.getString(context, R.string.hzwz_text_earn_now);
    }
    typedArray.recycle();

    // With attachToRoot true the returned view is this button, so the findViewById calls search
    // the inflated children.
    View view = LayoutInflater.from(context).inflate(R.layout.wzcpl_layout_download_button, this, true);
    rootLayout = view.findViewById(R.id.rl_back);
    rootLayout.setBackground(ResourceUtils.getDrawable(context, noTaskBg));
    progressBar = view.findViewById(R.id.pb_progressbar);
    progressBar.setProgressDrawable(ResourceUtils.getDrawable(context, progressBg));
    descView = view.findViewById(R.id.tv_download_desc);
    descView.setTextSize(DisplayUtils.pxToSp(context, textSize));
    // Runs last because initClickListener does nothing while rootLayout is null.
    initClickListener();
  }

  /**
   * Goes through the same handler as a real tap, including the fast-click filter.
   */
  public void triggerClick() {
    if (this.rootLayout != null) {
      this.rootLayout.performClick();
    }
  }

  /**
   * 绑定任务数据
   *
   * @param taskId 任务
   * @param pkgName 包名
   * @param versionCode 版本号
   */
  public void bindApp(int downloadMode, int appId, int taskId, String pkgName, int versionCode, String appName, String appIcon,
      String apkDownloadUrl) {

    // A repeat bind with the same package and version returns without storing anything or
    // refreshing. For example, binding ("a", 3) twice does nothing the second time, even if the
    // name or URL differ, while ("a", 4) rebinds every field.
    if (TextUtils.equals(pkgName, packageName)) {
      if (versionCode == this.versionCode) {
        return;
      }
    }

    this.downloadMode = downloadMode;
    this.taskId = taskId;
    this.packageName = pkgName;
    this.appIcon = appIcon;
    this.versionCode = versionCode;
    this.appDownUrl = apkDownloadUrl;
    this.appName = appName;
    this.appId = appId;
    refreshState();
  }

  /**
   * Binds with download mode 0.
   */
  public void bindAppDefault(int appId, int taskId, String pkgName, int versionCode, String appName, String appIcon, String url1) {
    bindApp(0, appId, taskId, pkgName, versionCode, appName, appIcon, url1);
  }

  /**
   * The status comes from the caller; only the percentage is fetched from the manager.
   */
  public void refreshProgress(DownloadStatus status) {
    DownloadManager fileDownloader = DownloadManager.instance;
    int progress = fileDownloader.getProgress(packageName);
    updateButtonState(status, progress);
  }

  /**
   * The progress bar is shown only for PAUSE, DOWNLOADING and DOWNLOADED, and percent is used only
   * by the first two. For example, DOWNLOADING with 42 shows the bar at 42 and the label "42%".
   * DOWNLOADED always fills the bar to 100. A status without a case leaves the view as it was.
   */
  public void updateButtonState(DownloadStatus status, int percent) {
    switch (status) {
      case NOT_TASK:
        this.rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), noTaskBg));
        progressBar.setVisibility(View.GONE);
        descView.setTextColor(noTaskTextColor);
        descView.setText(noTaskText);
        break;
      case PAUSE:
        // The background is cleared so the progress drawable behind the label is what shows.
        this.rootLayout.setBackground(null);
        progressBar.setVisibility(VISIBLE);
        progressBar.setProgress(percent);
        descView.setTextColor(pauseTextColor);
        descView.setText(ResourceUtils.getString(getContext(), R.string.hzwz_text_continue_download));
        break;
      case UPDATE:
        this.rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), updateBg));
        progressBar.setVisibility(View.GONE);
        descView.setTextColor(updateTextColor);
        descView.setText(ResourceUtils.getString(getContext(), R.string.hzwz_text_update));
        break;
      case DOWNLOADING:
        this.rootLayout.setBackground(null);
        progressBar.setVisibility(VISIBLE);
        progressBar.setProgress(percent);
        descView.setTextColor(downloadingTextColor);
        descView.setText(percent + "%");
        break;
      case DOWNLOADED:
        this.rootLayout.setBackground(null);
        progressBar.setVisibility(VISIBLE);
        progressBar.setProgress(100);
        descView.setTextColor(downloadedTextColor);
        descView.setText(ResourceUtils.getString(getContext(), R.string.hzwz_text_install));
        break;
      case INSTALLED:
        this.rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), installedBg));
        progressBar.setVisibility(View.GONE);
        descView.setTextColor(installedTextColor);
        descView.setText(ResourceUtils.getString(getContext(), R.string.hzwz_text_continue_earn));
        break;
      case OUT_SHELF:
        // Uses a fixed drawable, colour and label here instead of the XML attributes.
        this.rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), R.drawable.shape_common_button_r14_bg7));
        progressBar.setVisibility(View.GONE);
        descView.setTextColor(ResourceUtils.getColor(getContext(), R.color.hzwz_color_cccc));
        descView.setText("已下架");
        break;
    }
  }

  public void initClickListener() {
    if (rootLayout != null) {
      rootLayout.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {

          if (ClickUtils.isFastClick(v)) {
            return;
          }

          DownloadManager fileDownloader = DownloadManager.instance;
          // The status is queried again at click time instead of trusting what was last drawn, so
          // the action matches the manager's current state.
          DownloadStatus status = fileDownloader.getDownloadStatus(getContext(), packageName, appName, versionCode);
          switch (status) {
            case UPDATE:
            case NOT_TASK:
              // A missing or malformed URL shows a toast and stops. Otherwise the label changes to
              // "connecting" at once and the permission check leads on to startDownload.
              if (TextUtils.isEmpty(appDownUrl) || !UrlUtils.isValidUrl(appDownUrl)) {
                ToastUtils.show(getContext(), R.string.hzwz_tips_not_download);
                return;
              }
              descView.setText(ResourceUtils.getString(getContext(), R.string.hzwz_text_connecting));
              checkPermissions();
              break;
            case DOWNLOADING:
              fileDownloader.pause(packageName);
              break;
            case PAUSE:
              checkPermissions();
              break;
            case DOWNLOADED:
              // If the package is not installed, it is installed directly. Otherwise the local
              // version decides: local 3 against task 5 installs, while local 5 only redraws the
              // button as DOWNLOADED.
              if (!AppInfo.isInstalled(packageName, getContext())) {
                fileDownloader.installApp(getContext(), appName);
              } else {
                // 已安装时，本地版本低于任务版本才重新安装
                int localVersion = AppInfo.getVersionCode(AnalyticsTracker.getContext(), packageName);
                if (localVersion < versionCode) {
                  fileDownloader.installApp(getContext(), appName);
                } else {
                  refreshProgress(status);
                }
              }
              break;
            case INSTALLED:
              AppInfo.openApp(packageName, getContext());
              // Opens the app and then reports the task with the fixed code 5.
              TaskReporter.instance.report(taskId, packageName, 5);
              break;
          }
        }
      });
    }
  }

  /**
   * Draws the status and progress currently held by the manager for the bound package.
   */
  public void refreshState() {
    DownloadManager fileDownloader = DownloadManager.instance;
    DownloadStatus status = fileDownloader.getDownloadStatus(getContext(), packageName, appName, versionCode);
    int percent = fileDownloader.getProgress(packageName);

    updateButtonState(status, percent);
  }

  /**
   * Ignores null events, events without an app and events for other packages. The redraw uses the
   * event's own status and progress, not a fresh manager query.
   */
  public Observer<DownloadEvent> downloadObserver = new Observer<DownloadEvent>() {
    @Override
    public void onChanged(DownloadEvent event) {
      if (event == null) {
        return;
      }

      if (event.app == null) {
        return;
      }
      if (!TextUtils.equals(event.app.getPackageName(), packageName)) {
        return;
      }
      updateButtonState(event.status, event.progress);
    }
  };

  /**
   * Set while the view is off the window; checkPermissions returns early when it is true, so no
   * permission request or dialog starts from a detached button.
   */
  public boolean detached;

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    detached = false;
    // observeForever is not tied to any lifecycle, so the matching removeObserver in
    // onDetachedFromWindow is required. Without it the manager would keep this view referenced and
    // keep updating it.
    DownloadManager.instance
        .downloadState
        .observeForever(downloadObserver);
    // A re-attached bound button redraws from the manager's state, covering events it missed while
    // detached.
    if (!TextUtils.isEmpty(packageName)) {
      refreshState();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    DownloadManager.instance.downloadState.removeObserver(downloadObserver);
    detached = true;
  }

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);

    // Recomputes the state each time the window becomes visible, but only when a package is bound.
    if (visibility == VISIBLE) {
      if (!TextUtils.isEmpty(packageName)) {
        refreshState();
      }
    }
  }

  public void setBackGroundDrawable(int drableId) {

    // Does no null check, and the next updateButtonState call replaces this background.
    this.rootLayout.setBackground(ResourceUtils.getDrawable(getContext(), drableId));
  }

  /**
   * Replaces the built-in download handler on the root layout instead of adding to it.
   */
  public void setBtnCLickListener(OnClickListener onClickListener) {
    if (this.rootLayout != null) {
      this.rootLayout.setOnClickListener(onClickListener);
    }
  }

  /**
   * Only the inner root layout is toggled; super is not called, so this view's own enabled flag is
   * unchanged.
   */
  @Override
  public void setEnabled(boolean enabled) {
    if (this.rootLayout != null) {
      this.rootLayout.setEnabled(enabled);
      this.rootLayout.setClickable(enabled);
    }
  }

  public void setText(String text) {
    if (this.descView != null) {
      this.descView.setText(text);
    }
  }

  /**
   * Takes a colour resource id, not a colour value.
   */
  public void setTextColor(int color) {
    if (this.descView != null) {
      this.descView.setTextColor(ResourceUtils.getColor(getContext(), color));
    }
  }

  /**
   * Kept in a field so the permission callbacks can dismiss it.
   */
  public PermissionFailDialog permissionDialog;

  /**
   * If storage permission is already held, the download starts at once. A denial shows a dialog
   * that can open the settings page. With an Activity context, a grant there dismisses the dialog
   * and starts the download. With any other context the dialog is dismissed and the page opens
   * without a callback, so the download is not started automatically.
   */
  private void checkPermissions() {
    if (detached) {
      return;
    }
    String[] permissions = PermissionUtils.getStoragePermissions(getContext());
    if (!PermissionUtils.hasPermissions(getContext(), permissions)) {
      XXPermissions.with(getContext())
          .permission(permissions)
          .request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
              startDownload();
            }

            @Override
            public void onDenied(final List<String> permissions, boolean never) {
              permissionDialog = new PermissionFailDialog(getContext(), "请打开文件读写权限，否则将无法使用此功能！",
                  new PermissionFailDialog.ActionListener() {
                    @Override
                    public void onOpenClick() {

                      if (getContext() instanceof Activity) {
                        XXPermissions.startPermissionActivity((Activity) getContext()
                            , permissions, new OnPermissionPageCallback() {
                          @Override
                          public void onGranted() {
                            permissionDialog.dismiss();
                            startDownload();
                          }

                          @Override
                          public void onDenied() {
                          }
                        });
                      } else {
                        permissionDialog.dismiss();
                        XXPermissions.startPermissionActivity(getContext(), permissions);
                      }
                    }

                    @Override
                    public void onCancelClick() {
                      permissionDialog.dismiss();
                    }
                  });
              permissionDialog.show();
            }
          });
    } else {
      startDownload();
    }
  }

  private void startDownload() {
    // Copies the currently bound fields into a new DownloadApp; call it only after bindApp has set
    // them.
    DownloadApp downloadApp = new DownloadApp();
    downloadApp.appIcon = this.appIcon;
    downloadApp.appDownUrl = this.appDownUrl;
    downloadApp.appName = this.appName;
    downloadApp.packageName = this.packageName;
    downloadApp.appid = appId;
    downloadApp.versionCode = versionCode;
    downloadApp.taskId = taskId;
    DownloadManager.instance.download(downloadApp);
  }

  public interface ProgressListener {

    void onStart(int allBytes);

    void onProgress(int progress);

    void onFinish(int allBytes);
  }
}
