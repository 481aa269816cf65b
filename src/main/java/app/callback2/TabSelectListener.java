/*
 * Tab callbacks that tell a new selection apart from a reselection, both given by position.
 */
package app.callback2;

public interface TabSelectListener {
    void onTabReselect(int position);

    void onTabSelect(int position);
}
