/*
 * A view model that keeps no state or commands and only passes the Application to BaseViewModel.
 */
package com.quatevex.newmedia.spread.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quatevex.newmedia.spread.mvvmlib.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {


    public MainViewModel(@NonNull Application application) {
        super(application);
    }

}
