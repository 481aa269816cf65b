/*
 * Shows the under-review tab of the picture-text task lists by giving the shared base list
 * fragment index 1 and passing 1 as the third argument of every requestData call. Page 1 is
 * requested on first load, reload, pull-down and refresh, while pull-up asks for the base class's
 * current mPage.
 */
package com.quatevex.newmedia.spread.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatevex.newmedia.spread.R;

import io.reactivex.annotations.Nullable;

/**
 * 图文任务 — 审核中
 */

public class PicTextTaskInCheckFragment extends BasePicTextTaskListFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView, and so before onViewCreated hands it to
        // callback.complete.
        fragmentIndex = 1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData(int preFragmentIndex) {
        super.initData(preFragmentIndex);
        requestData(1,1,1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports this fragment's index before initView runs; callback is dereferenced here, so it
        // must be assigned before the view is created.
        callback.complete(fragmentIndex);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.load_again) {
            requestData(1,3,1);

        }
    }



    @Override
    public void onPullUpToRefresh() {
        super.onPullUpToRefresh();
        // Pull-up is the only path that passes mPage instead of 1 and the only one with 2 as the
        // second argument. First load uses 1; reload, pull-down and refresh use 3.
        requestData(mPage,2,1);
    }

    @Override
    public void onPullDownToRefresh() {
        super.onPullDownToRefresh();
        requestData(1,3,1);

    }

    @Override
    public void refresh() {
        super.refresh();
        requestData(1,3,1);

    }


}
