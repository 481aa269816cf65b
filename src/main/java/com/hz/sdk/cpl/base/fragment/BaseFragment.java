/*
 * Base for screens that build a ViewBinding and a ViewModel from the subclass's generic arguments
 * and wrap the binding's root in a shared layout with a toolbar, a status-bar spacer and a root
 * container. onCreateView builds that layout and inflates loading, error and empty views ahead of
 * time, so they can later be swapped into the root container. onLazyInitView then runs initView,
 * initData and initBaseListener, which hooks up clicks and the view model's PageState observer.
 * Two loading mechanisms coexist: an inline overlay added to rootView, driven by page state, and a
 * global LoadingDialog whose show and hide calls are balanced by mProgressCount.
 */
package com.hz.sdk.cpl.base.fragment;

import app.config.ActStatReporter;
import app.ui.dialog.LoadingDialog;
import app.ui.theme.ImageLoader;
import app.ui.theme.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.base.viewmodel.BaseViewModel;
import com.hz.sdk.cpl.entity.PageState;
import com.hz.sdk.cpl.fragmentation.SupportFragment;
import com.hz.sdk.cpl.ui.fragment.ContactServiceFragment;
import com.hz.sdk.cpl.widget.CustomToolBar;
import com.hz.sdk.cpl.widget.NoScrollViewPager;
import com.lanvotia.packaar.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The direct subclass must give VB and T as concrete classes, because initBindingAndModel reads
 * them from getGenericSuperclass at runtime.
 */
