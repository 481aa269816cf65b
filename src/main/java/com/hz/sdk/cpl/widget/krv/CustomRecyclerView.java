package com.hz.sdk.cpl.widget.krv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.loadmore.LoadMoreFooter;

/**
 * A list with pull to refresh and load more: pulling down asks onRefresh; coming to rest at the
 * last row asks onLoadMore, with the footer showing "loading", until the page is in
 * (loadMoreComplete) or there are no more pages (hasNoMore, the footer says so).
 */
public class CustomRecyclerView extends LinearLayout {

    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final LoadMoreFooter footer;
    private OnRefreshLoadMoreListener listener;
    private boolean loadMoreEnabled;
    private boolean noMore;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        footer = new LoadMoreFooter(context);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshLayout.setOnRefreshListener(() -> {
            noMore = false;
            footer.hide();
            if (listener != null) {
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && atLastRow()) {
                    loadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /** The first page is in: no pull indicator, and more pages may follow. */
    public void refreshComplete() {
        refreshLayout.setRefreshing(false);
        noMore = false;
        footer.hide();
    }

    public void loadMoreComplete() {
        footer.hide();
    }

    public void hasNoMore() {
        noMore = true;
        refreshLayout.setRefreshing(false);
        footer.showNoMore();
    }

    private boolean atLastRow() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return layoutManager instanceof LinearLayoutManager && adapter != null && adapter.getItemCount() > 0
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == adapter.getItemCount() - 1;
    }

    private void loadMore() {
        if (!loadMoreEnabled || noMore || footer.isLoading() || refreshLayout.isRefreshing() || listener == null) {
            return;
        }
        footer.showLoading();
        listener.onLoadMore();
    }
}
