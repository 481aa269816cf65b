package com.quatevex.newmedia.spread.mvvmlib.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The view models of the data-binding screens: the application and the model (M) they work on.
 * onDestroy runs when the view model is cleared (its screen is gone for good).
 */
public class BaseViewModel<M> extends AndroidViewModel {
    public M model;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onDestroy();
    }
}
