/*
 * Forwards a fragment's lifecycle calls to the same fragment viewed as an ImmersionHost, gated on
 * its user-visible hint. Three flags make some notifications one-shot. created records that
 * onFragmentCreated ran, lazyLoaded limits lazyLoad to one call, and viewCreatedNotified does the
 * same for onViewCreated. A fragment that becomes visible only later, through a hidden change,
 * receives the missed view-created, lazy-load and visible notifications at that point. After
 * release clears both references, every method returns without notifying.
 */
package app.login2;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.callback2.ImmersionHost;
import io.reactivex.annotations.Nullable;

public class LazyFragmentDelegate {
    public Fragment fragment;
    public ImmersionHost host;

    /**
     * Set by onFragmentCreated; onFragmentHiddenChanged sends visibility notifications only once
     * this is true.
     */
    public boolean created;

    /**
     * Shared guard, so lazyLoad runs at most once across onFragmentCreated and
     * onFragmentHiddenChanged.
     */
    public boolean lazyLoaded;

    /**
     * Guards onViewCreated across both onFragmentViewCreated and onFragmentHiddenChanged.
     */
    public boolean viewCreatedNotified;

    public LazyFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
        // The fragment must implement ImmersionHost, otherwise construction fails with
        // IllegalArgumentException; so host is non-null until release.
        if (!(fragment instanceof ImmersionHost)) {
            throw new IllegalArgumentException("Fragment请实现ImmersionOwner接口");
        }
        host = (ImmersionHost) fragment;
    }

    /**
     * fragment是否对用户可见
     */
    public boolean isFragmentVisible() {
        if (fragment != null) {
            return fragment.getUserVisibleHint();
        } else {
            return false;
        }
    }

    /**
     * 可见时初始化沉浸式状态栏，并只触发一次懒加载
     */
    public void onFragmentCreated(@Nullable Bundle savedInstanceState) {
        created = true;
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (host.immersionBarEnabled()) {
                host.initImmersionBar();
            }
            if (!lazyLoaded) {
                host.lazyLoad();
                lazyLoaded = true;
            }
        }
    }

    /**
     * Unlike onFragmentCreated, a configuration change re-applies the bar and calls onVisible
     * every time, with no one-shot guard.
     */
    public void onFragmentConfigurationChanged(Configuration newConfig) {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (host.immersionBarEnabled()) {
                host.initImmersionBar();
            }
            host.onVisible();
        }
    }

    public void onFragmentViewCreated(@Nullable Bundle savedInstanceState) {
        // A view created while the fragment is not visible triggers nothing here;
        // onFragmentHiddenChanged delivers onViewCreated once the fragment becomes visible.
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (!viewCreatedNotified) {
                host.onViewCreated();
                viewCreatedNotified = true;
            }
        }
    }

    public void release() {
        fragment = null;
        host = null;
    }

    /**
     * 将隐藏状态同步到 UserVisibleHint
     *
     * @param hide
     */
    public void setHidden(boolean hide) {
        if (fragment != null) {
            // hide true sets the hint to false, and the reverse.
            fragment.setUserVisibleHint(!hide);
        }
    }

    /**
     * fragment不为空时通知 {@link ImmersionHost#onInvisible()}
     */
    public void onFragmentPause() {
        // Pause reports onInvisible regardless of the user-visible hint, unlike resume, which
        // checks it.
        if (fragment != null) {
            host.onInvisible();
        }
    }

    /**
     * 可见时通知 {@link ImmersionHost#onVisible()}
     */
    public void onFragmentResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            host.onVisible();
        }
    }

    /**
     * 可见时补发 onViewCreated、懒加载与 onVisible；已创建且不可见时通知 onInvisible
     *
     * @param hidden
     */
    public void onFragmentHiddenChanged(boolean hidden) {
        if (fragment != null) {
            // The hidden argument is not read. Visibility comes from the user-visible hint, so the
            // hint must already reflect the new state, for example through setHidden(hidden).
            if (fragment.getUserVisibleHint()) {
                // Example: a fragment hidden when it was created gets, on its first reveal,
                // onViewCreated and then, since created is true, initImmersionBar when enabled,
                // lazyLoad and onVisible.
                if (!viewCreatedNotified) {
                    host.onViewCreated();
                    viewCreatedNotified = true;
                }
                if (created) {
                    if (fragment.getUserVisibleHint()) {
                        if (host.immersionBarEnabled()) {
                            host.initImmersionBar();
                        }
                        if (!lazyLoaded) {
                            host.lazyLoad();
                            lazyLoaded = true;
                        }
                        host.onVisible();
                    }
                }
            } else {
                // onInvisible is reported only after onFragmentCreated has run.
                if (created) {
                    host.onInvisible();
                }
            }
        }
    }
}
