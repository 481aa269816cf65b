package com.hz.sdk.cpl.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hz.sdk.cpl.entity.PageState;

/**
 * The view model of an SDK page: its page state (loading, shown, empty, failed, no more) drives
 * the page's overlays.
 */
public class BaseViewModel extends ViewModel {

    private final MutableLiveData<PageState> pageState = new MutableLiveData<>();

    public MutableLiveData<PageState> getPageState() {
        return pageState;
    }
}
