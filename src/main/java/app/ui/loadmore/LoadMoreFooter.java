/*
 * Implements the load-more footer as a frame holding a progress bar and tip text inflated from a
 * layout. Each show or hide method sets the frame, spinner and text visibility together and swaps
 * the tip string, so callers only choose a state. The loading flag is true only after showLoading
 * and is cleared by every other state change. The footer starts hidden.
 */
package app.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanvotia.packaar.R;

/**
 * 功能：LoadMoreFooter
 * 描述：上拉加载的视图实现
 */
public class LoadMoreFooter extends FrameLayout implements LoadMoreState {
    public TextView tipText;
    public ProgressBar progressBar;
    /**
     * Read through isLoading, which lets callers tell whether the loading state is currently
     * shown.
     */
    public boolean loading = false;

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The two child lookups must run before hide, because hide touches both children.
     */
    private void initView() {
        inflate(getContext(), R.layout.wzcpl_layout_custom_recycler_view, this);
        progressBar = findViewById(R.id.frv_pbLoad);
        tipText = findViewById(R.id.frv_tvLoadText);
        hide(); // 先隐藏
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void hide() {
        //隐藏
        this.loading = false;
        setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        // Puts back the pull-up prompt even though the whole footer is gone.
        tipText.setText(R.string.hzwz_tip_pull_up_load_more);
    }

    @Override
    public void showPullUp() {
        this.loading = false;
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tipText.setText(R.string.hzwz_tip_pull_up_load_more);
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoMore() {
        this.loading = false;
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tipText.setVisibility(View.VISIBLE);
        tipText.setText(R.string.hzwz_tip_all_data_loaded);
    }

    @Override
    public void showLoading() {
        //加载中
        this.loading = true;
        setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        tipText.setText(R.string.hzwz_tip_loading);
    }

    @Override
    public View asView() {
        return this;
    }
}
