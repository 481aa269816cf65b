// Part of the Mob SecVerify stand-in (com.mob.secverify, not served): the one-key login page.
// It shows a title bar, the masked number with the operator, a login button and the agreement
// box, and a container over all of it; the adapter class set with SecVerify.setAdapterClass
// gets these views and dresses the page. The login button answers only with the box ticked.
package com.mob.secverify.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.component.LoginAdapter;

public class OAuthPageActivity extends Activity {
    private LoginAdapter adapter;
    private boolean canceled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = dp(16);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout title = new RelativeLayout(this);
        TextView titleText = new TextView(this);
        titleText.setText("一键登录");
        titleText.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.addView(titleText, titleParams);
        root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        body.setPadding(padding, dp(96), padding, padding);
        TextView phone = new TextView(this);
        phone.setText(SecVerify.maskedPhone(this));
        phone.setTextColor(Color.BLACK);
        phone.setTextSize(24);
        body.addView(phone);
        String operatorName = SecVerify.operatorName(this);
        TextView operator = new TextView(this);
        operator.setText(operatorName);
        operator.setTextColor(Color.DKGRAY);
        body.addView(operator);
        final CheckBox agreement = new CheckBox(this);
        agreement.setText("同意认证服务条款");
        final Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> {
            if (!agreement.isChecked()) {
                Toast.makeText(this, "请先同意认证服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            SecVerify.onLogin(this);
        });
        body.addView(login, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        body.addView(agreement);
        root.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        adapter = newAdapter();
        adapter.attach(this, body, container, title, login, agreement, operatorName, phone);
        SecVerify.onPageOpened(this);
        adapter.onCreate();
    }

    private static LoginAdapter newAdapter() {
        Class<? extends LoginAdapter> adapterClass = SecVerify.getAdapterClass();
        if (adapterClass == null) {
            return new LoginAdapter();
        }
        try {
            return adapterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't create " + adapterClass, e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.onResume();
    }

    @Override
    protected void onPause() {
        adapter.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        canceled = true;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        adapter.onDestroy();
        SecVerify.onPageClosed(this);
        if (canceled) {
            SecVerify.onCanceled();
        }
        super.onDestroy();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
