// Stands in for Mob SecVerify's LoginAdapter (com.mob.secverify, not served): the app's subclass
// dresses the one-key login page. The page hands it its views before onCreate.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoginAdapter {
    private Activity activity;
    private ViewGroup bodyView;
    private ViewGroup containerView;
    private RelativeLayout titlelayout;
    private Button loginBtn;
    private CheckBox agreementCheckbox;
    private String operatorName;
    private TextView securityPhoneText;

    public final void attach(Activity activity, ViewGroup bodyView, ViewGroup containerView,
                             RelativeLayout titlelayout, Button loginBtn,
                             CheckBox agreementCheckbox, String operatorName,
                             TextView securityPhoneText) {
        this.activity = activity;
        this.bodyView = bodyView;
        this.containerView = containerView;
        this.titlelayout = titlelayout;
        this.loginBtn = loginBtn;
        this.agreementCheckbox = agreementCheckbox;
        this.operatorName = operatorName;
        this.securityPhoneText = securityPhoneText;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activity;
    }

    /** The page's own content: masked number, login button, agreement. */
    public ViewGroup getBodyView() {
        return bodyView;
    }

    /** A LinearLayout over the whole page for the app's own views. */
    public ViewGroup getContainerView() {
        return containerView;
    }

    public RelativeLayout getTitlelayout() {
        return titlelayout;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }
}
