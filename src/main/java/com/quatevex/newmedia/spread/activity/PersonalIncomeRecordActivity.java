/*
 * Shows an amount passed in by the launching intent above two swipeable fragment pages, with a tab
 * bar kept on the same page as the pager. initView does all the wiring. It builds the fragment
 * list, hands it to a ViewPager2 adapter, fills the tab bar with one label per fragment, and links
 * tab taps and page swipes in both directions. ButterKnife fills the view fields in onCreate,
 * after the base class's onCreate.
 */
package com.quatevex.newmedia.spread.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.ViewPager2Adapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.fragment.IncomeRecordPicTextFragment;
import com.quatevex.newmedia.spread.fragment.IncomeRecordVideoFragment;
import com.quatevex.newmedia.spread.fragment.MyPicTextFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.quatevex.newmedia.spread.view.NavigationView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * des：个人已赚小额日志
 */
public class PersonalIncomeRecordActivity extends BaseActivity {
    @BindView(R.id.navigation_money)
    public NavigationView navigationMoney;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.stab)
    public CommonTabLayout stab;

    /**
     * Sets the pager's page order. Index i here must match the tab at index i, because tabs and
     * pages exchange plain positions.
     */
    public ArrayList<BaseFragment> arrayList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_income_record;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.c_FFA381).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must already be set at this point, or the required view lookups throw.
        // The view fields stay null until this line.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        arrayList = new ArrayList<>();
        arrayList.add(new IncomeRecordVideoFragment());
        arrayList.add(new IncomeRecordPicTextFragment());
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initView() {
        // The intent must carry extras, because getExtras() is dereferenced directly and returns
        // null when there are none.
        String personaTempMoney = getIntent().getExtras().getString("personaTempMoney");
        tvMoney.setText(personaTempMoney);

        // This list, rather than the one from initData, feeds the pager: IncomeRecordVideoFragment
        // at position 0 and IncomeRecordPicTextFragment at position 1.
        arrayList = new ArrayList<>();
        arrayList.add(new IncomeRecordVideoFragment());
        arrayList.add(new IncomeRecordPicTextFragment());

        // A limit equal to the page count (2) keeps both pages alive once created, so switching
        // tabs does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(arrayList.size());
        viewPager.setAdapter(new ViewPager2Adapter(getSupportFragmentManager(), getLifecycle(), arrayList));

        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Labels are added in the same order as the fragments; reordering one list without the
        // other would put the wrong page under a tab.
        mTabEntities.add(new MyPicTextFragment.TabEntity("视频任务", 0, 0));
        mTabEntities.add(new MyPicTextFragment.TabEntity("图文任务", 0, 0));
        stab.setTabData(mTabEntities);

        stab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager to the same index.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe reports the new page here, and the tab bar follows so its highlight
                // matches the visible page.
                stab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void otherViewClick(View v) {
        switch (v.getId()) {

        }
    }
}
