/*
 * Callback pair reporting a page position entering or leaving selection.
 */
package app.ui.drawable.state;

/**
 * 功能：TabSelectionListener
 */
public interface TabSelectionListener {
    void onPageSelected(int position);
    void onPageUnselected(int position);
}
