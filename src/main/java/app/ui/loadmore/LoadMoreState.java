/*
 * Load-more footer contract: a loading query, four display states, and the backing view.
 */
package app.ui.loadmore;

import android.view.View;

/**
 * 功能：LoadMoreState
 * 描述：表明加载更多的状态
 */
public interface LoadMoreState {
    boolean isLoading();
    void hide();
    void showPullUp();
    void showNoMore();
    void showLoading();

    View asView();
}
