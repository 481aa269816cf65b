package com.quatevex.newmedia.spread.orderfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.annotation.nullness.NonNull2;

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
    public void onCreate( @NonNull2 Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
    }
    
    @NonNull2
    @Override
    public View onCreateView( LayoutInflater inflater, @NonNull2 ViewGroup container, @NonNull2 Bundle savedInstanceState )
    {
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
    public void onViewCreated( View view, @NonNull2 Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        callback.complete( fragmentIndex );
        initView();
    }
    
    @Override
    public void refresh()
    {
        super.refresh();
    }
}
