/*
 * Root-level fragment base that loads a main child fragment into a container during initData and
 * routes back presses. back() pops the child stack first, exits the activity when this is a
 * BasisFragment at its root, and otherwise pops or finishes the hosting SupportActivity. exit()
 * ignores presses in the first second after initData and asks onExit() whether to finish.
 */
package com.hz.sdk.cpl.base.fragment;

import androidx.annotation.IdRes;
import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.hz.sdk.cpl.base.viewmodel.BaseViewModel;
import com.hz.sdk.cpl.fragmentation.SupportActivity;
import com.hz.sdk.cpl.fragmentation.SupportFragment;

/**
 * 快速根Fragment
 */
public abstract class QuickBasisFragment<VB extends ViewBinding , T extends BaseViewModel>
        extends BaseFragment<VB,T> {
    /**
     * Set on the first accepted exit and never cleared in this class, so later exit() calls return
     * early.
     */
    public boolean isExitDialogOn;
    /**
     * Time initData ran; exit() uses it to ignore back presses within 1000 ms of that moment.
     */
    public long launchTime;

    /**
     * @return 返回主页Fragment
     */
    public abstract SupportFragment getMainFragment();

    /**
     * 主页Fragment布局
     *
     * @return ID
     */
    @IdRes
    public abstract int getMainFragmentLayout();

    /**
     * 返回
     */
    public void back() {
        // More than one child entry means a child screen sits above the main fragment, so that
        // child is popped first.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else if (this instanceof BasisFragment) {
            exit();
        } else if (getContext() instanceof SupportActivity) {
            SupportActivity activity = (SupportActivity) getContext();
            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                activity.pop();
            } else {
                ActivityCompat.finishAfterTransition(activity);
            }
        }
    }

    /**
     * 退出
     */
    public void exit() {
        if (System.currentTimeMillis() - launchTime < 1000 || isExitDialogOn) {
            return;
        }

        isExitDialogOn = true;
                if (onExit()) {
                    _mActivity.finish();
                }
    }

    @Override
    public void initData() {
        synchronized (this) {
            launchTime = System.currentTimeMillis();
            SupportFragment first = getMainFragment();
            synchronized (this) {
                // Skips loading when a child of the main fragment's class is already present, so a
                // repeated initData does not add a second copy.
                if (findChildFragment(first.getClass()) == null) {
                    // Forwards this fragment's support arguments to the main fragment before it is
                    // loaded.
                    first.addSupportArguments(getSupportArguments());
                    loadRootFragment(getMainFragmentLayout(), first);
                }
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Always returns true, so the back press is consumed here and not passed on.
        return true;
    }

    /**
     * 退出确认提示框
     *
     * @return 是否退出
     */
    public boolean onExit() {
        return true;
    }
}
