/*
 * Shows one task's detail screen. It takes a TaskEntity from the launching intent, fetches the
 * task's info and its top videos from the server, and fills the header views, an HTML description
 * WebView and a vertical list. The entity field is the shared state: initObj sets it,
 * loadTaskIntroduce overwrites its fields from the server reply, and the click handlers, request,
 * showCustomerService and checkIsInstall read it later. The main button takes one of three paths.
 * It starts one-key login for a user who is not logged in, opens the order list for a task already
 * signed up, or signs the user up when the current time is inside the task window. A successful
 * sign-up opens the order list and closes this screen.
 */
package com.quatevex.newmedia.spread.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.TaskTopAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.entity.TaskTopEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.util.DateUtil;
import com.quatevex.newmedia.spread.view.NavigationView;

import app.network.callback2.StringNetCallback;
import app.dialog.BindInviteCodeDialog;
import app.dialog.MobileLoginDialog;
import app.login2.CustomerServiceDialog;
import app.login2.OneKeyLoginManager;
import app.util2.EventTracker;
import app.util2.UserSession;

import app.core.base.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * Also listens for clicks on top-video rows through TaskTopAdapter; onItemClick below opens the
 * tapped row's play URL.
 */
public class VideoTaskDetailsActivity extends BaseActivity implements TaskTopAdapter.OnItemClickListener{

    @BindView(R.id.taskTopRecyclerView)
    public RecyclerView taskTopRecyclerView;

