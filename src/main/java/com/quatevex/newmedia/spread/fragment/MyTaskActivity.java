/*
 * Hosts the user's own tasks on two pages in a ViewPager, a video page and a picture-text page,
 * with two text tabs above the pager and a back button. Taps on the tabs and swipes in the pager
 * both go through switchFragment. switchFragment restyles the tabs and calls selectedPage, which
 * loads a page's data the first time it is shown and then moves the pager. Pages that have loaded
 * are tracked by class name in taskLoadingStates. initData and complete reload the page at
 * selectPosition, and ButterKnife.bind in onCreate fills the view fields.
 */
package com.quatevex.newmedia.spread.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.TaskFragmentAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.TaskEntity;

import app.callback2.TaskListCallback;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity implements TaskListCallback, View.OnClickListener {

    @BindView(R.id.tv_task_video)
    public TextView tvTaskVideo;
    @BindView(R.id.tv_task_pic_text)
    public TextView tvTaskPicText;
    @BindView(R.id.ivBack)
    public ImageView mIvBack;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    public View mRequestFailure;

    public BaseFragment currentFragment;
    /**
     * Pages in tab order: index 0 is the video page and index 1 the picture-text page.
     * switchFragment, onClick and the pager adapter all rely on this order.
     */
    public ArrayList<BaseFragment> arrayList;
    /**
     * 任务加载状态集合
     */
    public ArrayList<String> taskLoadingStates;
    /**
     * Index in arrayList of the last page selected or refreshed; initData and complete reload the
     * page at this index.
     */
    public int selectPosition;

    /**
     * arrayList is filled first because switchFragment(0) indexes it to load the first page and
     * initViewPage sizes the pager from it.
     */
    private void init() {
        arrayList = new ArrayList<>();
        taskLoadingStates = new ArrayList<>();
        BaseFragment videoFragment = new MyVideoFragment();
        BaseFragment picTextFragment = new MyPicTextFragment();
        arrayList.add(videoFragment);
        arrayList.add(picTextFragment);
        tvTaskVideo.setOnClickListener(this);
        tvTaskPicText.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        switchFragment(0);
        initViewPage();

    }

    private void initViewPage() {
        // A limit equal to the page count (2) keeps both pages alive, so each page's loaded data
        // survives switching back and forth.
        mViewPager.setOffscreenPageLimit(arrayList.size());
        // The adapter takes the page list together with the tab titles from R.array.mineType, so
        // the titles are matched to pages by position.
        mViewPager.setAdapter(new TaskFragmentAdapter(getSupportFragmentManager(), arrayList, mContext.getResources().getStringArray(R.array.mineType)));
        mViewPager.addOnPageChangeListener(new PageViewListener());//监听ViewPager页面切换
        currentFragment = arrayList.get(0);

    }

    /**
     * Unlike selectedPage, this always reloads the page at position, whether or not it has loaded
     * before, and then records its class name.
     */
    private void refreshData(int position) {
        selectPosition = position;
        BaseFragment baseFragment = arrayList.get(position);
        String shortName = baseFragment.getClassName();
        baseFragment.initData(0);
        taskLoadingStates.add(shortName);
    }

    /**
     * Loads a page only on its first selection. For example, choosing index 1 the first time calls
     * initData(0) and adds the name getClassName returns for it; choosing it again finds that name
     * and only moves the pager.
     */
    private void selectedPage(int page) {
        selectPosition = page;
        BaseFragment baseFragment = arrayList.get(page);
        String shortName = baseFragment.getClassName();
        if (!taskLoadingStates.contains(shortName)) {
            baseFragment.initData(0);
            taskLoadingStates.add(shortName);
        }
        mViewPager.setCurrentItem(page);
    }

    /**
     * Routes swipes into switchFragment, so tab styling and first-time loading behave the same as
     * when a tab is tapped.
     */
    public class PageViewListener implements ViewPager.OnPageChangeListener {

        private PageViewListener() {
        }

        @Override
        public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels){

        }

        @Override
        public void onPageScrollStateChanged(int state){

        }

        @Override
        public void onPageSelected(int position) {
            switchFragment(position);
        }
    }

    /**
     * 子类实现：初始化需要传递的参数
     */
    @Override
    public void initObj() {

    }

    @Override
    public void initData() {
        // Goes through refreshData, so the page at selectPosition is reloaded even if it has
        // already loaded.
        refreshData(selectPosition);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refreshStatusAndClassifyMenu(List<TaskEntity> taskList, boolean isShowAllRegion, int province) {

    }

    /**
     * Any result other than 0 leaves the selected page untouched. Result 0 reloads it the same way
     * refreshData does, without changing selectPosition.
     */
    @Override
    public void complete(int result) {
        //保证在返回状态码为 0时 刷新数据
        if (result == 0) {
            BaseFragment baseFragment = arrayList.get(selectPosition);
            String shortName = baseFragment.getClassName();
            baseFragment.initData(0);
            taskLoadingStates.add(shortName);
        }
    }

    @Override
    public void onClick(View v) {
        // The two tab ids map to page indexes 0 and 1, matching arrayList; ivBack closes the
        // activity.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_task_video:
                switchFragment(0);
                break;
            case R.id.tv_task_pic_text:
                switchFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * 切换Fragment  UI
     *
     * @param position
     */
    public void switchFragment(int position) {
        // Position 0 highlights the video tab. Every other value highlights the picture-text tab
        // and selects page 1.
        if (position == 0) {
            tvTaskVideo.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvTaskVideo.setSelected(true);
            // The icon is sized to its own minimum width and height, because setCompoundDrawables
            // draws a drawable within its bounds and draws nothing without them.
            BitmapDrawable drawableVideo = (BitmapDrawable) ContextCompat.getDrawable(this, R.mipmap.ic_video_logo);
            drawableVideo.setBounds(0, 0, drawableVideo.getMinimumWidth(), drawableVideo.getMinimumHeight());
            tvTaskVideo.setCompoundDrawables(drawableVideo, null, null, null);

            // Clearing the other tab's icon leaves only the selected tab with a leading icon.
            tvTaskPicText.setCompoundDrawables(null, null, null, null);
            tvTaskPicText.setTextColor(ContextCompat.getColor(this, R.color.c_212832));
            tvTaskPicText.setSelected(false);
            // selectedPage both loads data if needed and moves the pager. Taps and swipes meet
            // here, after the tabs are restyled.
            selectedPage(0);
        } else {
            BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(this, R.mipmap.ic_pic_text_logo);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTaskVideo.setCompoundDrawables(null, null, null, null);
            tvTaskPicText.setCompoundDrawables(drawable, null, null, null);
            tvTaskVideo.setTextColor(ContextCompat.getColor(this, R.color.c_212832));
            tvTaskVideo.setSelected(false);
            tvTaskPicText.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvTaskPicText.setSelected(true);
            selectedPage(1);
        }
    }
}
