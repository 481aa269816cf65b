/*
 * Shows video tasks on four sub-pages, switched by a tab strip above a ViewPager2: all, in
 * progress, about to expire and expired. Tabs and pages are kept in step both ways: selecting a
 * tab moves the pager, and selecting a page moves the tab. Each child fragment gets this fragment
 * as its TaskListCallback, so a child's complete call reloads the child at selectPosition. Views
 * are bound in onCreateView and released in onDestroyView.
 */
package com.quatevex.newmedia.spread.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.ViewPager2Adapter;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.flyco.tablayout.CommonTabLayout;

import app.callback2.TaskListCallback;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MyVideoFragment extends BaseFragment implements TaskListCallback {

    @BindView(R.id.stab)
    public CommonTabLayout stab;
    @BindView(R.id.viewPager)
    public ViewPager2 mViewPager;
    public Unbinder unbinder;
    /**
     * Child pages. Index i must match the i-th tab label built in init, because tab and pager
     * positions are used interchangeably.
     */
    public ArrayList<BaseFragment> arrayList;
    /**
     * 任务加载状态集合
     */
    public ArrayList<String> taskLoadingStates;
    /**
     * Index of the child that refreshData last loaded; complete reloads this child.
     */
    public int selectPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_task_type, container, false);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs only once the view exists, because it uses stab and mViewPager, which are
        // bound in onCreateView.
        init(view);
    }

    private void init(View view) {
        arrayList = new ArrayList<>();
        taskLoadingStates = new ArrayList<>();
        BaseFragment videoAll = new VideoTaskAllFragment().setCallback(this);
        BaseFragment videoDoing = new VideoTaskInProgressFragment().setCallback(this);
        BaseFragment videoWaitUpload = new VideoTaskImmediatelyFragment().setCallback(this);
        BaseFragment videoDeadline = new VideoTaskBecomeDueFragment().setCallback(this);
        arrayList.add(videoAll);
        arrayList.add(videoDoing);
        arrayList.add(videoWaitUpload);
        arrayList.add(videoDeadline);

        // Labels follow arrayList order: all tasks, in progress, about to expire, expired.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new MyPicTextFragment.TabEntity("全部任务", 0, 0));
        mTabEntities.add(new MyPicTextFragment.TabEntity("进行中", 0, 0));
        mTabEntities.add(new MyPicTextFragment.TabEntity("即将过期", 0, 0));
        mTabEntities.add(new MyPicTextFragment.TabEntity("已过期", 0, 0));

        stab.setTabData(mTabEntities);
        stab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab position indexes the pager directly, which relies on the tabs and
                // arrayList having the same order.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        initViewPage();
    }

    private void initViewPage() {
        // Returns early if the pager was not bound or the fragment has no activity; in that case
        // the pager gets no adapter.
        if (null == mViewPager || getActivity() == null) {
            return;
        }
        // A limit of four keeps every child alive, so their loaded lists survive tab switches.
        mViewPager.setOffscreenPageLimit(arrayList.size());
        // The child fragment manager and this fragment's own lifecycle tie the child pages to this
        // fragment rather than to the activity.
        mViewPager.setAdapter(new ViewPager2Adapter(getChildFragmentManager(), getLifecycle(), arrayList));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Moves the tab strip to match when the user swipes between pages.
                stab.setCurrentTab(position);
            }

        });
        // Opens on index 1, the in-progress page, rather than the first tab. The callback
        // registered above then moves the tab strip to match.
        mViewPager.setCurrentItem(1);

    }




    /**
     * Reloads the child at position unconditionally and records its class name.
     */
    private void refreshData(int position) {
        selectPosition = position;
        BaseFragment baseFragment = arrayList.get(position);
        String shortName = baseFragment.getClassName();
        baseFragment.initData(0);
        taskLoadingStates.add(shortName);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshStatusAndClassifyMenu(List<TaskEntity> taskList, boolean isShowAllRegion, int province) {

    }

    /**
     * A child calls this back. It reloads the child at selectPosition whatever the result code is,
     * unlike the activity's version, which needs 0.
     */
    @Override
    public void complete(int result) {

        BaseFragment baseFragment = arrayList.get(selectPosition);
        String shortName = baseFragment.getClassName();
        baseFragment.initData(0);
        taskLoadingStates.add(shortName);

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requires onCreateView to have run; unbinding also sets stab and mViewPager back to null.
        unbinder.unbind();
    }



}
