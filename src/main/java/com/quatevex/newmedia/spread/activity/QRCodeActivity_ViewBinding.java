package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.view.NavigationView;

import e.c.f_2;

public class QRCodeActivity_ViewBinding implements Unbinder {
  public QRCodeActivity target;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    target.navigationTaskDetails = f_2.f(source, R.id.navigation_task_details, "field 'navigationTaskDetails'", NavigationView.class);
    target.ivQrcodeTop = f_2.f(source, R.id.ivQrcode_top, "field 'ivQrcodeTop'", ImageView.class);
    target.yaoqingma = f_2.f(source, R.id.yaoqingma, "", TextView.class);
    target.ivAppLogo = f_2.f(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvQRcodeInvitationCode = f_2.f(source, R.id.tvQRcodeInvitationCode, "field 'tvQRcodeInvitationCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTaskDetails = null;
    target.ivQrcodeTop = null;
    target.yaoqingma = null;
    target.ivAppLogo = null;
    target.tvQRcodeInvitationCode = null;
  }
}
