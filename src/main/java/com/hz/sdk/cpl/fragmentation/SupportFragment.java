package com.hz.sdk.cpl.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.support.TaskQueueBuilder;
import app.ui.support.ISupportFragment;
import app.ui.support.SupportFragmentDelegate;

import java.util.List;

/**
 * A fragment of the SDK's page stack. Pages are started over one another in their container and
 * popped again (the back stack of the fragment manager that holds them). The page is told when it
 * first becomes visible (onLazyInitView, then onSupportVisible(true)) and when it is shown again
 * or hidden: by the stack, by a ViewPager, or because its parent page was.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /** start(): always a new page. */
    public static final int STANDARD = 0;
    /** start(): no new page when the top page is already of the same class. */
    public static final int SINGLETOP = 1;

    public FragmentActivity _mActivity;
    private final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate();
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateVisibility();
        }
    }

    /** Once, when the page is first visible: the place to build its content. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible(boolean isFirstVisible) {
    }

    public void onSupportInvisible() {
    }

    /** True when the page took the back press; else its parent page is asked, then the activity. */
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    public boolean isSupportVisible() {
        return supportVisible;
    }

    public void addSupportArguments(@Nullable Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        if (bundle != null) {
            arguments.putAll(bundle);
        }
    }

    @Nullable
    public Bundle getSupportArguments() {
        return getArguments();
    }

    /** Puts the first page of this page's own stack into its container. */
    public void loadRootFragment(@IdRes int containerId, SupportFragment toFragment) {
        String name = toFragment.getClass().getName();
        commit(getChildFragmentManager().beginTransaction()
                .add(containerId, toFragment, name)
                .addToBackStack(name));
    }

    public void start(SupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /** Starts the page over the top page of the stack this page is in. */
    public void start(SupportFragment toFragment, int launchMode) {
        FragmentManager manager = getParentFragmentManager();
        Fragment top = topFragment(manager);
        if (launchMode == SINGLETOP && top != null && top.getClass() == toFragment.getClass()) {
            return;
        }
        String name = toFragment.getClass().getName();
        FragmentTransaction transaction = manager.beginTransaction().add(getId(), toFragment, name);
        if (top != null) {
            transaction.hide(top);
        }
        commit(transaction.addToBackStack(name));
    }

    /** Takes the top page off the stack this page is in. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /** Takes the top page off this page's own stack. */
    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Offers the back press to the visible pages, the deepest first. */
    static boolean dispatchBackPressed(FragmentManager manager) {
        SupportFragment top = topFragment(manager);
        if (top == null || top.isHidden()) {
            return false;
        }
        return dispatchBackPressed(top.getChildFragmentManager()) || top.onBackPressedSupport();
    }

    @Nullable
    static SupportFragment topFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (SupportFragment) fragment;
            }
        }
        return null;
    }

    private void updateVisibility() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null || (parent instanceof SupportFragment
                ? ((SupportFragment) parent).isSupportVisible()
                : parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            boolean first = !lazyInitDone;
            if (first) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible(first);
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisibility();
                }
            }
        }
    }

    private static void commit(FragmentTransaction transaction) {
        try {
            transaction.commit();
        } catch (IllegalStateException e) {
            TaskQueueBuilder settings = TaskQueueBuilder.getDefault();
            if (settings.debuggable || settings.exceptionHandler == null) {
                throw e;
            }
            settings.exceptionHandler.onException(e);
        }
    }
}
