/*
 * Shows all orders, using status 0, for one task. It loads page 1 in initData and reloads or
 * extends the list on pull-down and pull-up through requestData.
 */
package com.quatevex.newmedia.spread.orderfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.annotations.Nullable;

public class OrderAllFragment extends BaseOrderFragment {

    public int mTaskId;

    @Override
    public void initData(int taskId) {
        super.initData(taskId);
        mTaskId = taskId;
        requestData(REQUEST_INIT, 1, 0, taskId, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before inflation so that onViewCreated reports index 0.
        fragmentIndex = 0;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // callback must already be set through setCallback, or this call throws a
        // NullPointerException.
        callback.complete(fragmentIndex);
        initView();
    }

    /**
     * 下拉
     */
    @Override
    public void onPullDownToRefresh() {
        super.onPullDownToRefresh();
        requestData(REQUEST_REFRESH, 1, 0, mTaskId, false);
    }

    /**
     * 上拉
     */
    @Override
    public void onPullUpToRefresh() {
        super.onPullUpToRefresh();
        // mPage has already been incremented by the base load-more listener, and it is rolled back
        // if the request fails.
        requestData(REQUEST_MORE, mPage, 0, mTaskId, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void initView() {
        super.initView();
    }
}
