/*
 * Shows one task, passed in as a parcelable MyTaskEntity, with its title, end time, platform label
 * and image, plus three tabbed order-list fragments whose data loads lazily by task id. The bottom
 * button opens a chain of dialogs: first an account list, then a video list, and after that one
 * create-order request goes out per chosen video. A separate branch creates a minRedBook order
 * from an image URL, optionally after a tips dialog, and then may open an image picker that binds
 * or deletes the pending order. Server replies are JSON with a Header object holding Result and
 * Msg, and successful ones reload the first tab's fragment. Dialogs are built once, kept in fields
 * and reused, so their listener code reads current values from fields rather than from captured
 * arguments.
 */
package com.quatevex.newmedia.spread.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.TaskFragmentAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.AccountListEntity;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.entity.VideoListEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.orderfragment.OrderAllFragment;
import com.quatevex.newmedia.spread.orderfragment.OrderCompleteFragment;
import com.quatevex.newmedia.spread.orderfragment.OrderUnderReviewFragment;
import com.quatevex.newmedia.spread.util.DateUtil;
import com.quatevex.newmedia.spread.view.NavigationView;
import com.flyco.tablayout.SlidingTabLayout;

import app.network.callback2.StringNetCallback;
import app.core.base.AppContext;
import app.callback2.DialogButtonListener;
import app.callback2.TaskListCallback;
import app.dialog.AccountListDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ImagePickerDialog;
import app.dialog.TipsDialog;
import app.dialog.VideoListDialog;
import app.login2.CustomerServiceDialog;
import app.login2.KwaiLoginManager;
import app.login2.UserInfoFetcher;
import app.device.LogUtils;
import app.util2.UserSession;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TaskListCallback so each tab fragment can report back through complete(), which
 * drives the first data load of the selected tab.
 */
public class TaskDetailsListActivity extends BaseActivity implements TaskListCallback {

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

    //    Tab标题
    @BindView(R.id.tabTaskList)
    public SlidingTabLayout tabTaskList;

    //    Tab的ViewPage
    @BindView(R.id.taskListViewPager)
    public ViewPager taskListViewPager;

    //    刷新按钮
    @BindView(R.id.load_again)
    public TextView loadAgain;
    //    数据请求失败
    @BindView(R.id.request_failure_data)
    public LinearLayout requestFailureData;
    //    无数据
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    //    无数据提示文字
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    //    无数据布局
    @BindView(R.id.no_data)
    public LinearLayout noData;

    @BindView(R.id.line)
    public View line;

    @BindView(R.id.customerService)
    public TextView customerService;

    /**
     * Tab fragments in tab order: all orders, under review, completed. Indexes match ViewPager
     * positions and the titles passed to initViewPage.
     */
    public ArrayList<BaseFragment> arrayList;
    /**
     * Index of the tab that complete() and onRestart reload. It is updated by page selection and
     * by refreshView.
     */
    public int selectPosition;

    public MyTaskEntity mMyTaskEntity;
    /**
     * Class names of fragments whose data has been requested at least once, so selectedPage loads
     * each tab only on its first visit. refreshView reloads without touching this list.
     */
    public ArrayList<String> taskLoadingStates;

    public AccountListDialog mAccountDialog;
    public VideoListDialog mVideoListDialog;
    public ConfirmDialog mReUploadVideoDialog;

    public ImagePickerDialog mMinRedBookDialog;
    public TipsDialog mMinRedBookTipsDialog;

    // 弹窗的监听只创建一次，当前的值保存在这里
    private String minRedBookOrderId;
    private String minRedBookUrl;

    /**
     * Platform chosen in the account dialog's menu. It is sent with each create-order request and
     * given to the video list dialog, so onMenuClick must run before either.
     */
    public int tempSelectPlatform;
    /**
     * Videos picked in the video list dialog (source 3). createOrder sends one request per entry.
     */
    public List<VideoListEntity> mVideoListEntityList;

    /**
     * Account picked in the account dialog; its id goes into every create-order request.
     */
    public AccountListEntity mAccountListEntity;

