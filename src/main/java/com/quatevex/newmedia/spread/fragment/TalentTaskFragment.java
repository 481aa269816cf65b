/*
 * Shows a paged, filterable list of tasks in a pull-to-refresh list, with a platform filter and a
 * type filter offered as drop-down popups. Each filter change, pull-to-refresh or OK result from a
 * detail screen resets page to 1 and calls loadTaskList, while load-more increments page first.
 * The success callback appends parsed entities to the shared taskList, which the adapter reads
 * directly, then switches between the list, empty and error views. Tapping a task starts a detail
 * screen unless its end time has passed, and task events posted on the default EventBus patch the
 * matching entries' utId in place.
 */
package com.quatevex.newmedia.spread.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.PicTextTaskDetailActivity;
import com.quatevex.newmedia.spread.activity.VideoTaskDetailsActivity;
import com.quatevex.newmedia.spread.adapter.TaskHallTaskAdapter;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.BaseJson;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.util.DateUtil;

import app.network.callback2.StringNetCallback;
import app.callback2.TaskListCallback;
import app.util2.EventTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TalentTaskFragment extends BaseFragment implements TaskListCallback, View.OnClickListener {
    @BindView(R.id.sp_property)
    public TextView spProperty;
    @BindView(R.id.sp_platform)
    public TextView spPlatform;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.taskHallRecyclerView)
    public RecyclerView taskHallRecyclerView;
    @BindView(R.id.view_empty)
    public View viewEmpty;
    @BindView(R.id.view_error)
    public View requestFailureData;
    public Unbinder unbinder;
    public TaskHallTaskAdapter adapter;
    /**
     * Page number sent with every list request; 1 marks a first page, which makes the success
     * handler clear taskList before appending.
     */
    public int page = 1;
    public final int REQUEST_INIT = 1;
    public final int REQUEST_MORE = 2;
    public final int REQUEST_REFRESH = 3;
    /**
     * Backing list shared by reference with the adapter, so every change here needs
     * notifyDataSetChanged before it shows up.
     */
    public List<TaskEntity> taskList = new ArrayList<>();
    public PopupWindow mPlatformPopWindow;
    public PopupWindow mPropertyPopWindow;
    /**
     * Platform filter code sent to the server; setPlatformText writes 2, 1 or 0, and the default 2
     * goes with the unfiltered label.
     */
    public int platform = 2;
    /**
     * Type filter: -1 means no filter, 0 and 1 come from the property popup; while it is 1 the
     * platform popup does not open and platform is held at 2.
     */
    public int taskType = -1;
    /**
     * Requests the page held in page with the current platform and taskType filters, so the caller
     * must set page first (1 for refresh, incremented for load-more); isLoadMore only decides
     * which indicator is finished and whether a failure rolls page back.
     */
    private void loadTaskList(final boolean isLoadMore) {
        RequestApiManage.getInstance().requestTaskHallList(mContext, page, platform, 2, taskType, new StringNetCallback() {
            @Override
            public void onError(int code, String error) {
                // Callbacks can arrive after the fragment is detached, and then views and toasts
                // are left alone.
                if (!isDetached()) {
                    // The error page appears only when nothing is listed yet, so a failed refresh
                    // or load-more keeps existing items visible.
                    if (taskList.isEmpty()) {
                        showNetErrorView();// 网络错误页
                    }
                    if (isLoadMore) {
                        // Undoes the load-more listener's increment: a failed request for page 3
                        // leaves page at 2, so the next load-more asks for page 3 again.
                        page--;
                    }
                    requestFinish(isLoadMore);
                    toast(error);
                }
            }

            @Override
            public void onSuccess(String json) {
                if (!isDetached()) {
                    // The Header object is read first with fastjson; Result 0 means success, and
                    // any other value shows its Msg text instead.
                    JSONObject header = (JSONObject) JSON.parseObject(json).get("Header");
                    int result = header.getIntValue("Result");
                    if (result == 0) {
                        boolean hasMore = true;
                        try {
                            // A first page replaces the list rather than appending to it.
                            if (page == 1) {
                                taskList.clear();
                            }
                            Gson gson = new Gson();
                            BaseJson<List<TaskEntity>> baseJson = gson.fromJson(json, new TypeToken<BaseJson<List<TaskEntity>>>() {
                            }.getType());
                            // addAll throws on a null content, which, like a Gson parse failure,
                            // lands in the catch block.
                            taskList.addAll(baseJson.getContent());
                        } catch (Exception e) {
                            // Any failure here is treated as the end of the data: page returns to
                            // 1 and load-more is disabled, and the toast appears only when a first
                            // page failed.
                            if (page == 1) {
                                toast("当前没有数据");
                            }
                            page = 1;
                            hasMore = false;
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // Load-more is re-enabled only after a clean parse, so a page that threw
                        // keeps it off until a later success.
                        if (taskList.size() == 0) {
                            showNoDataView();
                        } else {
                            showDataView();
                            if (hasMore) {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }
                        // In the success path the adapter is refreshed and the indicator stopped
                        // whichever of the two views was chosen.
                        refreshLoadMoreView();
                        requestFinish(isLoadMore);
                    } else {
                        // Server-reported failure: the list and visible views stay as they were
                        // and only the indicator is stopped.
                        String errorMsg = header.getString("Msg");
                        toast(errorMsg);
                        requestFinish(isLoadMore);
                    }
                }
            }
        });
    }

    private void showNetErrorView() {
        viewEmpty.setVisibility(View.GONE);
        requestFailureData.setVisibility(View.VISIBLE);
        taskHallRecyclerView.setVisibility(View.GONE);
    }

    private void showNoDataView() {
        viewEmpty.setVisibility(View.VISIBLE);
        requestFailureData.setVisibility(View.GONE);
        taskHallRecyclerView.setVisibility(View.GONE);
    }

    private void showDataView() {
        viewEmpty.setVisibility(View.GONE);
        requestFailureData.setVisibility(View.GONE);
        taskHallRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops whichever indicator the request belongs to; for load-more, true is passed as the
     * success flag.
     */
    private void requestFinish(boolean isLoadMore) {
        if (isLoadMore) {
            refreshLayout.finishLoadMore(isLoadMore);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void complete(int type) {

    }

    private void refreshLoadMoreView() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The popup and its three option listeners are built once and reused; the dismiss listener is
     * set on every show and clears the selected state of both filter labels.
     */
    private void showPlatformWindow() {
        if (mPlatformPopWindow == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_platform_type, null, false);
            mPlatformPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Not focusable, so the window does not take key focus, while outside touches still
            // dismiss it.
            mPlatformPopWindow.setFocusable(false);
            mPlatformPopWindow.setOutsideTouchable(true);
            mPlatformPopWindow.setTouchable(true);
            mPlatformPopWindow.setContentView(view);
            TextView allTextView = view.findViewById(R.id.tv_platform_all);
            TextView dyTextView = view.findViewById(R.id.tv_platform_dy);
            TextView ksTextView = view.findViewById(R.id.tv_platform_ks);
            dyTextView.setOnClickListener(this);
            allTextView.setOnClickListener(this);
            ksTextView.setOnClickListener(this);
        }
        mPlatformPopWindow.setOnDismissListener(() -> {
            spPlatform.setSelected(false);
            spProperty.setSelected(false);
        });
        mPlatformPopWindow.showAsDropDown(spPlatform);
    }

    /**
     * Same build-once pattern as the platform popup, anchored under the property label; its
     * options map to taskType values -1, 1 and 0 in onClick.
     */
    private void showPropertyWindow() {
        if (mPropertyPopWindow == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_property_type, null, false);
            mPropertyPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPropertyPopWindow.setFocusable(false);
            mPropertyPopWindow.setOutsideTouchable(true);
            mPropertyPopWindow.setTouchable(true);
            mPropertyPopWindow.setContentView(view);
            TextView allTextView = view.findViewById(R.id.tv_unlimit);
            TextView picTextView = view.findViewById(R.id.tv_pic_text);
            TextView videoTextView = view.findViewById(R.id.tv_video);
            picTextView.setOnClickListener(this);
            allTextView.setOnClickListener(this);
            videoTextView.setOnClickListener(this);
        }
        mPropertyPopWindow.setOnDismissListener(() -> {
            spPlatform.setSelected(false);
            spProperty.setSelected(false);
        });
        mPropertyPopWindow.showAsDropDown(spProperty);
    }

    /**
     * Vertical list whose adapter holds the same taskList instance; the item callback logs an
     * event with the task id, then compares the end time with the current time in epoch seconds.
     */
    private void taskRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taskHallRecyclerView.setLayoutManager(manager);
        adapter = new TaskHallTaskAdapter(taskList, mContext, entity -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("cid_", String.valueOf(entity.getId()));
            EventTracker.onEventWithParams(mContext, "event_a_08", map);
            // Long.parseLong throws NumberFormatException if the converted end time is not a
            // number.
            long createTime2 = Long.parseLong(DateUtil.toTimestampSeconds(entity.getTaskEndTime()));
            long currentTime2 = System.currentTimeMillis() / 1000;
            // A task whose end time is in the past only gets a toast; an end time equal to now
            // still opens the detail.
            if (currentTime2 > createTime2) {
                toast("该任务已截止");
            } else {
                Intent intent;
                // Picture-text detail gets the id, loaded as a hall task (type 1); every other
                // type gets the whole entity as an extra.
                if (entity.getTaskType() == 1) {
                    intent = new Intent(mContext, PicTextTaskDetailActivity.class);
                    intent.putExtra("taskId", entity.getId());
                    intent.putExtra("type", 1);
                } else {
                    //视频任务详情
                    intent = new Intent(mContext, VideoTaskDetailsActivity.class);
                    intent.putExtra("TaskEntity", entity);
                }
                // Request code 1001; a RESULT_OK coming back triggers a first-page reload in
                // onActivityResult.
                startActivityForResult(intent, 1001);
            }
        });
        taskHallRecyclerView.setAdapter(adapter);
    }

    /**
     * Starts the first request, builds the list and wires listeners; refresh resets page to 1,
     * load-more increments page before loading.
     */
    @Override
    public void initView() {
        super.initView();
        loadTaskList(false);
        taskRecyclerView();
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadTaskList(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadTaskList(true);
        });
        viewEmpty.setOnClickListener(this);
        spProperty.setOnClickListener(this);
        spPlatform.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen returning OK reloads the list from
        // page 1.
        if (resultCode == Activity.RESULT_OK) {
            page = 1;
            loadTaskList(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Popup options map to filter codes (platform 2, 1, 0; type 1, -1, 0), and the two labels
        // open their popups.
        switch (view.getId()) {
            case R.id.tv_platform_all:
                setPlatformText(2);
                break;
            case R.id.tv_platform_dy:
                setPlatformText(1);
                break;
            case R.id.tv_platform_ks:
                setPlatformText(0);
                break;
            case R.id.tv_pic_text:
                setPropertyText(1);
                break;
            case R.id.tv_unlimit:
                setPropertyText(-1);
                break;
            case R.id.tv_video:
                setPropertyText(0);
                break;
            case R.id.sp_property:
                spProperty.setSelected(true);
                showPropertyWindow();
                break;
            case R.id.sp_platform:
                // While the type filter is 1 the platform cannot be changed, since setPropertyText
                // pinned it to 2.
                if (taskType != 1) {
                    spPlatform.setSelected(true);
                    showPlatformWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the type filter, relabels, closes the popup and reloads page 1; choosing 1 also
     * resets platform to 2 and its label, and a value outside -1..1 changes the filter without
     * touching the label.
     */
    public void setPropertyText(int type) {
        taskType = type;
        switch (taskType) {
            case -1:
                spProperty.setText("属性");
                break;
            case 0:
                spProperty.setText("视频");
                break;
            case 1:
                spProperty.setText("图文");
                platform = 2;
                spPlatform.setText("平台");
                break;
        }
        if (mPropertyPopWindow != null) {
            mPropertyPopWindow.dismiss();
        }
        page = 1;
        loadTaskList(false);
    }

    /**
     * Same flow for the platform filter: store, relabel, dismiss, reload page 1.
     */
    public void setPlatformText(int type) {
        platform = type;
        switch (platform) {
            case 2:
                spPlatform.setText("平台");
                break;
            case 1:
                spPlatform.setText("抖音");
                break;
            case 0:
                spPlatform.setText("快手");
                break;
        }
        if (mPlatformPopWindow != null) {
            mPlatformPopWindow.dismiss();
        }
        page = 1;
        loadTaskList(false);
    }

    @Override
    public void onCreate(@io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @io.reactivex.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @io.reactivex.annotations.Nullable ViewGroup container,
                             @io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        // Inflates the layout, binds the views through ButterKnife and keeps the unbinder for
        // releasing them.
        View view;
        view = inflater.inflate(R.layout.fragment_talent_task, container, false);
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // while the fragment instance lives on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts for the fragment's whole life and is released only here.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; each list entry whose id equals the posted entity's id takes
     * its utId, and the adapter is notified once per match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("StringFormatMatches")
    public void onMessageEventMainThread(TaskEntity entity) {
        // 同步列表中相同任务的 utId
        for (TaskEntity taskEntity : taskList) {
            if (taskEntity.getId() == entity.getId()) {
                taskEntity.setUtId(entity.getUtId());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void refreshStatusAndClassifyMenu(List<TaskEntity> taskList, boolean isRefresh, int screen) {

    }

    /**
     * initView runs here, after ButterKnife has bound the views in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
