package com.hz.sdk.cpl.ui;

import com.hz.sdk.cpl.base.activity.BaseActivity;
import com.hz.sdk.cpl.base.fragment.BasisFragment;
import com.hz.sdk.cpl.base.viewmodel.BaseViewModel;
import com.hz.sdk.cpl.databinding.WzcplActivityCplTaskBinding;
import com.lanvotia.packaar.R;

/**
 * The task SDK as a screen of its own (CplSdk.startSdk): its pages, from the home page on.
 */
public class CplTaskActivity extends BaseActivity<WzcplActivityCplTaskBinding, BaseViewModel> {

    @Override
    public void initView() {
        if (getSupportFragmentManager().findFragmentById(R.id.root_view) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.root_view, new BasisFragment()).commit();
        }
    }
}
