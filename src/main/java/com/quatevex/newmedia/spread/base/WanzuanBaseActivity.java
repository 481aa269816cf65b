package com.quatevex.newmedia.spread.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.theme.ToastUtils;

/**
 * The base of the main screen, which builds its content view itself (a view binding's root).
 * onCreate runs initObj, initView and initData once that view is set. Back goes to
 * onBackPressedSupport, which pops the fragment back stack or finishes.
 */
public abstract class WanzuanBaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity mContext;
    public ImmersionBar mImmersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        initImmersionBar();
        initObj();
        initView();
        initData();
    }

    public abstract View getLayoutId();

    public abstract void initObj();

    public abstract void initView();

    public abstract void initData();

    public abstract void otherViewClick(View view);

    /** Subclasses style the status bar on mImmersionBar and call init() on it. */
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        otherViewClick(view);
    }

    public void toast(String message) {
        ToastUtils.show(this, message);
    }
}
