/*
 * Lets a component report whether immersion-bar styling is enabled and apply it on request.
 */
package app.callback2;

public interface ImmersionBarProvider {
    boolean immersionBarEnabled();

    void initImmersionBar();
}