    @BindView(R.id.navigation_task_details)
    public NavigationView navigationTaskDetails;
    @BindView(R.id.taskLogo)
    public ImageView taskLogo;
    @BindView(R.id.tvTaskTitle)
    public TextView tvTaskTitle;
    @BindView(R.id.tvTaskEndTime)
    public TextView tvTaskEndTime;
    @BindView(R.id.tvTaskPlatform)
    public TextView tvTaskPlatform;
    @BindView(R.id.rlTaskTitle)
    public RelativeLayout rlTaskTitle;
    @BindView(R.id.tvTaskDescription)
    public WebView tvTaskDescription;
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.customerService)
    public TextView customerService;
    @BindView(R.id.tvCommonBtn)
    public TextView tvCommonBtn;
    @BindView(R.id.rlTaskCommonBtn)
    public RelativeLayout rlTaskCommonBtn;
    @BindView(R.id.llInvite)
    public RelativeLayout llInvite;
    public TaskTopAdapter mTaskTopAdapter;
    /**
     * Backing list handed to mTaskTopAdapter: loadVideoByTopThree appends to it and onDestroy
     * empties it, so the adapter sees the same list instance throughout.
     */
    public List<TaskTopEntity> taskTopEntityList = new ArrayList<>();
    /**
     * Task being shown. It stays null when the intent has no extras or no parcel under the
     * TaskEntity key; then neither load runs, the customer-service link does nothing, and the
     * sign-up path of the main button is skipped.
     */
    public TaskEntity entity;
    /**
     * Set only from a successful sign-up reply and forwarded to TaskDetailsListActivity.
     */
    public MyTaskEntity taskEntity;
    /**
     * Both dialogs are created lazily by their init methods and then reused, so repeated login
     * prompts share one instance of each.
     */
    public BindInviteCodeDialog mBindInviteCodeDialog;
    public MobileLoginDialog mMobilePhoneLoginDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_task_details;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true,0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; any use of those fields before this call sees null.
        ButterKnife.bind(this);
    }

    @Override
    public void initObj() {
        // getExtras returns null when the intent carries no extras, so this guard avoids a crash
        // and leaves entity null.
        if (getIntent().getExtras() != null) {
            entity = getIntent().getExtras().getParcelable("TaskEntity");
        }
    }

    @Override
    public void initView() {
        // The adapter is built over the still-empty list here and attached to the RecyclerView
        // only after the top-video reply arrives.
        mTaskTopAdapter = new TaskTopAdapter(mContext,taskTopEntityList,this);
        taskTopRecyclerView = (RecyclerView) findView(R.id.taskTopRecyclerView);
        tvTaskDescription = (WebView) findView(R.id.tvTaskDescription);
        customerService = (TextView) findView(R.id.customerService);
        // Both views use the activity as their listener; otherViewClick below switches on their
        // ids.
        customerService.setOnClickListener(this);
        tvCommonBtn.setOnClickListener(this);
        // The two requests are independent and may complete in either order.
        loadTaskIntroduce();
        loadVideoByTopThree();

    }

    /**
     * Wraps a server HTML fragment in a page whose style caps images at the view width, keeps
     * their aspect ratio and removes paragraph margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><header><style> img{max-width:100%;width:auto !important;height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header><body style='margin:0;padding:0'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    private BindInviteCodeDialog initBindInviteCodeDialog() {
        // Returns the cached dialog, creating it on first use.
        if (mBindInviteCodeDialog == null){
            mBindInviteCodeDialog = new BindInviteCodeDialog();
        }
        return mBindInviteCodeDialog;
    }

    /**
     * 登录弹框
     */
    private MobileLoginDialog initMobilePhoneLoginDialog(){
        // Same lazy create-once pattern as initBindInviteCodeDialog.
        if (mMobilePhoneLoginDialog==null){
            mMobilePhoneLoginDialog = new MobileLoginDialog();
        }
        return mMobilePhoneLoginDialog;
    }

    /**
     * 加载简介数据
     */
    private void loadTaskIntroduce(){
        // Without a task there is no id to request, so nothing is loaded and the header keeps its
        // layout defaults.
        if (entity == null){
            return;
        }
        // The reply is JSON with a Header object holding Result and Msg, and a Content array whose
        // first element carries the task. Result 0 means success; any other value shows Msg as a
        // toast.
        RequestApiManage.getInstance().requestTaskHallInfo(this,entity.getId(), new StringNetCallback() {
            @Override
            public void onSuccess(String body) {
                // The reply can arrive after the user has left, so views of a finishing activity
                // are not touched.
                if (isFinishing()){
                    return;
                }
                try{
                    JSONObject object = JSON.parseObject(body);
                    JSONObject header = (JSONObject)object.get("Header");
                    int result = header.getIntValue("Result");
                    if (result == 0){
                        JSONArray contentArray = object.getJSONArray("Content");
                        if (contentArray != null && contentArray.size() >0){
                            if (contentArray.size()>0){
                                JSONObject objectContent = (JSONObject)contentArray.get(0);
                                // getIntValue gives 0 when ut_id is absent. A positive value means
                                // the user already signed up, which changes the button label here
                                // and the click path in otherViewClick.
                                entity.setUtId(objectContent.getIntValue("ut_id"));
                                entity.setTaskTitle(objectContent.getString("title"));
                                entity.setImgUrl(objectContent.getString("img_url"));
                                entity.setTaskStartTime(objectContent.getString("start_time"));
                                entity.setTaskEndTime(objectContent.getString("end_time"));
                                entity.setPlatform(objectContent.getIntValue("platform"));
                                entity.setService(objectContent.getString("service"));
                                entity.setBan_xhs(objectContent.getString("ban_xhs"));
                                if (entity.getUtId()>0){
                                    tvCommonBtn.setText("已报名,去创建订单>>");
                                }else {
                                    tvCommonBtn.setText("现在报名");
                                }
                                tvTaskTitle.setText(entity.getTaskTitle());
                                // Loads with the application context; the launcher icon shows
                                // while loading and when loading fails.
                                Glide.with(AppContext.getInstance()).asBitmap().load(entity.getImgUrl()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).into(taskLogo);
                                tvTaskEndTime.setText("截止时间："+entity.getTaskEndTime());
                                // Platform codes 0, 1 and 3 map to named platforms; 2 or any other
                                // value shows the all-platforms label.
                                if (entity.getPlatform() == 0){
                                    tvTaskPlatform.setText("快手");
                                }else if (entity.getPlatform() == 1){
                                    tvTaskPlatform.setText("抖音");
                                }else if (entity.getPlatform() == 3){
                                    tvTaskPlatform.setText("小红书");
                                }else{
                                    tvTaskPlatform.setText("所有平台");
                                }
                                // The WebView is configured and loaded only when content is
                                // non-empty; otherwise it stays blank.
                                if (!TextUtils.isEmpty(objectContent.getString("content"))) {
                                    tvTaskDescription.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                                    tvTaskDescription.getSettings().setSupportZoom(false);
                                    tvTaskDescription.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                                    tvTaskDescription.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                                    tvTaskDescription.getSettings().setDomStorageEnabled(true);
                                    // A null base URL loads the HTML with no origin, so relative
                                    // links and image paths in the content do not resolve.
                                    tvTaskDescription.loadDataWithBaseURL(null, getHtmlData(objectContent.getString("content")), "text/html", "UTF-8", null);
                                }
                            }
                        }
                    }else{
                        toast(header.getString("Msg"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    toast("任务信息加载失败");
                }
            }
            // Network errors are dropped silently; the screen keeps whatever it already shows.
            @Override
            public void onError(int code, String msg) { }
        });
    }

    /**
     * 加载前三的视频
     */
    private void loadVideoByTopThree(){
        if (entity == null){
            return;
        }
        // The id is sent as a string here, while the info request passes it as an int.
        RequestApiManage.getInstance().getTaskTopByVideoData(mContext, String.valueOf(entity.getId()), new StringNetCallback() {
            @Override
            public void onSuccess(String body) {
                if (isFinishing()){
                    return;
                }
                JSONObject object = JSON.parseObject(body);
                JSONObject header = (JSONObject)object.get("Header");
                int result = header.getIntValue("Result");
                // A non-zero Result or an empty Content array leaves the list without a layout
                // manager or adapter, so it renders no rows.
                if (result == 0){
                    JSONArray contentArray = object.getJSONArray("Content");
                    if (contentArray != null && contentArray.size() >0){
                        // Each Content element becomes one row, in reply order; the row count is
                        // whatever the server returns, and the loop does not cap it.
                        for (int i= 0; i<contentArray.size();i++){
                            JSONObject objectContent = (JSONObject)contentArray.get(i);
                            // This local shadows the entity field only inside the loop.
                            TaskTopEntity entity = new TaskTopEntity();
                            entity.setId(objectContent.getIntValue("id"));
                            entity.setStartTime(objectContent.getString("create_time"));
                            entity.setVideoCover(objectContent.getString("cover"));
                            entity.setVideoTitle(objectContent.getString("caption"));
                            entity.setVideoPlayUrl(objectContent.getString("play_url"));
                            taskTopEntityList.add(entity);
                        }
                        // The layout manager and adapter are set only after the rows are added, so
                        // the adapter's first bind already sees the filled list.
                        LinearLayoutManager managerTop = new LinearLayoutManager(mContext);
                        managerTop.setOrientation(LinearLayoutManager.VERTICAL);
                        taskTopRecyclerView.setLayoutManager(managerTop);
                        taskTopRecyclerView.setAdapter(mTaskTopAdapter);
                    }
                }
            }
            @Override
            public void onError(int code, String msg) { }
        });
    }

    @Override
    public void initData() {

    }
    @Override
    public void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCommonBtn: {
                // An empty login uid means no logged-in user. One-key login is started with both
                // dialogs passed in, and the click ends there.
                if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())){
                    OneKeyLoginManager.getInstance().preVerifyForLogin(initMobilePhoneLoginDialog(),initBindInviteCodeDialog(),this);
                    return;
                }
                if (entity!=null){
                    // Already signed up: a MyTaskEntity is built from the task itself, with uid
                    // and status 0 and id equal to the task id. The order list then opens without
                    // a new sign-up request.
                    if (entity.getUtId()>0){
                        MyTaskEntity myTaskEntity = new MyTaskEntity();
                        myTaskEntity.setId(entity.getId());
                        myTaskEntity.setUid(0);
                        myTaskEntity.setEnd_time(entity.getTaskEndTime());
                        myTaskEntity.setTask_id(entity.getId());
                        myTaskEntity.setTask_title(entity.getTaskTitle());
                        myTaskEntity.setTask_img(entity.getImgUrl());
                        myTaskEntity.setPlatform(entity.getPlatform());
                        myTaskEntity.setStatus(0);
                        myTaskEntity.setService(entity.getService());
                        myTaskEntity.setBan_xhs(entity.getBan_xhs());
                        Intent intent = new Intent(mContext, TaskDetailsListActivity.class);
                        intent.putExtra("MyTaskEntity",myTaskEntity);
                        startActivity(intent);
                        return;
                    }
                    // Start and end strings are turned into epoch seconds by DateUtil and compared
                    // with the current time in seconds. Example: with start 1000 and end 2000, now
                    // 1500 sends the sign-up request, now 2500 shows the expired toast and now 500
                    // shows not started. Now exactly 1000 or 2000 matches no branch, so nothing
                    // happens.
                    long startLong = Long.parseLong(DateUtil.toTimestampSeconds(entity.getTaskStartTime()));
                    long endLong = Long.parseLong(DateUtil.toTimestampSeconds(entity.getTaskEndTime()));
                    long current = System.currentTimeMillis()/1000;
                    //在任务时间内
                    if (current>startLong && current<endLong){
                        request();
                    }else if(current>endLong){
                        toast("任务已过期");
                    }else if(current<startLong){
                        toast("任务未开始");
                    }
                }
            }
            break;
            case R.id.customerService: {
                showCustomerService();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Records an analytics event with the task id under cid, then asks the server to sign the user
     * up for this task.
     */
    private void request(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("cid", String.valueOf(entity.getId()));
        EventTracker.onEventWithParams(mContext,"event_c_01",hashMap);
        RequestApiManage.getInstance().requestSignUpTask(mContext, entity.getId(), new StringNetCallback() {
            @Override
            public void onSuccess(String body) {
                if (isFinishing()){
                    return;
                }
                JSONObject object= JSON.parseObject(body);
                JSONObject headObject = (JSONObject) object.get("Header");
                // Msg is shown for every parsed reply, success or not, before Result is checked.
                toast(headObject.getString("Msg"));
                int result = headObject.getIntValue("Result");
                if (result == 0) {
                    JSONArray contentArray = object.getJSONArray("Content");
                    if (contentArray != null && contentArray.size() >0){

                         if (contentArray.size()>0){
                            JSONObject objectContent = (JSONObject)contentArray.get(0);
                            // Content[0] holds the created sign-up record. Its fields are copied
                            // one-to-one, and absent int keys become 0.
                            taskEntity = new MyTaskEntity();
                            taskEntity.setId(objectContent.getIntValue("id"));
                            taskEntity.setUid(objectContent.getIntValue("uid"));
                            taskEntity.setCreate_time(objectContent.getString("create_time"));
                            taskEntity.setTask_id(objectContent.getIntValue("task_id"));
                            taskEntity.setTask_title(objectContent.getString("title"));
                            taskEntity.setTask_img(objectContent.getString("img_url"));
                            taskEntity.setStart_time(objectContent.getString("start_time"));
                            taskEntity.setEnd_time(objectContent.getString("end_time"));
                            taskEntity.setUpdate_time(objectContent.getString("update_time"));
                            taskEntity.setContent(objectContent.getString("content"));
                            taskEntity.setRule(objectContent.getIntValue("rule"));
                            taskEntity.setInterval(objectContent.getIntValue("interval"));
                            taskEntity.setPlatform(objectContent.getIntValue("platform"));
                            taskEntity.setPid(objectContent.getIntValue("pid"));
                            taskEntity.setStatus(objectContent.getIntValue("status"));
                            taskEntity.setAmount(objectContent.getString("amount"));
                            taskEntity.setRate(objectContent.getIntValue("rate"));
                            taskEntity.setType(objectContent.getIntValue("type"));
                            taskEntity.setBan_xhs(objectContent.getString("ban_xhs"));
                            taskEntity.setService(objectContent.getString("service"));
                        }
                        // On success the order list opens with the record, plus its content as a
                        // separate extra. This screen finishes, so Back skips the detail page.
                        if (taskEntity!=null){
                            Intent intent = new Intent(mContext, TaskDetailsListActivity.class);
                            intent.putExtra("MyTaskEntity",taskEntity);
                            intent.putExtra("content",taskEntity.getContent());
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Unlike the two loads, a failed sign-up shows the error message.
                toast(msg);
            }
        });
    }
    /**
     * Passes the task's service value, which loadTaskIntroduce may have refreshed, to the dialog;
     * nothing opens when there is no task.
     */
    private void showCustomerService(){
        //显示弹窗
        if (entity == null){
            return;
        }
        new CustomerServiceDialog(this,mContext).show(entity.getService());

    }

    /**
     * Returns true when any installed package name matches packageName ignoring case, and false
     * when none does or the list is empty.
     */
    public static boolean isAvilible(String packageName,Context context){
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        for (int i = 0; i <packageInfoList.size() ; i++) {
            if (packageInfoList.get(i).packageName.equalsIgnoreCase(packageName)){
                return true;
            }
        }
        return false;
    }
    @Override
    public void onItemClick(TaskTopEntity entity) {
        // Opens the row's play URL in CommonWebViewActivity under the url extra. The parameter
        // shadows the entity field.
        Intent intent = new Intent(mContext, CommonWebViewActivity.class);
        intent.putExtra("url",entity.getVideoPlayUrl());
        startActivity(intent);
    }
    /**
     * Launches the named app when it is installed. Otherwise the toast names one platform for
     * platform code 1 and the other platform for every other code.
     */
    public void checkIsInstall(String packageName){
        if (!isAvilible(packageName,this)){
            if (entity.getPlatform() == 1){
                toast("你还没有安装抖音应用");
            }else {
                toast("你还没有安装快手应用");
            }
        }else{
            startActivity(this.getPackageManager().getLaunchIntentForPackage(packageName));
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared list so the adapter holds no rows once the screen is gone.
        taskTopEntityList.clear();
    }
}
