package com.quatevex.newmedia.spread.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.theme.ToastUtils;
import butterknife.ButterKnife;

/**
 * The app's screens. onCreate sets the layout, binds the @BindView fields, then runs initObj,
 * initView and initData in that order, so initView finds the bound views. Clicks of views that
 * get this activity as listener go to otherViewClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Activity mContext;
    public ImmersionBar mImmersionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (!beforeSetContentView()) {
            return;
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initImmersionBar();
        initObj();
        initView();
        initData();
    }

    /** False stops onCreate before the layout is set (the screen is finishing). */
    public boolean beforeSetContentView() {
        return true;
    }

    public abstract int getLayoutId();

    public abstract void initObj();

    public abstract void initView();

    public abstract void initData();

    public abstract void otherViewClick(View view);

    /** Subclasses style the status bar on mImmersionBar and call init() on it. */
    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    @Override
    public void onClick(View view) {
        otherViewClick(view);
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public void toast(String message) {
        ToastUtils.show(this, message);
    }
}
