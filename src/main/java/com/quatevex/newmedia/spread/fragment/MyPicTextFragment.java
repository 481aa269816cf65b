/*
 * Hosts five task-status tabs (all, in progress, pending review, passed, not passed) over a
 * ViewPager2 whose pages are picture-and-text task fragments in the same order. onViewCreated
 * calls init, which builds the tab titles and child fragments, keeps the CommonTabLayout and the
 * pager in step in both directions, and opens the second page. Each child gets this fragment as
 * its TaskListCallback. complete and onHiddenChanged reload the page at selectPosition through
 * initData(0), and the class name of every reloaded page is appended to taskLoadingStates.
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

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.ViewPager2Adapter;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.flyco.tablayout.CommonTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import app.callback2.TaskListCallback;
import app.device.LogUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MyPicTextFragment extends BaseFragment implements TaskListCallback {
    public Unbinder unbinder;
    @BindView(R.id.stab)
    public CommonTabLayout stab;
    @BindView(R.id.viewPager)
    public ViewPager2 mViewPager;

    /**
     * Child pages in tab order: index i is the page for tab i.
     */
    public ArrayList<BaseFragment> arrayList;
    /**
     * Class names of pages whose data was requested. selectedPage checks it so that a page loads
     * only on its first selection, while refreshData and complete append on every call.
     */
    public ArrayList<String> taskLoadingStates;
    /**
     * Index used by onHiddenChanged and complete. It starts at 0 and is set only by refreshData
     * and selectedPage; the pager and tab listeners leave it unchanged.
     */
    public int selectPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_task_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment is shown again after being hidden, the page at selectPosition
            // reloads.
            refreshData(selectPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化方法
     */
    private void init(View view) {
        arrayList = new ArrayList<>();
        taskLoadingStates = new ArrayList<>();

        ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
        tabItems.add(new TabEntity("全部任务", 0, 0));
        tabItems.add(new TabEntity("进行中", 0, 0));
        tabItems.add(new TabEntity("待审核", 0, 0));
        tabItems.add(new TabEntity("已通过", 0, 0));
        tabItems.add(new TabEntity("未通过", 0, 0));
        // Five titles match the five fragments added below, because a tab position goes straight
        // to setCurrentItem.
        stab.setTabData(tabItems);

        stab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and onPageSelected moves the tab back, so taps and
                // swipes stay in step.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // setCallback returns the fragment itself, so each child is added directly with this
        // fragment as its TaskListCallback.
        arrayList.add(new PicTextTaskAllFragment().setCallback(this));
        arrayList.add(new PicTextTaskInProgressFragment().setCallback(this));
        arrayList.add(new PicTextTaskInCheckFragment().setCallback(this));

        arrayList.add(new PicTextTaskPassedFragment().setCallback(this));
        arrayList.add(new PicTextTaskBecomeDueFragment().setCallback(this));

        initViewPage();
    }

    private void initViewPage() {
        // Without a pager or host activity, the pages are built but no adapter is attached.
        if (mViewPager == null || getActivity() == null) {
            return;
        }
        // The limit equals the page count, so once created, all five pages are kept rather than
        // rebuilt when scrolled away.
        mViewPager.setOffscreenPageLimit(arrayList.size());
        // The child fragment manager and this fragment's lifecycle make the pages children of this
        // fragment.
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
                stab.setCurrentTab(position);
            }
        });
        // Opens on index 1, the in-progress tab; onPageSelected then moves the tab indicator to
        // match.
        mViewPager.setCurrentItem(1);
    }

    /**
     * 1.将该页面的fragment获取
     * 2.请求数据
     * 3.请求完数据吧将该类名存起来
     */
    private void refreshData(int position) {
        // Reloads the page unconditionally and records its class name, even if it is already
        // recorded.
        selectPosition = position;
        BaseFragment baseFragment = arrayList.get(position);
        String className = baseFragment.getClassName();
        baseFragment.initData(0);
        taskLoadingStates.add(className);
    }

    /**
     * 1.将该页面的fragment获取
     * 2.判断该类名是否已经请求过数据,如果没有则请求数据
     * 3.请求完数据吧将该类名存起来
     */
    private void selectedPage(int position) {
        LogUtils.logDebug("selectedPage"+position);
        selectPosition = position;
        BaseFragment baseFragment = arrayList.get(position);
        String className = baseFragment.getClassName();
        // Only the first selection of a page requests its data; later selections just move the
        // tab.
        if (!taskLoadingStates.contains(className)) {
            baseFragment.initData(0);
            taskLoadingStates.add(className);
        }
        stab.setCurrentTab(position);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never bound the view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Status and menu updates from the children are not acted on here.
     */
    @Override
    public void refreshStatusAndClassifyMenu(List<TaskEntity> taskEntities, boolean flag,int position) {

    }

    @Override
    public void complete(int position) {
        // Reloads the page at selectPosition rather than the one given by the position argument.
        BaseFragment baseFragment = arrayList.get(selectPosition);
        String className = baseFragment.getClassName();
        baseFragment.initData(0);
        taskLoadingStates.add(className);
    }

    /**
     * Tab model for CommonTabLayout: a title plus selected and unselected icon resource ids, which
     * init sets to 0.
     */
    public static class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

}
