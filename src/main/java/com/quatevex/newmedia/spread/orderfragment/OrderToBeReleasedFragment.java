/*
 * Order list page with fragmentIndex 1 that adds nothing else to BaseOrderFragment: every other
 * override only delegates to super. Unlike the sibling fragments, it stores no task id and makes
 * no requestData call of its own. Once the view exists, it reports its index through
 * callback.complete and then runs initView.
 */
package com.quatevex.newmedia.spread.orderfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class OrderToBeReleasedFragment extends BaseOrderFragment
{
    @Override
    public void initData( int taskId )
    {
        super.initData( taskId );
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
        // Assigned before delegating, so the value is in place when onViewCreated passes it to the
        // callback.
        fragmentIndex = 1;
        return super.onCreateView( inflater, container, savedInstanceState );
    }

    @Override
    public void onPullDownToRefresh()
    {
        super.onPullDownToRefresh();
    }

    @Override
    public void onPullUpToRefresh()
    {
        super.onPullUpToRefresh();
    }
    
    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        // Runs before initView, so the callback learns of index 1 before view setup.
        callback.complete( fragmentIndex );
        initView();
    }
    
    @Override
    public void refresh()
    {
        super.refresh();
    }
}
