/*
 * Supplies a tab's index and titles, and accepts refresh, load and reset requests.
 */
package app.callback2;

public interface TabDataProvider {
    int getTabIndex();

    void onRefresh();

    void onLoad();

    void onReset();

    String[] getTitles();
}
