/*
 * Builds the task hall screen, which has three parts: a rounded, auto-playing banner filled from a
 * network request, a message icon whose red dot shows whether the message request returned any
 * content, and a two-page tabbed pager of task lists. Setup runs once from onViewCreated through
 * init. init starts the banner and message requests and wires the pager. After that, tab
 * selection, complete and onHiddenChanged decide when each page's initData runs. They use
 * selectPosition and the taskLoadingStates name list so that a page loads when first selected and
 * reloads each time the fragment is shown. A guide popup is posted through mHandler for logged-in
 * users whose task guide flag is 0.
 */
package com.quatevex.newmedia.spread.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.CommonWebViewActivity;
import com.quatevex.newmedia.spread.activity.MessageNotifyActivity;
import com.quatevex.newmedia.spread.adapter.TaskFragmentAdapter;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.BannerEntity;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.util.GlideImageLoader;
import com.quatevex.newmedia.spread.view.SlidingScaleTabLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.network.callback2.StringNetCallback;
import app.dialog.NationalDayDialog;
import app.dialog.TaskGuidePopup;
import app.callback2.TaskListCallback;
import app.callback2.PageScrollListener;
import app.callback2.DialogButtonListener;
import app.util2.EventTracker;
import app.util2.UserSession;

import org.greenrobot.eventbus.EventBus;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 任务大厅
 */
public class TaskHallFragment extends BaseFragment implements View.OnClickListener, TaskListCallback, PageScrollListener {

