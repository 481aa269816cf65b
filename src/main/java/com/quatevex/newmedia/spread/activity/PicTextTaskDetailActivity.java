/*
 * Shows one picture-and-text task, lets the user sign up for it, attach screenshots or typed
 * answers to its steps, and submit it for review. initObj reads the task id, order id and source
 * type from the launching intent before initView builds the step list and calls loadTaskIntroduce.
 * Tasks opened from the hall load by task id and the rest load by order id; both paths fill the
 * same views and set currentStatus, which drives the button label, the countdown in startTimer and
 * what a click does. taskNodeList is the same list the adapter shows, so reloads clear and refill
 * it in place; an image result is written back into it by node id. A LoginEvent reloads the page,
 * and onDestroy stops the timer and unregisters from EventBus.
 */
package com.quatevex.newmedia.spread.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatevex.newmedia.imagepicker.ImagePicker;
import com.quatevex.newmedia.imagepicker.bean.ImageItem;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.TaskNodeAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.base.GlideImageLoader;
import app.core.base.AppContext;
import app.ui.theme.ToastUtils;
import app.dialog.BindInviteCodeDialog;
import app.dialog.MobileLoginDialog;
import com.quatevex.newmedia.spread.entity.BaseJson;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import app.event2.LoginEvent;
import app.login2.CustomerServiceDialog;
import app.login2.OneKeyLoginManager;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import app.util2.StringUtils;
import app.util2.ClickGuard;
import com.quatevex.newmedia.spread.util.DateUtil;
import app.util2.EventTracker;
import app.util2.UserSession;
import com.quatevex.newmedia.spread.view.NavigationView;

import app.network.callback2.StringNetCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import com.bumptech.glide.Glide;
import com.permissionx.guolindev.PermissionX;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

//图文任务详情
public class PicTextTaskDetailActivity extends BaseActivity implements TaskNodeAdapter.OnTaskNodeClickListener {

