/*
 * The same three pager callbacks, with the scroll callback's parameters named from, step and
 * width.
 */
package app.callback2;

public interface PageScrollListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int from, float step, int width);

    void onPageSelected(int position);
}