    public Unbinder unbinder;
    /**
     * Image URLs given to the banner; each requestBanner call rebuilds this list in the same order
     * as bannerEntities, so one banner position indexes both lists.
     */
    public List<String> bannerPath;
    public List<BannerEntity> bannerEntities;
    /**
     * Index into fragmentList of the page last selected or refreshed; complete and onHiddenChanged
     * reload this page.
     */
    public int selectPosition;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ivMessage)
    public ImageView ivMessage;
    @BindView(R.id.tvMessageRedDot)
    public TextView tvMessageRedDot;
    @BindView(R.id.tl_tab)
    public SlidingScaleTabLayout tl_tab;
    @BindView(R.id.taskViewPager)
    public ViewPager taskViewPager;
    @BindView(R.id.tvMyTasks)
    public TextView tvMyTasks;
    /**
     * Class names of pages whose initData has run. selectedPage skips any page named here, while
     * refreshData and complete add the name again, so a name can appear more than once.
     */
    public ArrayList<String> taskLoadingStates;
    public ArrayList<BaseFragment> fragmentList = null;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showGuideDialog();
                    break;

            }
        }
    };

    public static TaskHallFragment newInstance() {

        // The argument bundle stays empty, and no code here reads from it.
        Bundle args = new Bundle();

        TaskHallFragment fragment = new TaskHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_task_hall, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init uses the bound views, so it can only run after onCreateView has returned and
        // ButterKnife has filled them.
        init();
    }

    private void requestBanner() {
        // New lists on each call, so a repeated request from onHiddenChanged does not append to
        // the old entries.
        bannerPath = new ArrayList<>();
        bannerEntities = new ArrayList<>();
        RequestApiManage.getInstance().requestBanner(mContext, new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                // Skips all view work once the fragment has been detached.
                if (isDetached()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                // A Header.Result of 0 means success; any other value shows Header.Msg as a toast
                // and leaves the banner as it was.
                int code = header.getIntValue("Result");
                if (code == 0) {
                    // Banner styling and listeners are applied on each successful response, before
                    // any images are set.
                    init(banner);
                    JSONArray array = jsonObject.getJSONArray("Content");
                    if (array != null && array.size() > 0) {
                        // Each Content item becomes one BannerEntity and one URL at the same
                        // index. jump_type is stored as text, so a value of 1 becomes "1", which
                        // the click listener compares against.
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject bannerJson = (JSONObject) array.get(i);
                            BannerEntity bannerEntity = new BannerEntity();
                            bannerEntity.setId(bannerJson.getIntValue("id"));
                            bannerEntity.setJumpParameter(bannerJson.getString("jump_parameter"));
                            bannerEntity.setBannerUrl(bannerJson.getString("banner_url"));
                            bannerEntity.setTitle(bannerJson.getString("title"));
                            bannerEntity.setJumpType(String.valueOf(bannerJson.getIntValue("jump_type")));
                            bannerEntities.add(bannerEntity);
                            bannerPath.add(bannerJson.getString("banner_url"));
                        }
                        banner.setVisibility(View.VISIBLE);
                        setBanner();
                    } else {
                        // An absent or empty Content array is handled like an error: Header.Msg is
                        // shown and the banner's visibility is left unchanged.
                        toast(header.getString("Msg"));
                    }

                } else {
                    toast(header.getString("Msg"));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isDetached()) {
                    return;
                }
                toast("网络错误");
                // Hiding the banner makes isShown false, so the next onHiddenChanged(false)
                // requests the banner again.
                banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Styles the banner with corners of radius 30 px clipped through its outline, Glide image
     * loading and auto-play every 2500 ms, then attaches the listeners.
     */
    private void init(Banner banner) {
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is taken from the view's size at the time the outline is built, so
                // the rounding follows the banner's actual bounds.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30.0F);
            }
        });
        banner.setClipToOutline(true);
        banner.setBannerStyle(1);
        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(2500);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        setListener(banner);
    }

    private void setBanner() {
        // Must run after bannerPath is filled; start() begins showing and auto-playing that list.
        banner.setImages(bannerPath);
        banner.start();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListener(Banner banner) {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                try {
                    // The position indexes bannerEntities, whose order matches bannerPath. Any
                    // exception, for example an index out of range, is caught and logged below.
                    BannerEntity bannerEntity = bannerEntities.get(position);
                    // Only jump type "1" opens a web page, with jump_parameter as its url. Every
                    // click, whatever its type, is tracked with the banner id.
                    if ("1".equals(bannerEntity.getJumpType())) {
                        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                        intent.putExtra("url", bannerEntity.getJumpParameter());
                        startActivity(intent);
                    }

                    HashMap<String, String> map = new HashMap<>();
                    map.put("cid_", String.valueOf(bannerEntity.getId()));
                    EventTracker.onEventWithParams(mContext, "event_a_07", map);
                }catch (Exception e){
                    Log.e("TaskHallFragment", "banner click failed", e);
                }
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Returning false leaves each touch unconsumed, so the banner's own swiping and click
        // handling still run.
        banner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The message icon is the only view routed here; it tracks an event before opening the
        // message screen.
        if (v.getId() == R.id.ivMessage) {
            EventTracker.onEvent(mContext, "event_a_06");
            startActivity(MessageNotifyActivity.class);
        }
    }

    private void init() {
        // Must exist before initViewpager, because tab selection and complete read and add to this
        // list.
        taskLoadingStates = new ArrayList<>();
        ivMessage.setOnClickListener(this);
        requestBanner();
        getMessage();
        initViewpager();
        tvMyTasks.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyTaskActivity.class)));
    }


    private void initViewpager() {
        // Page 0 is TalentTaskFragment and page 1 is NewHandTaskFragment; selectPosition indexes
        // this list.
        fragmentList = new ArrayList<>();
        fragmentList.add(new TalentTaskFragment());
        fragmentList.add(new NewHandTaskFragment());
        // A limit of 2 keeps both pages alive while the other is shown, so switching tabs does not
        // tear down their views.
        taskViewPager.setOffscreenPageLimit(2);
        // Tab titles come from R.array.task, in the same order as fragmentList.
        taskViewPager.setAdapter(new TaskFragmentAdapter(getChildFragmentManager(), fragmentList, mContext.getResources().getStringArray(R.array.task)));
        tl_tab.setViewPager(taskViewPager);
        // The tab layout reports page events to this fragment, and onPageSelected forwards them to
        // selectedPage.
        tl_tab.setIViewPagerListener(this);
        tl_tab.setCurrentTab(0);
    }

    @Override
    public void refreshStatusAndClassifyMenu(List<TaskEntity> list, boolean isNeedRefresh, int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectedPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void complete(int source) {
        switch (source) {
            case 0: {
                BaseFragment taskFragment = fragmentList.get(selectPosition);
                String className = taskFragment.getClassName();
                taskFragment.initData(0);
                taskLoadingStates.add(className);
                break;
            }

        }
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void showNationalDayActivityDialog() {
        // Scans every banner for this fixed title and keeps the jump parameter of the last match.
        // Relies on requestBanner having created bannerEntities.
        for (BannerEntity bannerEntity : bannerEntities) {
            if ("推推侠国庆活动".equals(bannerEntity.getTitle())) {
                nationalDayActivityUrl = bannerEntity.getJumpParameter();
            }
        }
        // When no banner matches, nationalDayActivityUrl keeps its earlier value, so an empty
        // value means no link has been found yet and no dialog is shown.
        if (TextUtils.isEmpty(nationalDayActivityUrl)) {
            return;
        }
        NationalDayDialog mNationalDayDialog = new NationalDayDialog();
        mNationalDayDialog.init(new DialogButtonListener() {
            @Override
            public void onLeftButtonClick(Object obj) {

            }

            @Override
            public void onRightButtonClick(Object obj) {
                // The right button opens the activity link in a web view; the left button does
                // nothing.
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("url", nationalDayActivityUrl);
                startActivity(intent);
            }
        }, getActivity());

        if (!mNationalDayDialog.isAdded() && !mNationalDayDialog.isVisible() && !mNationalDayDialog.isRemoving()) {
            // Shown through the activity's platform fragment manager under the tag "MainActivity".
            mNationalDayDialog.show(getActivity().getFragmentManager().beginTransaction(), "MainActivity");
        }


    }

    /**
     * Link for the national day dialog; empty until a banner with the matching title is found.
     */
    public String nationalDayActivityUrl = "";

    private void showGuideDialog() {
        // Both button callbacks of the guide popup do nothing here.
        TaskGuidePopup taskGuidePopup = TaskGuidePopup.create(getActivity(), new DialogButtonListener() {
            @Override
            public void onLeftButtonClick(Object obj) {

            }

            @Override
            public void onRightButtonClick(Object obj) {

            }
        });
        taskGuidePopup.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guide is queued only for a logged-in user (non-empty uid) whose task guide flag is
        // 0. Sending it through mHandler runs showGuideDialog on a later message-loop pass, not
        // inside this lifecycle call.
        if (!TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            if(UserSession.getInstance().getTaskGuide() == 0) {
                mHandler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, the current page reloads. The banner and message
        // requests are repeated only when the banner is not on screen, for example after an error
        // set it to GONE.
        if (!hidden) {
            refreshData(selectPosition);
            if (!banner.isShown()) {
                requestBanner();
                getMessage();
            }

            // Same check as in onActivityCreated, so the guide is queued every time the fragment
            // is shown while the flag stays 0.
            if (!TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                if(UserSession.getInstance().getTaskGuide() == 0) {
                    mHandler.sendEmptyMessage(1);
                }
            }
        }
    }


    /**
     * The red dot is visible only when Header.Result is 0 and Content holds at least one item. An
     * empty list, a non-zero result or a network error hides it.
     */
    private void getMessage() {
        RequestApiManage.getInstance().getMessage(mContext, new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                if (isDetached()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(response);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                int code = header.getIntValue("Result");
                if (code == 0) {
                    JSONArray array = jsonObject.getJSONArray("Content");
                    if (array != null && array.size() > 0) {
                        tvMessageRedDot.setVisibility(View.VISIBLE);
                    } else {
                        tvMessageRedDot.setVisibility(View.GONE);
                    }
                } else {
                    tvMessageRedDot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (isDetached()) {
                    return;
                }
                tvMessageRedDot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads a page only on its first selection: selecting page 1 twice calls initData once,
     * because its class name is recorded after the first load.
     */
    private void selectedPage(int position) {
        this.selectPosition = position;
        BaseFragment taskFragment = fragmentList.get(position);
        String className = taskFragment.getClassName();
        if (!taskLoadingStates.contains(className)) {
            taskFragment.initData(0);
            taskLoadingStates.add(className);
        }
    }

    /**
     * Unlike selectedPage, this always reloads the page and records its name again.
     */
    private void refreshData(int position) {
        this.selectPosition = position;
        BaseFragment taskEntity = fragmentList.get(position);
        String className = taskEntity.getClassName();
        taskEntity.initData(0);
        taskLoadingStates.add(className);
    }

}
