package com.quatevex.newmedia.spread.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui.theme.ToastUtils;

/**
 * The app's fragments. Subclasses inflate and bind their own view and call initView from
 * onViewCreated; initData(int) and refresh() are what their hosts call to reload them.
 */
public class BaseFragment extends Fragment {

    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public void initView() {
    }

    public void initData(int index) {
    }

    public void refresh() {
    }

    public String getClassName() {
        return getClass().getSimpleName();
    }

    public <T extends View> T findView(int id) {
        return getView().findViewById(id);
    }

    public void toast(String message) {
        ToastUtils.show(mContext, message);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mContext, activityClass));
    }
}
