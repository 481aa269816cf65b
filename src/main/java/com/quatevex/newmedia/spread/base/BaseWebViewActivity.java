package com.quatevex.newmedia.spread.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.theme.ToastUtils;

/**
 * The base of the web screens, which set their own content view in onCreate. The status bar is
 * styled once that view is in place.
 */
public class BaseWebViewActivity extends AppCompatActivity {

    public ImmersionBar mImmersionBar;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initImmersionBar();
    }

    /** Subclasses style the status bar on mImmersionBar and call init() on it. */
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public void toast(String message) {
        ToastUtils.show(this, message);
    }
}
