/*
 * Pager callbacks for scroll state changes, scroll progress given as position, offset fraction and
 * pixel offset, and page selection.
 */
package app.callback2;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
