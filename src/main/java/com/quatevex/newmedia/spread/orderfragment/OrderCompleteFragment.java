/*
 * Shows a paged order list for one task id through BaseOrderFragment, using fragmentIndex 3 and
 * passing 2 as the third argument of every requestData call. initData saves the task id and loads
 * page 1 with first argument 1. Pull-down and refresh reload page 1 with first argument 3, and
 * pull-up requests the base class's mPage with first argument 2.
 */
package com.quatevex.newmedia.spread.orderfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class OrderCompleteFragment extends BaseOrderFragment
{
    /**
     * Saved by initData so the refresh and paging calls reuse the same task id; it stays 0 until
     * initData runs.
     */
    public int mTaskId;
    
    @Override
    public void initData( int taskId )
    {
        super.initData( taskId );
        mTaskId = taskId;
        requestData( 1, 1, 2, taskId, false );
    }

    @Override
    public void initView()
    {
        super.initView();
    }

    @Override
    public void onClick( View v )
    {
        super.onClick( v );
    }
    
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        // Set before delegating, so fragmentIndex already holds 3 when onViewCreated reports it.
        fragmentIndex = 3;
        return super.onCreateView( inflater, container, savedInstanceState );
    }
    
    @Override
    public void onPullDownToRefresh()
    {
        super.onPullDownToRefresh();
        requestData( 3, 1, 2, mTaskId, false );
    }

    @Override
    public void onPullUpToRefresh()
    {
        super.onPullUpToRefresh();
        requestData( 2, mPage, 2, mTaskId, false );
    }
    
    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Reports the index before initView runs, so the callback hears of index 3 before view
        // setup.
        callback.complete( fragmentIndex );
        initView();
    }
    
    @Override
    public void refresh()
    {
        super.refresh();
        requestData( 3, 1, 2, mTaskId, false );
    }
    
}