    @BindView(R.id.rlTaskCommonBtn)
    public RelativeLayout rlTaskCommonBtn;
    @BindView(R.id.tvCommonBtn)
    public TextView tvCommonBtn;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_details_list;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through TaskDetailsListActivity_ViewBinding, which looks up
        // each id in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        customerService.setOnClickListener(this);
        rlTaskTitle.setOnClickListener(this);
        // The task comes from the launching intent under the key MyTaskEntity, and mMyTaskEntity
        // is only replaced when extras are present.
        if (getIntent().getExtras() != null) {
            mMyTaskEntity = getIntent().getExtras().getParcelable("MyTaskEntity");
        }
        tvTaskTitle.setText(mMyTaskEntity.getTask_title());
        tvTaskEndTime.setText(mMyTaskEntity.getEnd_time());
        // Maps the platform code to a label: 0, 1 and 3 each get a platform name, and any other
        // code, 2 included, falls to the all-platforms label.
        if (mMyTaskEntity.getPlatform() == 0) {
            tvTaskPlatform.setText("快手");
        } else if (mMyTaskEntity.getPlatform() == 1) {
            tvTaskPlatform.setText("抖音");
        } else if (mMyTaskEntity.getPlatform() == 3) {
            tvTaskPlatform.setText("小红书");
        } else {
            tvTaskPlatform.setText("所有平台");
        }
        LogUtils.logError("===mMyTaskEntity==" + mMyTaskEntity.toString());

        // The launcher icon shows while the image loads and if loading fails. Using the
        // application context ties the request to the app rather than to this activity.
        Glide.with(AppContext.getInstance())
                .asBitmap()
                .load(mMyTaskEntity.getTask_img())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(taskLogo);
        // taskLoadingStates starts empty, so each tab's first selection or complete() triggers its
        // load.
        arrayList = new ArrayList<>();
        taskLoadingStates = new ArrayList<>();
        // Each fragment gets this activity as its callback before it is added; the order here
        // fixes tab positions 0 to 2.
        arrayList.add(new OrderAllFragment().setCallback(this));
        arrayList.add(new OrderUnderReviewFragment().setCallback(this));
        arrayList.add(new OrderCompleteFragment().setCallback(this));

