/*
 * Receives scroll progress, plus per-position width updates flagged as normal or not.
 */
package app.callback2;

public interface ScrollWidthListener {
    void onPageScrolled(int from, float step, int width);

    void setNormalWidth(int position, int width, boolean isNormal);
}