    @BindView(R.id.navigation_task_details)
    public NavigationView navigationTaskDetails;
    @BindView(R.id.taskLogo)
    public ImageView taskLogo;
    @BindView(R.id.tvTaskTitle)
    public TextView tvTaskTitle;
    @BindView(R.id.customerService)
    public TextView customerService;
    @BindView(R.id.tvTaskEndTime)
    public TextView tvTaskEndTime;
    @BindView(R.id.tvTaskPlatform)
    public TextView tvTaskPlatform;
    @BindView(R.id.tv_tips_content)
    public TextView tvTipsContent;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tvCommonBtn)
    public TextView tvCommonBtn;
    @BindView(R.id.rvTaskNode)
    public RecyclerView rvTaskNode;
    @BindView(R.id.tv_task_content)
    public TextView tvTaskContent;
    @BindView(R.id.tv_do_time)
    public TextView tvDoTime;
    @BindView(R.id.tv_lift_count)
    public TextView tvLiftCount;
    @BindView(R.id.tv_check_time)
    public TextView tvCheckTime;
    /**
     * Read from the "taskId" extra; it is the key for the hall request, sign-up and order
     * creation, and becomes 0 when the extra is absent.
     */
    public int taskId;
    /**
     * Read from the "orderId" extra; createPicTextOrder later replaces it with the id returned by
     * the server so queryPicTextDetail loads the new order.
     */
    public int orderId = 0;
    public int fromType = 0;//是从任务大厅来的1, 还是从任务列表 0
    public int currentStatus = 0;//当前用户的任务完成状态， 此值用来控制按钮显示的文字内容
    /**
     * Customer service content from the last load; showCustomerService opens the dialog only when
     * it is not empty.
     */
    public String service;
    /**
     * Built in initView over taskNodeList, so the list must be changed in place and the adapter
     * notified rather than the field being reassigned.
     */
    public TaskNodeAdapter adapter;
    public List<TaskEntity.TaskNode> taskNodeList = new ArrayList<>();
    /**
     * Filled by either load path and compared against the current time in handleTaskTimeStatus
     * before a sign-up is sent.
     */
    public String taskStartTime; //任务的开始和结束时间
    public String taskEndTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_text_task_detail;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar text on a white status bar, with content kept clear of the system bars.
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initObj() {
        // Bundle.getInt returns 0 for a missing key, so an absent "type" extra sends loading down
        // the order-detail path.
        if (getIntent().getExtras() != null) {
            taskId = getIntent().getExtras().getInt("taskId");
            orderId = getIntent().getExtras().getInt("orderId");
            fromType = getIntent().getExtras().getInt("type");
        }
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; LoginEvent deliveries trigger a reload
        // while the screen is alive.
        EventBus.getDefault().register(this);
        // Both views are handled by id in otherViewClick.
        tvCommonBtn.setOnClickListener(this);
        customerService.setOnClickListener(this);
        rvTaskNode.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to taskNodeList, and this screen receives its node clicks
        // through onSelectedImageClicked.
        adapter = new TaskNodeAdapter(this, taskNodeList);
        adapter.setOnTaskNodeClickListener(this);
        rvTaskNode.setAdapter(adapter);
        rvTaskNode.setNestedScrollingEnabled(false);
        // The first load needs taskId, orderId and fromType, which initObj has already read.
        loadTaskIntroduce();
    }

    @Override
    public void initData() {

    }

    /**
     * After a login the same load runs again, so currentStatus and the button reflect the newly
     * signed-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(LoginEvent event) {
        loadTaskIntroduce();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write into the button after the screen is
        // gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Picks the endpoint by fromType: the hall request by taskId when it is 1, otherwise the order
     * detail by orderId.
     */
    private void loadTaskIntroduce() {

        if (fromType == 1) {//从任务大厅过来的
            RequestApiManage.getInstance().requestTaskHallInfo(this, taskId, new StringNetCallback() {
                @Override
                public void onSuccess(String result) {
                    // Callbacks can arrive after the user has left; returning here keeps them from
                    // touching views of a finishing activity.
                    if (isFinishing()) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = JSON.parseObject(result);
                        JSONObject header = (JSONObject) jsonObject.get("Header");
                        // A Result of 0 in the Header marks success; any other value shows the
                        // server's Msg instead of filling the page.
                        int error = header.getIntValue("Result");
                        if (error == 0) {
                            Type type = new TypeToken<BaseJson<List<TaskEntity>>>() {
                            }.getType();
                            // The hall response carries a list, and only its first entry is shown;
                            // an empty or missing list leaves the page unchanged.
                            BaseJson<List<TaskEntity>> json = new Gson().fromJson(result, type);
                            if (json.getContent() != null && !json.getContent().isEmpty()) {
                                TaskEntity taskEntity = json.getContent().get(0);
                                taskStartTime = taskEntity.getTaskStartTime();
                                taskEndTime = taskEntity.getTaskEndTime();
                                tvTaskTitle.setText(taskEntity.getTaskTitle());

                                Glide.with(AppContext.getInstance())
                                        .asBitmap()
                                        .load(taskEntity.getImgUrl())
                                        .error(R.mipmap.ic_launcher)
                                        .placeholder(R.mipmap.ic_launcher)
                                        .into(taskLogo);

                                tvTaskEndTime.setText("截止时间：" + taskEntity.getTaskEndTime());
                                tvTipsContent.setText(taskEntity.getContent());
                                //图文类型默认所有平台
                                tvTaskPlatform.setText("所有平台");
                                // The status is passed to the adapter first so the step rows
                                // render for it, then setUserStatus sets the button and the branch
                                // below decides on a countdown.
                                currentStatus = taskEntity.getUserStatus();
                                adapter.setCurrentUserStatus(currentStatus);
                                service = taskEntity.getService();
                                tvAmount.setText("¥" + taskEntity.getReward());
                                tvLiftCount.setText(taskEntity.getRemain() + "");
                                tvCheckTime.setText(taskEntity.getCheckTime() + "天");
                                tvDoTime.setText(taskEntity.getTimeLimit() + "小时");
                                setUserStatus(currentStatus);
                                if (currentStatus == 1) {
                                    timeLiftValue = "";
                                    // Status 1 counts down the time limit given in hours: a limit
                                    // of "2" gives 2 × 3600 = 7200 seconds.
                                    int resultTime = (int) (Float.parseFloat(taskEntity.getTimeLimit()) * 3600);
                                    startTimer(taskEntity.getUserTaskTime(), taskEntity.getHostTime(), resultTime, "提交审核");
                                } else if (currentStatus == 2) {
                                    timeLiftValue = "";
                                    // Status 2 counts down the check time given in days: "3" gives
                                    // 3 × 24 × 3600 = 259200 seconds.
                                    int resultTime = (int) (Float.parseFloat(taskEntity.getCheckTime()) * 24 * 3600);
                                    startTimer(taskEntity.getUserTaskTime(), taskEntity.getHostTime(), resultTime, "待审核");
                                } else {
                                    timeLiftValue = "";
                                    if (mDisposable != null && !mDisposable.isDisposed()) {
                                        mDisposable.dispose();
                                    }
                                }
                                // The whole entity is posted on EventBus for any subscriber.
                                EventBus.getDefault().post(taskEntity);
                                // Sets the tip text and the task content; the tip replaces the
                                // content shown in tvTipsContent a few lines above.
                                setTipsView(taskEntity.getTip(), taskEntity.getContent());
                                // Cleared and refilled in place because the adapter holds this
                                // same list.
                                taskNodeList.clear();
                                taskNodeList.addAll(taskEntity.getNodes());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            toast(header.getString("Msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast("任务信息加载失败");
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.show(msg);
                }
            });
        } else {
            queryPicTextDetail(); // 这里只有任务列表的图文请求数据
        }
    }

    /**
     * Loads the user's order by orderId, where the content is a single object rather than a list;
     * it is also called after an order is created so the page shows the new state.
     */
    private void queryPicTextDetail() {
        RequestApiManage.getInstance().requestPicTextTaskDetail(this, orderId, new StringNetCallback() {
            @Override
            public void onSuccess(String result) {
                if (isFinishing()) {
                    return;
                }
                try {
                    JSONObject jsonObject = (JSONObject) JSON.parseObject(result);
                    JSONObject header = (JSONObject) jsonObject.get("Header");
                    int error = header.getIntValue("Result");
                    if (error == 0) {
                        Type type = new TypeToken<BaseJson<MyTaskEntity>>() {
                        }.getType();
                        BaseJson<MyTaskEntity> json = new Gson().fromJson(result, type);
                        MyTaskEntity taskEntity = json.getContent();
                        taskStartTime = taskEntity.getStart_time();
                        taskEndTime = taskEntity.getEnd_time();
                        tvTaskTitle.setText(taskEntity.getTask_title());
                        Glide.with(AppContext.getInstance())
                                .asBitmap()
                                .load(taskEntity.getTask_img())
                                .error(R.mipmap.ic_launcher)
                                .placeholder(R.mipmap.ic_launcher)
                                .into(taskLogo);

                        tvTaskEndTime.setText("截止时间：" + taskEntity.getEnd_time());
                        // Platform codes 0, 1 and 3 map to named platforms; every other code is
                        // shown as all platforms.
                        if (taskEntity.getPlatform() == 0) {
                            tvTaskPlatform.setText("快手");
                        } else if (taskEntity.getPlatform() == 1) {
                            tvTaskPlatform.setText("抖音");

                        } else if (taskEntity.getPlatform() == 3) {
                            tvTaskPlatform.setText("小红书");
                        } else {
                            tvTaskPlatform.setText("所有平台");
                        }
                        currentStatus = taskEntity.getUser_status();
                        adapter.setCurrentUserStatus(currentStatus);
                        tvAmount.setText("¥" + taskEntity.getAmount());
                        service = taskEntity.getService();
                        // Same order as the hall path: the button label is set first and then
                        // possibly replaced each second by startTimer.
                        setUserStatus(currentStatus);
                        if (currentStatus == 1) {
                            timeLiftValue = "";
                            int resultTime = (int) (Float.parseFloat(taskEntity.getTime_limit()) * 3600);
                            startTimer(taskEntity.getUsertask_time(), taskEntity.getHost_time(), resultTime, "提交审核");
                        } else if (currentStatus == 2) {//待审核
                            timeLiftValue = "";
                            int resultTime = (int) (Float.parseFloat(taskEntity.getCheck_time()) * 24 * 3600);
                            startTimer(taskEntity.getUsertask_time(), taskEntity.getHost_time(), resultTime, "待审核");
                        } else {
                            timeLiftValue = "";
                            if (mDisposable != null && !mDisposable.isDisposed()) {
                                mDisposable.dispose();
                            }
                        }

                        taskNodeList.clear();
                        taskNodeList.addAll(taskEntity.getNodes());
                        adapter.notifyDataSetChanged();
                        tvLiftCount.setText(taskEntity.getRemain() + "");
                        tvCheckTime.setText(taskEntity.getCheck_time() + "天");
                        tvDoTime.setText(taskEntity.getTime_limit() + "小时");

                        setTipsView(taskEntity.getTip(), taskEntity.getContent());
                    } else {
                        toast(header.getString("Msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("任务信息加载失败");
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Tip goes to the tips view and content to the task content view.
     */
    private void setTipsView(String tip, String content) {
        tvTipsContent.setText(tip);
        tvTaskContent.setText(content);
    }

    /**
     * Records a click event keyed by the task id, then sends the sign-up request.
     */
    private void signUpTask() { //报名任务
        HashMap<String, String> map = new HashMap<>(); // 统计报名任务的点击
        map.put("cid", String.valueOf(taskId));
        EventTracker.onEventWithParams(mContext, "event_c_01", map);
        RequestApiManage.getInstance().requestSignUpTask(mContext, taskId, new StringNetCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (isFinishing()) {
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(result);
                    JSONObject header = (JSONObject) jsonObject.get("Header");
                    // The OK result is set once a response is parsed, whatever its Result code, so
                    // the caller sees it even when sign-up is refused.
                    setResult(Activity.RESULT_OK);
                    toast(header.getString("Msg"));
                    int error = header.getIntValue("Result");
                    // Only a successful sign-up reloads the page, which moves currentStatus on and
                    // may start the countdown.
                    if (error == 0) {
                        loadTaskIntroduce();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Maps a status to the button label, enabled state and selected state; values outside 0 to 7
     * leave the button as it was.
     */
    private void setUserStatus(int status) {
        switch (status) {
            case 0:
                tvCommonBtn.setText("现在报名");
                tvCommonBtn.setEnabled(true);
                tvCommonBtn.setSelected(true);
                break;
            case 1:
                tvCommonBtn.setText("提交审核");
                tvCommonBtn.setEnabled(true);
                tvCommonBtn.setSelected(true);
                break;
            // Status 2 stays clickable but unselected, so a tap can show the review waiting
            // message from handleTaskTimeStatus.
            case 2:
                tvCommonBtn.setText("待审核");
                tvCommonBtn.setEnabled(true);
                tvCommonBtn.setSelected(false);
                break;
            case 3:
                tvCommonBtn.setText("重新报名");
                tvCommonBtn.setEnabled(true);
                tvCommonBtn.setSelected(true);
                break;
            // Statuses 4, 6 and 7 disable the button, so its click branch does not run.
            case 4:
                tvCommonBtn.setText("已完成");
                tvCommonBtn.setEnabled(false);
                tvCommonBtn.setSelected(false);
                break;
            case 5:
                tvCommonBtn.setText("再做一次");
                tvCommonBtn.setEnabled(true);
                tvCommonBtn.setSelected(true);
                break;
            case 6:
                tvCommonBtn.setText("未通过");
                tvCommonBtn.setEnabled(false);
                tvCommonBtn.setSelected(false);
                break;
            case 7:
                tvCommonBtn.setText("已过期");
                tvCommonBtn.setEnabled(false);
                tvCommonBtn.setSelected(false);
                break;
        }
    }

    private void showCustomerService() {
        if (StringUtils.isNotEmpty(service)) {
            new CustomerServiceDialog(this, mContext).show(service);
        }
    }


    @Override
    public void otherViewClick(View v) {
        // Debounces the tap before acting on it.
        ClickGuard.debounceClick(v);
        switch (v.getId()) {
            case R.id.tvCommonBtn:
                // Without a login uid the one-key login flow starts, with the two dialogs it can
                // fall back to; the action waits for the user to log in.
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
                    OneKeyLoginManager.getInstance().preVerifyForLogin(initMobilePhoneLoginDialog(), initBindInviteCodeDialog(), this);
                } else {
                    handleTaskTimeStatus(currentStatus);
                }
                break;
            case R.id.customerService:
                showCustomerService();
                break;
        }
    }


    /**
     * Created on first need and then reused for every login prompt.
     */
    public BindInviteCodeDialog mBindInviteCodeDialog;

    private BindInviteCodeDialog initBindInviteCodeDialog() {
        if (mBindInviteCodeDialog == null) {
            mBindInviteCodeDialog = new BindInviteCodeDialog();
        }
        return mBindInviteCodeDialog;
    }


    public MobileLoginDialog mMobilePhoneLoginDialog;

    private MobileLoginDialog initMobilePhoneLoginDialog() {
        if (mMobilePhoneLoginDialog == null) {
            mMobilePhoneLoginDialog = new MobileLoginDialog();
        }

        return mMobilePhoneLoginDialog;
    }

    /**
     * Acts on a tap of the main button according to currentStatus.
     */
    public void handleTaskTimeStatus(int status) {
        switch (status) {
            case 3: //重新报名
            case 0: //可报名状态
            case 5: //再做一次
                // Nothing happens unless both times are known; the parsed second values are
                // compared with the device clock in seconds.
                if (StringUtils.isNotEmpty(taskStartTime) && StringUtils.isNotEmpty(taskEndTime)) {
                    long startTime = Long.parseLong(DateUtil.toTimestampSeconds(taskStartTime));
                    long endTime = Long.parseLong(DateUtil.toTimestampSeconds(taskEndTime));
                    long currentTime = System.currentTimeMillis() / 1000;
                    // The bounds are strict, so a current time exactly equal to the start or end
                    // second matches no branch and shows nothing.
                    if (currentTime > startTime && currentTime < endTime) { //正常的报名
                        signUpTask();
                    } else if (currentTime > endTime) {
                        toast("任务已过期");
                    } else if (currentTime < startTime) {
                        toast("任务未开始");
                    }
                }
                break;

            case 1://提交审核
                // Collects every screenshot node (type 5) and text-input node (type 6); other node
                // types are not sent.
                ArrayList<TaskEntity.TaskNode> uploadNodeList = new ArrayList<>();
                for (TaskEntity.TaskNode node : taskNodeList) {
                    // indexOf gives the position of the first matching node, used as the 1-based
                    // step number in the message; for the third row the toast says step 3.
                    int position = taskNodeList.indexOf(node);
                    if (node.getType() == 5) {//截图上传
                        if (StringUtils.isEmpty(node.getUrl())) {
                            ToastUtils.show("请完成步骤" + (position + 1) + "，上传图片");
                            // The first unfinished step stops the whole submission, so the order
                            // is created only when every required node is filled.
                            return;
                        }
                        if (!uploadNodeList.contains(node)) {
                            uploadNodeList.add(node);
                        }
                    }  else if (node.getType() == 6) {//按要求输入内容
                        if (StringUtils.isEmpty(node.getAnswer())) {
                            ToastUtils.show("请完成步骤" + (position + 1) + " ，请按要求输入内容");
                            return;
                        }
                        if (!uploadNodeList.contains(node)) {
                            uploadNodeList.add(node);
                        }
                    }

                }
                // Submits the collected nodes; on success createPicTextOrder stores the new order
                // id and reloads the detail.
                createPicTextOrder(taskId, uploadNodeList);
                break;
            case 2:
                // Includes the remaining review time last written by the countdown; it is empty
                // when no countdown is running.
                ToastUtils.show("任务正在审核中，请耐心等待，" + timeLiftValue + "后未审核将自动通过");
                break;
            case 4:
                ToastUtils.show("该任务已完成，去看看别的任务吧");
                break;
        }
    }


    @Override
    public void onSelectedImageClicked(TaskEntity.TaskNode node, int position) {
        if (StringUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            OneKeyLoginManager.getInstance().preVerifyForLogin(initMobilePhoneLoginDialog(), initBindInviteCodeDialog(), this);
        } else {
            switch (currentStatus) {
                case 1:
                    // The storage permission request comes first; the picker is set up inside its
                    // callback.
                    PermissionX
                            .init((FragmentActivity) mContext)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {
                                ImagePicker imagePicker = ImagePicker.getInstance();
                                imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
                                imagePicker.setShowCamera(false);  //不显示拍照按钮
                                imagePicker.setCrop(false);

                                imagePicker.setMultiMode(false);
                                // Single selection of at most 4 items, no camera, crop or preview,
                                // starting at position 0.
                                imagePicker.setMode(1);
                                imagePicker.maxSelected = 4;

                                // The node id is stored on the ImagePicker singleton so
                                // onActivityResult can find which step the chosen image belongs
                                // to.
                                imagePicker.setPendingNodeId(node.getNodeId());

                                imagePicker.setEnablePreview(false);
                                imagePicker.setInitialPosition(0);

                                // A step with no image yet opens the grid picker for result 1001;
                                // a step that has one opens a viewer for that image instead.
                                if (StringUtils.isEmpty(node.getUrl())) {
                                    Intent intent = new Intent(mContext, SelectImageGridActivity.class);
                                    intent.putExtra("extra_result_items", imagePicker.getSelectedItems());
                                    mContext.startActivityForResult(intent, 1001);
                                } else {
                                    Intent intent = new Intent(mContext, DynamicImageActivity.class);
                                    intent.putExtra("image", node.getUrl());
                                    mContext.startActivity(intent);
                                }
                            });
                    break;
                case 0:
                case 3:
                case 5:
                    ToastUtils.show("请先报名后再开始做任务");
                    break;

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the grid picker's result code for request 1001 is handled; any other result is
        // ignored.
        if (requestCode == 1001 && resultCode == SelectImageGridActivity.RESULT_CODE_ITEMS) {
            List<ImageItem> images = (List<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images.isEmpty()) {
                return;
            }
            // Only the first chosen image is used, and its local path becomes the step's url.
            ImageItem imageItem = images.get(0);
            String iconUrl = imageItem.path;
            int nodeId = ImagePicker.getInstance().getPendingNodeId();
            for (TaskEntity.TaskNode node : taskNodeList) {
                // The first node with the pending id is updated and redrawn with a position
                // payload, and the loop returns so later nodes are not checked.
                if (node.getNodeId() == nodeId) {
                    node.setUrl(iconUrl);
                    int position = taskNodeList.indexOf(node);
                    adapter.notifyItemChanged(position, position + "");
                    return;
                }
            }

        }
    }


    /**
     * Holds the single running countdown; startTimer, the load paths and onDestroy dispose it
     * before replacing or leaving it.
     */
    public Disposable mDisposable;
    /**
     * Last formatted remaining time, such as "01:30:00", read by the review message in
     * handleTaskTimeStatus.
     */
    public String timeLiftValue = "";

    /**
     * Counts down from totalTime minus the seconds already elapsed between sign-up and server
     * time, writing value plus the remaining time into the button once per second.
     */
    public void startTimer(String userTaskTime, String hostTime, int totalTime, String value) {
        // A previous countdown is stopped first, so reloads never leave two timers writing the
        // same button.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Without a sign-up time no countdown starts, and the button keeps the label from
        // setUserStatus.
        if (StringUtils.isNotEmpty(userTaskTime)) {
            long taskSignUpTime = Long.parseLong(DateUtil.toTimestampSeconds(userTaskTime));
            // Elapsed time uses the server's time rather than the device clock, so both ends are
            // on the same clock.
            long currentTime = Long.parseLong(DateUtil.toTimestampSeconds(hostTime));
            long period = 1000;
            // 每秒一次，剩余时间用完后停止
            Observable.interval(period, TimeUnit.MILLISECONDS)
                    .takeUntil(aLong -> aLong > (totalTime - (currentTime - taskSignUpTime)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription is kept here so later calls and onDestroy can
                            // cancel it.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Remaining seconds at this tick: with totalTime 7200, sign-up at T
                            // and server time T + 1800, tick 0 gives 5400.
                            long time = totalTime - currentTime + taskSignUpTime - aLong;
                            if (time > 0) {
                                // 5400 seconds becomes 1 hour, 0 minutes and 0 seconds, shown as
                                // "01:30:00" after the minutes are taken from the 1800 left over;
                                // hours are not capped at 24.
                                int timeHour = (int) time / (60 * 60);
                                int timeSecond = (int) (time % (60 * 60));
                                int timeMin = timeSecond / 60;
                                timeSecond = timeSecond % 60;
                                String hourStr = unitFormat(timeHour);
                                String minStr = unitFormat(timeMin);
                                String secStr = unitFormat(timeSecond);
                                timeLiftValue = hourStr + ":" + minStr + ":" + secStr;
                                tvCommonBtn.setText(value + "(" + timeLiftValue + ")");
                            } else {
                                tvCommonBtn.setText(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Pads 0 to 9 to two digits, so 5 gives "05" while 12 and 120 are kept as they are.
     */
    private String unitFormat(int i) {
        if (i >= 0 && i < 10) {
            return "0" + i;
        } else {
            return String.valueOf(i);
        }
    }


    /**
     * Sends the task id and the filled nodes to create the order.
     */
    private void createPicTextOrder(final int taskId, final List<TaskEntity.TaskNode> uploadNodeList) {
        RequestApiManage.getInstance().createPicTextOrder(mContext, taskId, uploadNodeList, new StringNetCallback() {
            @Override
            public void onSuccess(String result) {
                if (isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(result);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                // The server message is shown for both success and failure.
                toast(header.getString("Msg"));
                int error = header.getIntValue("Result");
                if (error == 0) {
                    // Content holds the new order id as a string; it replaces orderId so the
                    // following detail load reads that order.
                    orderId = Integer.parseInt((String) jsonObject.get("Content"));
                    queryPicTextDetail();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        });

    }
}