public abstract class BaseFragment<VB extends ViewBinding, T extends BaseViewModel>
        extends SupportFragment implements View.OnClickListener {
    public LinearLayout mEmptyView;
    public RelativeLayout mFlReload;
    public ImageView mLoadingIv;
    public RelativeLayout mRlErrorBar;
    public ImageView mIvErrorBack;
    public View mLoading;
    public CustomToolBar mToolbar;
    public Context mContext;
    public String TAG = this.getClass().getSimpleName();
    public ViewGroup rootView;
    public ViewGroup baseView;
    public NoScrollViewPager mViewPager;
    public List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Set only after super.onDestroy returns; isDestroyed reports it.
     */
    public boolean destroyed;
    /**
     * Number of outstanding showLoading() calls; showLoading adds one after showing the dialog,
     * and hideLoading removes one and hides the dialog once the count reaches zero or below.
     */
    public int mProgressCount;
    /**
     * Root view of mBinding, placed as the only child of rootView in onCreateView.
     */
    public View mContentView;
    public VB mBinding;
    public T mViewModel;
    public TextView mTvNetTips;
    public TextView mTvRefresh;
    public View mStatusBar;

    private void initBindingAndModel() {
        try {
            // For BasisFragment the generic superclass is
            // QuickBasisFragment<WzcplFragmentBasisBinding, BaseViewModel>, so argument 0 is the
            // binding class and argument 1 the view model class; a subclass that is not itself
            // parameterized yields a plain Class, the cast throws and both fields stay null.
            Type type = getClass().getGenericSuperclass();
            Class vbClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            Class vmClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            // Calls the static inflate(LayoutInflater) generated on every ViewBinding class; the
            // receiver is null because the method is static.
            mBinding = (VB) vbClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            // NewInstanceFactory builds the model through its no-argument constructor, and with
            // this fragment as owner the model is scoped to the fragment.
            mViewModel = (T) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(vmClass);
        } catch (Exception e) {
            // Any reflection failure is only printed and leaves mBinding and mViewModel null.
            e.printStackTrace();
        }
    }

    /**
     * 注册页面状态观察者
     */
    private void registerPageObserver() {
        // Observed with the fragment as lifecycle owner, so callbacks stop once it is destroyed.
        // LOADING and SUCCESS clear both overlays, while EMPTY leaves any error view in place and
        // ERROR leaves any empty view in place, since each only adds its own.
        mViewModel.getPageState().observe(this, new Observer<PageState>() {
            @Override
            public void onChanged(PageState state) {
                switch (state) {
                    case LOADING:
                        showLoading(null);
                        hideEmptyView();
                        hideErrorView();
                        break;
                    case SUCCESS:
                        hideLoading(null);
                        hideEmptyView();
                        hideErrorView();
                        break;
                    case EMPTY:
                        hideLoading(null);
                        showEmptyView();
                        break;
                    case ERROR:
                        hideLoading(null);
                        showErrorView();
                        break;
                }
            }
        });
    }

    public void hideEmptyView() {
        hideEmptyView(null);
    }

    /**
     * Removes the reload view only from the given container; with null it does nothing, unlike
     * hideErrorView(), which clears it from rootView.
     */
    public void hideErrorView(ViewGroup viewGroup) {
        if (mFlReload == null) {
            return;
        }
        if (viewGroup != null) {
            viewGroup.removeView(mFlReload);
        }
    }

    public void hideKeyboard(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Removes the inline overlay from the given container, if one is passed, and from rootView in
     * every case; removeView has no effect where the overlay is not a child.
     */
    public void hideLoading(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeView(mLoading);
        }
        rootView.removeView(mLoading);
    }


    /**
     * Runs at the end of onLazyInitView, after initView and initData, and relies on the views made
     * in onCreateView; the order is the page observer, then registerObservers, then initListener.
     */
    public void initBaseListener() {
        mTvRefresh.setOnClickListener(this);
        mEmptyView.setOnClickListener(this);
        mTvNetTips.setOnClickListener(this);
        //后退
        mToolbar.setBackIconVisibility(ActStatReporter.mediaIdHolder.showBackButton() ? View.VISIBLE : View.GONE);
        mToolbar.setOnBackClickListener(view -> {
            pop();
        });

        mToolbar.setOnRightClickListener(view -> {
            // The right toolbar icon opens the contact-service screen on top of this one.
            start(new ContactServiceFragment());
        });

        registerPageObserver();
        registerObservers();
        initListener();
    }

    public boolean isActivityDestroyed() {
        return getActivity() != null && !getActivity().isDestroyed();
    }

    public final boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onClick(View v) {
        // These ids belong to the error and empty layouts inflated in onCreateView; the checks are
        // independent, so tv_net_tips shows tips while tv_refresh and the empty area reload
        // through getData.
        if (v.getId() == R.id.tv_net_tips) {
            showNetTips();
        }
        if (v.getId() == R.id.tv_refresh || v.getId() == R.id.ll_empty) {
            getData();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initBindingAndModel();
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        baseView = (ViewGroup) inflater.inflate(R.layout.wzcpl_layout_base_fragment, container,
                false);
        mToolbar = baseView.findViewById(R.id.tool_bar);
        mStatusBar = baseView.findViewById(R.id.status_bar_space);
        mToolbar.setToolBarBackground(getResources().getColor(R.color.hzwz_color_ff65));
        // showToolbar() defaults to false, so a subclass must override it to show the toolbar and
        // the status-bar spacer.
        mToolbar.setVisibility(showToolbar() ? View.VISIBLE : View.GONE);
        mStatusBar.setVisibility(showToolbar() ? View.VISIBLE : View.GONE);
        // The right icon needs both the subclass switch (default true) and a right icon type of 1;
        // any other type hides it.
        mToolbar.setRightImageVisibility(showRightIcon() && ActStatReporter.mediaIdHolder.getRightIconType() == 1 ?
                View.VISIBLE : View.GONE);
        rootView = baseView.findViewById(R.id.root_view);
        // The loading, error and empty views are inflated with no parent, so they can later be
        // added to rootView or to a container the caller supplies.
        mLoading = LayoutInflater.from(getActivity()).inflate(R.layout.wzcpl_layout_loading_progress,
                null);
        mLoadingIv = mLoading.findViewById(R.id.iv_loading);
        View errorView =
                LayoutInflater.from(getActivity()).inflate(R.layout.wzcpl_layout_load_error,
                        null);
        mFlReload = errorView.findViewById(R.id.ll_reload);
        mRlErrorBar = errorView.findViewById(R.id.rl_fake_bar);
        mIvErrorBack = errorView.findViewById(R.id.iv_error_back);
        mTvRefresh = errorView.findViewById(R.id.tv_refresh);
        mTvNetTips = errorView.findViewById(R.id.tv_net_tips);
        if (netTipEnable()) {
            mTvNetTips.setVisibility(View.VISIBLE);
        } else {
            mTvNetTips.setVisibility(View.GONE);
        }
        View emptyView =
                LayoutInflater.from(getActivity()).inflate(R.layout.wzcpl_layout_empty_data,
                        null);
        mEmptyView = emptyView.findViewById(R.id.ll_empty);
        // Replaces whatever the base layout put in root_view with the binding's root, so rootView
        // holds the content plus whichever overlays are added later.
        if (rootView != null) {
            rootView.removeAllViews();
            mContentView = mBinding.getRoot();
            rootView.addView(mContentView);
        }
        return baseView;
    }

    @Override
    public void onDestroy() {
        // Closes the shared dialog whatever mProgressCount says, so a dialog shown from this
        // fragment does not outlive it.
        LoadingDialog.hideLoading();
        super.onDestroy();
        destroyed = true;
    }

    /**
     * Hides the dialog loader (one count), not the inline overlay, then adds the error view to
     * rootView.
     */
    public void onError(String message) {
        hideLoading();
        showErrorView();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
        initBaseListener();
    }

    public void onRequestError(String error) {
        showMessage(error);
        hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible(boolean isFirstVisible) {
        super.onSupportVisible(isFirstVisible);
        // The first visibility is covered by initData in onLazyInitView; every later return to
        // view refreshes through getData.
        if (!isFirstVisible)
            getData();
    }

    /**
     * Called once from onLazyInitView, after initView and before initBaseListener.
     */
    public abstract void initData();

    public void initListener() {

    }

    public abstract void initView();

    /**
     * Reload hook used by the refresh and empty-view clicks and by onSupportVisible; it does
     * nothing by default.
     */
    public void getData() {

    }

    public boolean netTipEnable() {
        return false;
    }

    public boolean showRightIcon() {
        return true;
    }

    public void registerObservers() {
    }

    public void showNetTips() {

    }

    public boolean showToolbar() {
        return false;
    }

    public void setTitle(String txt) {
        mToolbar.setTitle(txt);
    }

    public void showEmptyView() {
        showEmptyView(null);
    }

    public void showErrorView() {
        showErrorView(false);
    }

    /**
     * With no focused view there is nothing to target, so showing falls back to toggling the
     * keyboard; hiding needs the focused view's window token and does nothing without one.
     */
    public void showKeyboard(boolean isShow) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (isShow) {
            if (activity.getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            } else {
                imm.showSoftInput(activity.getCurrentFocus(), 0);
            }
        } else {
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    public void showLoading(ViewGroup viewGroup) {
        mLoading.setTag("loading");
        // Loads the animated loading drawable into the overlay's image on every call.
        ImageLoader.loadGifResource(getContext(), R.drawable.wzcpl_ic_loading_red, mLoadingIv);

        if (viewGroup != null) {
            // Removing first keeps a repeated call on the same container from failing, as a view
            // can have only one parent.
            viewGroup.removeView(mLoading);
            viewGroup.addView(
                    mLoading, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            rootView.removeView(mLoading);
            rootView.addView(
                    mLoading, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }


    public void showMessage(String message) {
        ToastUtils.show(getContext(), message);
    }

    public final void showToast(String message) {
        // Also releases one dialog loading count, so the toast replaces the spinner.
        hideLoading();
        ToastUtils.show(getContext(), message);
    }

    public void startActivity(final Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivityForResult(final Class<?> clazz, final Bundle bundle,
                                       final int requestCode) {
        // Any Throwable while building or starting the Intent is discarded, so a failed launch
        // returns silently; extras are copied in only when bundle is non-null.
        try {
            final Intent intent = new Intent();
            intent.setClass(mContext, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, requestCode);
        } catch (Throwable th) {

        }
    }

    public void hideEmptyView(ViewGroup viewGroup) {
        // A null mEmptyView means onCreateView has not run yet, and the call is ignored; a null
        // container means rootView.
        if (mEmptyView == null) {
            return;
        }
        if (viewGroup != null) {
            viewGroup.removeView(mEmptyView);
        } else {
            rootView.removeView(mEmptyView);
        }
    }

    public void showEmptyView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeView(mEmptyView);
            viewGroup.addView(mEmptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            rootView.removeView(mEmptyView);
            rootView.addView(mEmptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void showErrorView(boolean isFirst) {
        // isFirst also reveals the error layout's own back bar and wires its arrow to pop().
        if (isFirst) {
            mIvErrorBack.setVisibility(View.VISIBLE);
            mRlErrorBar.setVisibility(View.VISIBLE);
            mIvErrorBack.setOnClickListener(view -> {
                pop();
            });
        }
        rootView.removeView(mFlReload);
        rootView.addView(mFlReload,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void startActivity(final Class<?> clazz, final Bundle bundle) {
        // As in startActivityForResult, a failure is swallowed and the method simply returns.
        try {
            final Intent intent = new Intent();
            intent.setClass(mContext, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        } catch (Throwable th) {

        }
    }

    /**
     * Unlike hideErrorView(ViewGroup), this always targets rootView.
     */
    public void hideErrorView() {
        if (mFlReload == null) {
            return;
        }
        rootView.removeView(mFlReload);
    }

    /**
     * Does nothing without an activity, or once the activity is destroyed or finishing, leaving
     * mProgressCount unchanged. Example: two showLoading() calls make the count 2; the first
     * hideLoading() leaves 1 with the dialog still open, and the second reaches 0 and hides it.
     */
    public void hideLoading() {
        if (getActivity() != null) {
            if (getActivity() != null && getActivity().isDestroyed()) {
                return;
            }
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }
            mProgressCount--;
            if (mProgressCount <= 0) {
                LoadingDialog.hideLoading();
            }
        }
    }

    public void showToast() {
        hideLoading();
        ToastUtils.show(getContext(), "无法连接网络，请检查网络");
    }

    public void showErrorView(ViewGroup viewGroup) {
        // Acts only on a non-null container; passing null adds nothing.
        if (viewGroup != null) {
            viewGroup.removeView(mFlReload);
            viewGroup.addView(mFlReload,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The count is raised only after the dialog is requested, so calls skipped for a missing,
     * finishing or destroyed activity need no matching hideLoading().
     */
    public void showLoading() {
        if (getActivity() != null) {
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }
            if (getActivity() != null && getActivity().isDestroyed()) {
                return;
            }
            LoadingDialog.showLoading(getActivity());
            mProgressCount++;
        }

    }
}
