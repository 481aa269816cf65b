/*
 * Lifecycle contract that LazyFragmentDelegate drives: lazy load, visibility changes, view
 * creation and immersion-bar setup.
 */
package app.callback2;

public interface ImmersionHost {
    void lazyLoad();

    void onInvisible();

    void onViewCreated();

    void onVisible();

    boolean immersionBarEnabled();

    void initImmersionBar();
}
