/*
 * Provides a base screen that builds its view binding and view model by reflection from the two
 * type arguments a subclass declares, then offers loading, empty and error overlays on top of that
 * content. After `onCreate`, a subclass calls `initBaseListener`, which wires the overlay clicks
 * and subscribes to the view model's page state. That state drives which overlay is attached to
 * the window's decor view. Connectivity callbacks and the resume/pause pair start and end the same
 * `EventTimer` timing.
 */
package com.hz.sdk.cpl.base.activity;

import app.network.NetworkReceiver;
import app.ui.dialog.LoadingDialog;
import app.ui.theme.ImageLoader;
import app.ui.theme.ToastUtils;
import app.event.EventTimer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.base.viewmodel.BaseViewModel;
import com.hz.sdk.cpl.entity.PageState;
import com.hz.sdk.cpl.fragmentation.SupportActivity;
import com.hz.sdk.core.utils.NetworkUtils;
import com.lanvotia.packaar.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseActivity<VB extends ViewBinding, T extends BaseViewModel> extends SupportActivity implements View.OnClickListener, NetworkReceiver.ConnectivityListener {
    /**
     * Both are assigned in `initBindingAndModel`; they stay null if the reflective setup throws.
     */
    public T mViewModel;
    public VB mBinding;
    public View mLoading;
    public RelativeLayout mFlReload;
    public TextView mTvRefresh;
    public TextView mTvNetTips;
    public LinearLayout mEmptyData;
    public ImageView mLoadingIv;

    public boolean useThemestatusBarColor = false;
    public boolean useStatusBarColor = true;

    public abstract void initView();

    public void initListener() {
    }

    public void onError(String errorMsg) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before `setContentView`, so window flags are applied before any content is
        // attached.
        setStatusBar(true);
        // Must run before `initView` so that `mBinding` and `mViewModel` are usable there.
        initBindingAndModel();
        initView();
        // The overlay views are inflated only after `initView` returns, so the overlay fields are
        // still null inside `initView`.
        mLoading = LayoutInflater.from(this).inflate(R.layout.wzcpl_layout_loading_progress, null);
        mLoadingIv = mLoading.findViewById(R.id.iv_loading);
        View errorView = LayoutInflater.from(this).inflate(R.layout.wzcpl_layout_load_error, null);
        mFlReload = errorView.findViewById(R.id.ll_reload);
        mTvRefresh = errorView.findViewById(R.id.tv_refresh);
        mTvNetTips = errorView.findViewById(R.id.tv_net_tips);
        if (netTipEnable()) {
            mTvNetTips.setVisibility(View.VISIBLE);
        } else {
            mTvNetTips.setVisibility(View.GONE);
        }
        View layoutEmpty = LayoutInflater.from(this).inflate(R.layout.wzcpl_layout_empty_data, null);
        mEmptyData = layoutEmpty.findViewById(R.id.ll_empty);
    }

    @Override
    public void onDestroy() {
        LoadingDialog.hideLoading();
        super.onDestroy();
    }

    public void setStatusBar(boolean dark) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // From API 28 the layout may extend into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//让内容区域顶格，并防止内容被遮挡
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // With `dark` true, content is laid out under the status bar and dark status icons are
        // requested; otherwise the layout is made stable without light-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(dark ? (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        if (useThemestatusBarColor) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);// 设置状态栏颜色
        } else {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().setAttributes(lp);
    }

    /**
     * Reads the generic superclass, so it only works when the concrete class directly extends
     * `BaseActivity` with concrete type arguments. A non-parameterized superclass makes the cast
     * throw `ClassCastException`, which is caught here, leaving both fields null.
     */
    private void initBindingAndModel() {
        try {
            Type type = getClass().getGenericSuperclass();
            Class<VB> binding = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0];
            Class<T> modelClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[1];
            // Generated view binding classes expose a static `inflate(LayoutInflater)`, so
            // `invoke` is called with a null receiver.
            Method method = binding.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (VB) method.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
            // `NewInstanceFactory` builds the model through its no-argument constructor and keeps
            // it scoped to this activity.
            mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(modelClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(ViewGroup container) {
        mLoading.setTag("loading");
        ImageLoader.loadGifResource(BaseActivity.this,
                R.drawable.wzcpl_ic_loading_red, mLoadingIv);
        // A null container falls back to the decor view. Removing before adding stops repeated
        // calls from stacking a second copy.
        if (mLoading != null && container != null) {
            container.removeView(mLoading);
            container.addView(mLoading);
        } else {
            ((ViewGroup) getWindow().getDecorView()).removeView(mLoading);
            ((ViewGroup) getWindow().getDecorView()).addView(mLoading);
        }
    }

    public void hideLoading(ViewGroup container) {
        if (container != null) {
            container.removeView(mLoading);
        } else {
            ((ViewGroup) getWindow().getDecorView()).removeView(mLoading);
        }
    }

    /**
     * This overload uses the shared `LoadingDialog` rather than the inline overlay, and is skipped
     * once the activity is finishing or destroyed.
     */
    public void showLoading() {
        if (!isFinishing() && !isDestroyed()) {
            LoadingDialog.showLoading(this);
        }
    }

    public void hideLoading() {
        if (isDestroyed()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        LoadingDialog.hideLoading();
    }

    public void onRequestError(String errorText) {
    }

    public void showEmptyView(ViewGroup container) {
        if (mEmptyData != null && container != null) {
            container.removeView(mEmptyData);
            // `-1` is `MATCH_PARENT` for both width and height, so the view covers the whole
            // container.
            container.addView(mEmptyData, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public void hideEmptyView(ViewGroup container) {
        if (container != null) {
            container.removeView(mEmptyData);
        }
    }

    public void showErrorView(ViewGroup container) {
        if (mFlReload != null && container != null) {
            container.removeView(mFlReload);
            container.addView(mFlReload, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    public void hideErrorView(ViewGroup container) {
        if (container != null) {
            container.removeView(mFlReload);
        }
    }

    /**
     * Any loading dialog is dismissed first so the message is not hidden behind it.
     */
    public final void showToast(String message) {
        hideLoading();
        ToastUtils.show(this, message);
    }

    public void showToast() {
        showToast("无法连接网络，请检查网络");
    }

    /**
     * Not called by `onCreate`; a subclass must call it after `onCreate` completes, because it
     * needs the overlay views and `mViewModel`. Subclass observers and listeners are registered
     * after the page observer.
     */
    public void initBaseListener() {
        mTvRefresh.setOnClickListener(this);
        mEmptyData.setOnClickListener(this);
        mTvNetTips.setOnClickListener(this);
        registerPageObserver();
        registerObserver();
        initListener();
    }

    private void registerPageObserver() {
        mViewModel.getPageState().observe(this, new Observer<PageState>() {
            @Override
            public void onChanged(PageState pageState) {
                // All three states act on the decor view, which matches `showLoading(null)` and
                // `hideLoading(null)`.
                ViewGroup decor = (ViewGroup) getWindow().getDecorView();
                switch (pageState) {
                    case LOADING:
                        showLoading(null);
                        hideEmptyView(decor);
                        hideErrorView(decor);
                        break;
                    // `EMPTY` and `ERROR` each show one overlay without removing the other, so
                    // both can be visible after both states occur. Any other value leaves the
                    // overlays unchanged.
                    case EMPTY:
                        hideLoading(null);
                        showEmptyView(decor);
                        break;
                    case ERROR:
                        hideLoading(null);
                        showErrorView(decor);
                        break;
                }
            }
        });
    }

    public void registerObserver() {

    }

    @Override
    public void onClick(View v) {
        // The checks are independent ifs; a view whose id matches both would trigger both
        // handlers.
        if (v.getId() == R.id.tv_net_tips) {
            showNetTips();
        }
        if (v.getId() == R.id.tv_refresh || v.getId() == R.id.ll_empty) {
            onBtnRefreshClick();
        }
    }

    public void onBtnRefreshClick() {
    }

    /**
     * Forwards the result to every fragment currently held by the support fragment manager,
     * including after the early empty check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() == 0) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).onActivityResult(requestCode, resultCode, data);
        }
    }

    public void showNetTips() {
    }

    public boolean netTipEnable() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timing starts only when connected, and `onConnect` starts it later otherwise.
        if (NetworkUtils.isConnected(this)) {
            EventTimer.startTiming(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (NetworkUtils.isConnected(this)) {
            EventTimer.endTiming(1);
        }
    }

    /**
     * Starts timing whatever `isConnect` holds.
     */
    @Override
    public void onConnect(boolean isConnect) {
        EventTimer.startTiming(1);
    }

    @Override
    public void onDisconnect() {
        EventTimer.endTiming(1);
    }
}
