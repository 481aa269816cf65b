/*
 * Concrete root fragment that uses the basis binding and a plain BaseViewModel, hosts HomeFragment
 * in fl_container, and registers itself with RootFragmentHolder in initView; a back press at its
 * root reaches exit().
 */
package com.hz.sdk.cpl.base.fragment;

import app.ui.theme.RootFragmentHolder;

import com.hz.sdk.cpl.base.viewmodel.BaseViewModel;
import com.hz.sdk.cpl.databinding.WzcplFragmentBasisBinding;
import com.hz.sdk.cpl.fragmentation.SupportFragment;
import com.hz.sdk.cpl.ui.fragment.HomeFragment;
import com.lanvotia.packaar.R;

public class BasisFragment extends QuickBasisFragment<WzcplFragmentBasisBinding, BaseViewModel> {

    @Override
    public SupportFragment getMainFragment() {
        return new HomeFragment();
    }

    @Override
    public int getMainFragmentLayout() {
        return R.id.fl_container;
    }

    @Override
    public void initView() {
        RootFragmentHolder.INSTANCE.setRootFragment(this);
    }
}
