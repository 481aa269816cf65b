/*
 * Looks up QRCodeActivity's five bound views by id and type under a root view, stores them in its
 * fields, and nulls them in unbind. Any missing id or wrong type makes the constructor throw
 * IllegalStateException.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

import butterknife.internal.Utils;

public class QRCodeActivity_ViewBinding implements Unbinder {
  public QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the window's decor view as root, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    target.navigationTaskDetails = Utils.findRequiredViewAsType(source, R.id.navigation_task_details, "field 'navigationTaskDetails'", NavigationView.class);
    target.ivQrcodeTop = Utils.findRequiredViewAsType(source, R.id.ivQrcode_top, "field 'ivQrcodeTop'", ImageView.class);
    target.yaoqingma = Utils.findRequiredViewAsType(source, R.id.yaoqingma, "", TextView.class);
    // QRCodeActivity also fetches this id directly to draw the QR bitmap into it.
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvQRcodeInvitationCode = Utils.findRequiredViewAsType(source, R.id.tvQRcodeInvitationCode, "field 'tvQRcodeInvitationCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    // After one unbind the target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the five fields keeps the activity from holding its views after unbind.
    target.navigationTaskDetails = null;
    target.ivQrcodeTop = null;
    target.yaoqingma = null;
    target.ivAppLogo = null;
    target.tvQRcodeInvitationCode = null;
  }
}