        // State "3" marks an expired task: the button shows an expired label and is disabled with
        // no click listener, so it never opens the account dialog. Any other state lets it start a
        // new order.
        if (("3").equals(mMyTaskEntity.getState())) {
            tvCommonBtn.setText("已过期");
            tvCommonBtn.setEnabled(false);

        } else {
            tvCommonBtn.setOnClickListener(this);
            tvCommonBtn.setText("创建新订单");
        }
        // Titles are matched to fragments by index, so this array must keep the same length and
        // order as arrayList.
        initViewPage(new String[]{"全部", "审核中", "已完成"});
    }

    private void initViewPage(String[] titles) {

        //给Tab的ViewPager设置Fragment
        if (taskListViewPager != null) {
            // The limit equals the fragment count, so all three pages stay alive while swiping and
            // keep the data they loaded instead of being rebuilt.
            taskListViewPager.setOffscreenPageLimit(arrayList.size());
            taskListViewPager.setAdapter(new TaskFragmentAdapter(getSupportFragmentManager(), arrayList, titles));

            //监听翻页的事件
            taskListViewPager.addOnPageChangeListener(new PageViewListener());
            //Tab设置ViewPage
            tabTaskList.setViewPager(taskListViewPager);
        }

    }

    /**
     * Forwards only page selection, to selectedPage; scrolling and scroll-state events are not
     * used.
     */
    public class PageViewListener implements ViewPager.OnPageChangeListener {

        private PageViewListener() {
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

    }


    @Override
    public void otherViewClick(View view) {
        // Branches on the id of a view registered in initView: customer service, the task header,
        // or the new-order button.
        switch (view.getId()) {
            case R.id.customerService:
                showCustomerService();
                break;
            case R.id.rlTaskTitle:
                // Without a task there is nothing to open, so a data-error toast appears instead.
                if (mMyTaskEntity != null) {
                    // Copies the thirteen fields the detail screen needs from MyTaskEntity into a
                    // TaskEntity, in the constructor's argument order, and passes it under the key
                    // TaskEntity.
                    TaskEntity taskEntity = new TaskEntity(
                            mMyTaskEntity.getTask_id(),
                            mMyTaskEntity.getPid(),
                            mMyTaskEntity.getId(),
                            mMyTaskEntity.getTask_img(),
                            mMyTaskEntity.getTask_title(),
                            mMyTaskEntity.getStart_time(),
                            mMyTaskEntity.getEnd_time(),
                            mMyTaskEntity.getStatus(),
                            mMyTaskEntity.getPlatform(),
                            mMyTaskEntity.getContent(),
                            mMyTaskEntity.getRate(),
                            mMyTaskEntity.getBan_xhs(),
                            mMyTaskEntity.getService()
                    );
                    // 跳转任务详情
                    Intent intent = new Intent(mContext, VideoTaskDetailsActivity.class);
                    intent.putExtra("TaskEntity", taskEntity);
                    startActivity(intent);
                } else {
                    toast("小主、获取数据异常了~");
                }
                break;
            // Reachable only for a task that is not expired, since initView registers this
            // listener only then.
            case R.id.tvCommonBtn:
                showAccountDialog();
                break;
        }


    }

    /**
     * Sends one create-order request per video in mVideoListEntityList, all for the same task,
     * account and platform. With two videos there are two requests, and each reply separately
     * toasts its message and, on Result 0, reloads the first tab. accountType is passed through
     * unchanged; the only caller here passes 0.
     */
    private void createOrder(int accountType) {
        for (VideoListEntity entity : mVideoListEntityList) {
            RequestApiManage.getInstance().createOrder(
                    mContext,
                    String.valueOf(mMyTaskEntity.getTask_id()),
                    entity.getPhoto_id(),
                    String.valueOf(mAccountListEntity.getId()),
                    accountType,
                    String.valueOf(tempSelectPlatform),
                    new StringNetCallback() {
                        @Override
                        public void onSuccess(String t) {
                            // Skips UI work when the reply arrives after the activity has started
                            // finishing.
                            if (!TaskDetailsListActivity.this.isFinishing()) {
                                JSONObject object = (JSONObject) JSONObject.parseObject(t).get("Header");
                                toast(object.getString("Msg"));
                                // Result 0 reloads the first tab. Result 6 discards any earlier
                                // re-upload dialog so a fresh one is built and shown. Other codes
                                // only show the toast above.
                                if (object.getIntValue("Result") == 0) {
                                    // 刷新全部界面数据
                                    refreshView(0);
                                } else if (object.getIntValue("Result") == 6) {
                                    mReUploadVideoDialog = null;
                                    showReUploadVideoDialog();
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            toast(message);
                        }
                    });
        }
    }

    /**
     * Starts a login with authorization code through KwaiLoginManager. Each of the three callbacks
     * only produces a toast, so the account dialog's list is not refreshed here.
     */
    private void addAccount() {
        KwaiLoginManager kwaiLoginManager = new KwaiLoginManager();
        kwaiLoginManager.init(TaskDetailsListActivity.this, mContext);
        kwaiLoginManager.loginWithAuthCode(new KwaiLoginManager.KwaiLoginCallback() {
            @Override
            public void onError(int code, String message) {
                toast(message + "code:" + code);
            }

            @Override
            public void onKsCall(int code, String message) {
                // -1005 and -1006 get their own install and update prompts; any other code is
                // shown with its message.
                if (code == -1005) {
                    toast("请安装快手APP");
                } else if (code == -1006) {
                    toast("请安装最新版本快手APP");
                } else {
                    toast(message + " code " + code);
                }
            }

            @Override
            public void onSuccess(String msg) {
                // A success reply is JSON whose Header.Result of 0 means the account was added;
                // any other result reports failure.
                JSONObject jsonObject = JSONObject.parseObject(msg);
                JSONObject jsonObject1 = (JSONObject) jsonObject.get("Header");
                int code = jsonObject1.getIntValue("Result");
                if (code == 0) {
                    toast("添加账号成功");
                } else {
                    toast("账号添加失败");
                }
            }
        });
    }

    /**
     * Builds the account dialog and its listener only on first use, but resets the platform type
     * and ban_xhs state from the task on every call. The added/visible/removing check keeps a
     * second tap from showing the same fragment twice.
     */
    @SuppressLint("CommitTransaction")
    private void showAccountDialog() {
        if (null == mAccountDialog) {
            mAccountDialog = new AccountListDialog();
            mAccountDialog.init(new AccountListDialog.AccountActionListener() {
                @Override
                public void onAddClick(AccountListEntity entity, int type, int platform) {
                    // Add action type 0 runs the login flow and type 1 fetches user info; other
                    // types do nothing.
                    if (type == 0) {
                        addAccount();
                    } else if (type == 1) {
                        UserInfoFetcher userInfoFetcher = new UserInfoFetcher();
                        userInfoFetcher.init(TaskDetailsListActivity.this, mContext);
                        userInfoFetcher.fetchUserInfo();
                    }
                }

                @Override
                public void onMenuClick(AccountListEntity entity, int type, int platform) {
                    // The platform is stored before branching so later dialogs and order requests
                    // see it. Type 4 opens customer service; any other type picks this account and
                    // moves on to its videos.
                    tempSelectPlatform = platform;
                    if (type == 4) {
                        showCustomerService();
                    } else {
                        mAccountListEntity = entity;
                        showVideoListDialog(entity);
                    }
                }

                @Override
                public void onRedBookClick(String imgUrl) {
                    // The stored value is compared with the current time in seconds. Zero or a
                    // past value shows the tips dialog first, while a later value creates the
                    // order at once: stored 1,700,000,000 with now at 1,699,999,000 skips the
                    // tips.
                    long time = UserSession.getInstance().getPlusDay7();
                    if (time == 0 || System.currentTimeMillis() / 1000 > time) {
                        showMinRedBookTipsDialog(imgUrl);
                    } else {
                        createRedBookOrder(imgUrl);
                    }

                }


            }, TaskDetailsListActivity.this);
        }
        mAccountDialog.setPlatformType(mMyTaskEntity.getPlatform());
        mAccountDialog.setAccountState(mMyTaskEntity.getBan_xhs());
        if (!mAccountDialog.isAdded() && !mAccountDialog.isVisible() && !mAccountDialog.isRemoving()) {
            FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
            //开启一个Fragment事务
            mAccountDialog.show(mFragTransaction, TaskDetailsListActivity.class.getSimpleName());
        }
    }

    /**
     * Built fresh on every call and given the task's service value, so mMyTaskEntity must already
     * be set.
     */
    private void showCustomerService() {
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(TaskDetailsListActivity.this, mContext);
        customerServiceDialog.show(mMyTaskEntity.getService());
    }

    /**
     * Reuses the dialog while mReUploadVideoDialog is non-null; createOrder clears that field
     * first, so each Result 6 gets a new dialog. Neither button has an action.
     */
    private void showReUploadVideoDialog() {
        if (null == mReUploadVideoDialog) {
            mReUploadVideoDialog = new ConfirmDialog();
            mReUploadVideoDialog.init(new DialogButtonListener() {
                @Override
                public void onLeftButtonClick(Object content) {
                }

                @Override
                public void onRightButtonClick(Object content) {
                }
            }, TaskDetailsListActivity.this);
        }

        if (!mReUploadVideoDialog.isAdded() && !mReUploadVideoDialog.isVisible() && !mReUploadVideoDialog.isRemoving()) {
            FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
            //开启一个Fragment事务
            mReUploadVideoDialog.show(mFragTransaction, TaskDetailsListActivity.class.getSimpleName());
        }
    }

    /**
     * Shows a progress toast, then creates a minRedBook order for the task from an image URL.
     * Result 0 reloads the first tab, Result 10 opens the image picker with the reply's Msg as the
     * pending order id, and any other result shows Msg.
     */
    private void createRedBookOrder(String redBookUrl) {
        toast("正在生成订单...");
        RequestApiManage.getInstance().createRedBookOrder(
                mContext,
                String.valueOf(mMyTaskEntity.getTask_id()),
                redBookUrl,
                new StringNetCallback() {
                    @Override
                    public void onSuccess(String t) {
                        if (!TaskDetailsListActivity.this.isFinishing()) {
                            JSONObject object = (JSONObject) JSONObject.parseObject(t).get("Header");
                            if (object.getIntValue("Result") == 0) {
                                refreshView(0);
                            } else if (object.getIntValue("Result") == 10) {
                                showMinRedBookDialog(object.getString("Msg"));
                            } else {
                                toast(object.getString("Msg"));
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Builds the listener once. Account, platform and task id are set on every call, so a reused
     * dialog reflects the latest choice.
     */
    private void showVideoListDialog(AccountListEntity entity) {
        if (null == mVideoListDialog) {
            mVideoListDialog = new VideoListDialog();
            mVideoListDialog.setup(new VideoListDialog.VideoMenuListener() {
                @Override
                public void onMenuClick(List<VideoListEntity> list, int source) {
                    // Source 1 clears the account selection, drops the account dialog and shows a
                    // newly built one. Source 2 clears and drops it without reshowing. Source 3
                    // keeps the chosen videos and creates orders. Source 4 opens customer service.
                    if (source == 1) {
                        mAccountDialog.clearSelected();
                        mAccountDialog = null;
                        showAccountDialog();
                    } else if (source == 2) {
                        mAccountDialog.clearSelected();
                        mAccountDialog = null;
                    } else if (source == 4) {
                        showCustomerService();
                    } else if (source == 3) {
                        mVideoListEntityList = list;
                        createOrder(0);
                    }
                }
            }, TaskDetailsListActivity.this);
        }
        mVideoListDialog.setAccount(entity);
        mVideoListDialog.setSourceType(tempSelectPlatform);
        mVideoListDialog.setTaskId(mMyTaskEntity.getTask_id());
        if (!mVideoListDialog.isAdded() && !mVideoListDialog.isVisible() && !mVideoListDialog.isRemoving()) {
            FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
            //开启一个Fragment事务
            mVideoListDialog.show(mFragTransaction, TaskDetailsListActivity.class.getSimpleName());
        }
    }
    /**
     * Records the pending order id before showing, because the once-built listener reads
     * minRedBookOrderId at click time. Closing deletes the pending order, picking an image binds
     * it, and customer service deletes it before opening the service dialog.
     */
    private void showMinRedBookDialog(String orderId) {
        minRedBookOrderId = orderId;
        if (null == mMinRedBookDialog) {
            mMinRedBookDialog = new ImagePickerDialog();
            mMinRedBookDialog.setup(new ImagePickerDialog.ImagePickerListener() {
                @Override
                public void close() {
                    deleteOrder(minRedBookOrderId);
                }

                @Override
                public void createOrder(String imgUrl) {
                    bindRedBookToCreateOrder(minRedBookOrderId, imgUrl);
                }

                @Override
                public void customerService() {
                    deleteOrder(minRedBookOrderId);
                    showCustomerService();
                }
            }, TaskDetailsListActivity.this);
        }
        if (!mMinRedBookDialog.isAdded() && !mMinRedBookDialog.isVisible() && !mMinRedBookDialog.isRemoving()) {
            FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
            //开启一个Fragment事务
            mMinRedBookDialog.show(mFragTransaction, TaskDetailsListActivity.class.getSimpleName());
        }
    }

    /**
     * Reloads the first tab on any successful reply, whatever its Result; onError does nothing.
     */
    private void deleteOrder(String orderId) {
        RequestApiManage.getInstance().deleteRedBookOrder(
                TaskDetailsListActivity.this,
                orderId,
                new StringNetCallback() {
                    @Override
                    public void onSuccess(String t) {
                        refreshView(0);
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
    }

    /**
     * Attaches the picked image URL to the pending order. Result 0 reloads the first tab; anything
     * else shows the server message.
     */
    private void bindRedBookToCreateOrder(String orderId, String redBookUrl) {
        RequestApiManage.getInstance().bindRedBookToCreateOrder(
                mContext,
                orderId,
                redBookUrl, new StringNetCallback() {
                    @Override
                    public void onSuccess(String s) {
                        if (!TaskDetailsListActivity.this.isFinishing()) {
                            JSONObject object = (JSONObject) JSONObject.parseObject(s).get("Header");
                            if (object.getIntValue("Result") == 0) {
                                refreshView(0);
                            } else {
                                toast(object.getString("Msg"));
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        toast(s);
                    }
                });
    }

    /**
     * The URL is stored for the once-built listener and also set as the dialog message. Either
     * button creates the order with the stored URL. The left one first saves
     * DateUtil.getWeekEndTimestamp(), so onRedBookClick skips this dialog until the current time
     * in seconds passes that value.
     */
    private void showMinRedBookTipsDialog(String imgUrl) {
        minRedBookUrl = imgUrl;
        if (null == mMinRedBookTipsDialog) {

            mMinRedBookTipsDialog = new TipsDialog();
            mMinRedBookTipsDialog.setup(new DialogButtonListener() {
                @Override
                public void onLeftButtonClick(Object content) {
                    UserSession.getInstance().setPlusDay7(DateUtil.getWeekEndTimestamp());
                    createRedBookOrder(minRedBookUrl);
                }

                @Override
                public void onRightButtonClick(Object content) {
                    createRedBookOrder(minRedBookUrl);
                }
            }, TaskDetailsListActivity.this);
        }
        mMinRedBookTipsDialog.setMessage(imgUrl);
        if (!mMinRedBookTipsDialog.isAdded() && !mMinRedBookTipsDialog.isVisible() && !mMinRedBookTipsDialog.isRemoving()) {
            FragmentTransaction mFragTransaction = getFragmentManager().beginTransaction();
            //开启一个Fragment事务
            mMinRedBookTipsDialog.show(mFragTransaction, TaskDetailsListActivity.class.getSimpleName());
        }
    }

    /**
     * Asks for the permissions in STORAGE11 with request code 1000, which
     * onRequestPermissionsResult matches.
     */
    private void checkPermission() {
        requestPermissions(STORAGE11, 1000);
    }
    public static final String[] STORAGE11 = {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the read and write storage permissions decide the outcome. If either is not granted
        // a failure toast appears; otherwise nothing happens.
        if (requestCode == 1000) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                toast("存储权限获取失败");
            }
        }
    }

    /**
     * Required by TaskListCallback; this screen does nothing with it.
     */
    @Override
    public void refreshStatusAndClassifyMenu(List<TaskEntity> list, boolean isShowIcon, int page) {

    }

    /**
     * 加载完毕后请求当前选中页的数据
     */
    @Override
    public void complete(int complete) {
        // Only code 0 acts. It loads the selected tab's data and records its class name, so a
        // later selection of that tab does not load it again. Repeated calls load again and add
        // the name again, which contains() ignores.
        if (complete == 0) {
            BaseFragment baseFragment = arrayList.get(selectPosition);
            String className = baseFragment.getClassName();
            baseFragment.initData(mMyTaskEntity.getTask_id());
            taskLoadingStates.add(className);
        }
    }

    /**
     * ViewPage页面选中的回调
     */
    private void selectedPage(int position) {
        // Loads a tab's data the first time it is selected, keyed by fragment class name; with
        // three distinct fragment classes each tab loads at most once here.
        this.selectPosition = position;
        BaseFragment baseFragment = arrayList.get(position);
        String className = baseFragment.getClassName();
        if (!taskLoadingStates.contains(className)) {
            baseFragment.initData(mMyTaskEntity.getTask_id());
            taskLoadingStates.add(className);
        }
    }

    /**
     * Sets the selected index and reloads that fragment's data unconditionally, without changing
     * taskLoadingStates or the ViewPager's current page.
     */
    private void refreshView(int position) {
        this.selectPosition = position;
        BaseFragment baseFragment = arrayList.get(position);
        baseFragment.getClassName();
        baseFragment.initData(mMyTaskEntity.getTask_id());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from another screen, such as the details opened from the header, reloads the
        // tab recorded in selectPosition.
        refreshView(selectPosition);
    }
}
