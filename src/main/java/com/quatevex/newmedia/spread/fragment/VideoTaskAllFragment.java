/*
 * A task list page on BaseVideoTaskListFragment that passes fragmentIndex 0 as the third argument
 * of every requestData call. The index is set before super.onCreateView runs, so it is already in
 * place while the base creates the view. Once the view exists, the page reports the index to
 * callback.complete and then sets up its views. The first load, retry, pull-down and refresh all
 * request page 1, using mode 1 for the first load and 3 for the others; pull-up passes the base's
 * mPage with mode 2.
 */
package com.quatevex.newmedia.spread.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatevex.newmedia.spread.R;

import androidx.annotation.Nullable;

public class VideoTaskAllFragment extends BaseVideoTaskListFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentIndex = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // complete runs before initView. TaskHallFragment.complete, for one, acts only on source
        // 0, which is this page's index.
        callback.complete(fragmentIndex);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData(int isNeedRefreshList) {
        super.initData(isNeedRefreshList);
        requestData(1, 1, 0);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            // load_again retries page 1 in mode 3, the same call that pull-down and refresh make;
            // the base's onClick runs first.
            case R.id.load_again:
                requestData(1, 3, 0);
                break;


        }
    }

    @Override
    public void onPullDownToRefresh() {
        super.onPullDownToRefresh();
        requestData(1, 3, 0);
    }

    @Override
    public void onPullUpToRefresh() {
        super.onPullUpToRefresh();
        // Pull-up passes the base's current mPage instead of 1.
        requestData(mPage, 2, 0);
    }

    @Override
    public void refresh() {
        super.refresh();
        requestData(1, 3, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
