/*
 * Lists the user's bound accounts on three platform tabs and lets the user add, delete or rebind
 * accounts. A tab tap goes through setTvBg, which clears the shared list, bumps loadSeq, restyles
 * the three tab labels, and starts loadUserAccount for codes 0 and 1 or getRedBookAccountList for
 * code 2. Both loaders parse the Header/Content reply into AccountListEntity rows for
 * AccountListAdapter, which reports delete and show-reason actions back through
 * OnAccountActionListener. A successful add or an EventBus StringHolder event selects a tab again
 * and reloads it. EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.quatevex.newmedia.spread.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.StrUtil;
import app.dialog.AddAccountDialog;
import app.dialog.RejectReasonDialog;
import app.holder.StringHolder;
import app.login2.KwaiLoginManager;
import app.login2.UserInfoFetcher;
import app.network.callback2.StringNetCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.AccountListAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.entity.AccountListEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.view.NavigationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccountListActivity extends BaseActivity implements AccountListAdapter.OnAccountActionListener {
    /**
     * Platform codes sent to the server and stored on each row. ACCOUNT_PLATFORM_KUAISHOU is 0,
     * which matches the literal 0 used for the first load and for the kuaishou tab.
     */
    public final int ACCOUNT_PLATFORM_DOUYIN = 1;
    public final int ACCOUNT_PLATFORM_KUAISHOU = 0;
    public final int ACCOUNT_PLATFORM_MIN_RED_BOOK = 2;
    @BindView(R.id.navigation_task_details)
    public NavigationView navigationTaskDetails;
    @BindView(R.id.douyin)
    public TextView douyin;
    @BindView(R.id.kuaishou)
    public TextView kuaishou;
    @BindView(R.id.redBook)
    public TextView redBook;
    @BindView(R.id.tvDouyinBg)
    public TextView tvDouyinBg;
    @BindView(R.id.tvKuaishouBg)
    public TextView tvKuaishouBg;
    @BindView(R.id.tvRedBookBg)
    public TextView tvRedBookBg;
    @BindView(R.id.tvAddAccount)
    public TextView tvAddAccount;
    @BindView(R.id.accountRecyclerView)
    public RecyclerView accountRecyclerView;

    public View noData;
    public View requestFail;
    public ImageView noDataImage;
    public TextView noDataText;

    public AccountListAdapter mAccountListAdapter;
    /**
     * Passed by reference to AccountListAdapter. setTvBg clears it before each tab load and the
     * loaders append to it, so changes show after notifyDataSetChanged.
     */
    public List<AccountListEntity> accountListEntityList;

    public AddAccountDialog mAddAccountDialog;
    public RejectReasonDialog mRejectReasonDialog;
    /** The account whose reject reason is shown, re-bound by the dialog's button. */
    public int rejectAccountId;
    public int tempPlatform;
    /** Bumped on each tab switch so only the latest list request fills the list. */
    private int loadSeq;

    @Override
    public void showReason(String taskDetailReject, int id) {
        showRejectReasonDialog(taskDetailReject, id);
    }

    /**
     * Called by the adapter for a row's delete action. No request is sent while the list is empty,
     * and the row is removed only after the server confirms in deleteUser.
     */
    @Override
    public void deleteListener(int id) {
        if (accountListEntityList.size() > 0) {
            deleteUser(id);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Balances the register call in initData; without it the bus would keep a reference to this
     * destroyed activity and go on delivering StringHolder events to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initObj() {
        accountListEntityList = new ArrayList<>();
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        noData = findView(R.id.no_data);
        accountRecyclerView = (RecyclerView) findView(R.id.accountRecyclerView);

        tvAddAccount.setOnClickListener(this);
        douyin.setOnClickListener(this);
        kuaishou.setOnClickListener(this);
        redBook.setOnClickListener(this);
        taskRecyclerView();
        tempPlatform = 0;
        // The first load calls loadUserAccount directly instead of going through setTvBg, so it
        // runs with loadSeq still at 0 and without restyling the tabs.
        loadUserAccount(ACCOUNT_PLATFORM_KUAISHOU);
    }

    @Override
    public void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.kuaishou:
                // The kuaishou tab passes the literal 0, equal to ACCOUNT_PLATFORM_KUAISHOU, both
                // as the style selector and as the platform to load.
                setTvBg(0, 0);
                break;
            case R.id.douyin:
                setTvBg(ACCOUNT_PLATFORM_DOUYIN, ACCOUNT_PLATFORM_DOUYIN);
                break;
            case R.id.redBook:
                setTvBg(ACCOUNT_PLATFORM_MIN_RED_BOOK, ACCOUNT_PLATFORM_MIN_RED_BOOK);
                break;
            case R.id.tvAddAccount:
                showAddAccountDialog();
                break;
        }
    }

    /**
     * Delivered on the main thread because it changes views. A StringHolder whose value is
     * "loadUserAccount" selects the ACCOUNT_PLATFORM_DOUYIN tab (1, 1) and reloads it; any other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(StringHolder event) {
        String tag = event.getValue();
        if ("loadUserAccount".equals(tag)) {
            setTvBg(1, 1);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.c_F5F5F5).init();
    }

    private void taskRecyclerView() {
        LinearLayoutManager accountRecyclerLine = new LinearLayoutManager(mContext);
        accountRecyclerLine.setOrientation(LinearLayoutManager.VERTICAL);
        accountRecyclerView.setLayoutManager(accountRecyclerLine);
        mAccountListAdapter = new AccountListAdapter(accountListEntityList, mContext, this);
        accountRecyclerView.setAdapter(mAccountListAdapter);
    }

    private void loadUserAccount(int platform) {
        // Captures the current sequence number. For example, a tap on douyin sets loadSeq to 1 and
        // starts this request with seq 1, and a tap on redBook then sets loadSeq to 2. When the
        // first reply arrives, 1 != 2, so it is dropped instead of adding its rows to the new tab.
        final int seq = loadSeq;
        RequestApiManage.getInstance().requestMyAccountList(mContext, platform, new StringNetCallback(this, true) {
            @Override
            public void onError(int code, String msg) {
                if (isFinishing() || seq != loadSeq) {
                    return;
                }
                toast(msg);
                showNotData();
            }

            @Override
            public void onSuccess(String object) {
                if (isFinishing() || seq != loadSeq) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(object);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                // Only a Result of 0 is parsed; a nonzero Result leaves the just-cleared list and
                // the current visibility as they are.
                if (header.getIntValue("Result") == 0) {
                    JSONArray requestUser = jsonObject.getJSONArray("Content");
                    if (requestUser != null && requestUser.size() > 0) {
                        showDataView();
                        for (int i = 0; i < requestUser.size(); i++) {
                            JSONObject aboutUser = (JSONObject) requestUser.get(i);
                            AccountListEntity accountListEntity = new AccountListEntity();
                            accountListEntity.setId(aboutUser.getIntValue("id"));
                            accountListEntity.setToken(aboutUser.getString("token"));
                            accountListEntity.setKs_id(aboutUser.getString("ks_id"));
                            accountListEntity.setCreate_time(aboutUser.getString("create_time"));
                            accountListEntity.setExpire_time(aboutUser.getString("expire_time"));
                            accountListEntity.setRefresh_token(aboutUser.getString("refresh_token"));
                            accountListEntity.setName(aboutUser.getString("name"));
                            accountListEntity.setHead(aboutUser.getString("head"));
                            accountListEntity.setTitle(aboutUser.getString("title"));
                            accountListEntity.setLevel_id(aboutUser.getIntValue("level_id"));
                            // Rows are tagged with the platform that was requested, not with a
                            // value from the reply.
                            accountListEntity.setPlatform(platform);
                            accountListEntityList.add(accountListEntity);
                        }

                        mAccountListAdapter.notifyDataSetChanged();
                    } else {
                        showNotData();
                    }
                }
            }
        });
    }

    private void getRedBookAccountList() {
        // Same stale-reply guard as loadUserAccount, using the one shared loadSeq counter, so a
        // late reply from either loader is dropped after any tab switch.
        final int seq = loadSeq;
        RequestApiManage.getInstance().getRedBookAccountList(mContext, new StringNetCallback() {

            @Override
            public void onError(int code, String msg) {
                if (isFinishing() || seq != loadSeq) {
                    return;
                }
                toast(msg);
                showNotData();
            }

            @Override
            public void onSuccess(String object) {
                if (isFinishing() || seq != loadSeq) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(object);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                if (header.getIntValue("Result") == 0) {
                    JSONArray requestUser = jsonObject.getJSONArray("Content");
                    if (requestUser != null && requestUser.size() > 0) {
                        showDataView();
                        for (int i = 0; i < requestUser.size(); i++) {
                            JSONObject aboutUser = (JSONObject) requestUser.get(i);
                            AccountListEntity accountListEntity = new AccountListEntity();
                            accountListEntity.setId(aboutUser.getIntValue("id"));
                            accountListEntity.setName(aboutUser.getString("name"));
                            accountListEntity.setHead(aboutUser.getString("head"));
                            // This reply adds remark and status but sets no token, ks_id, refresh
                            // or time fields on the row, and the platform is fixed to
                            // ACCOUNT_PLATFORM_MIN_RED_BOOK rather than taken from an argument.
                            accountListEntity.setRemark(aboutUser.getString("remark"));
                            accountListEntity.setTitle(aboutUser.getString("title"));
                            accountListEntity.setLevel_id(aboutUser.getIntValue("level_id"));
                            accountListEntity.setStatus(aboutUser.getIntValue("status"));

                            accountListEntity.setPlatform(ACCOUNT_PLATFORM_MIN_RED_BOOK);
                            accountListEntityList.add(accountListEntity);
                        }

                        mAccountListAdapter.notifyDataSetChanged();
                    } else {
                        showNotData();
                    }
                }
            }
        });
    }

    /**
     * postPlatform picks which label is bold with the shape_ff6341_5_bg background and which
     * loader runs. showPlatform is passed only to loadUserAccount, so it has no effect for
     * ACCOUNT_PLATFORM_MIN_RED_BOOK. Any other postPlatform still clears the list and bumps
     * loadSeq but restyles nothing and loads nothing.
     */
    private void setTvBg(int postPlatform, int showPlatform) {
        accountListEntityList.clear();
        mAccountListAdapter.notifyDataSetChanged();
        // Incremented before the new request starts so that the request captures the new value.
        // Bumping it after the call would make the new request's own reply look stale, and that
        // reply would be dropped.
        loadSeq++;
        if (postPlatform == 0) {
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, douyin);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_transparent_5_bg, null, tvDouyinBg);
            douyin.setTypeface(Typeface.DEFAULT);
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, kuaishou);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_ff6341_5_bg, null, tvKuaishouBg);
            kuaishou.setTypeface(Typeface.DEFAULT_BOLD);
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, redBook);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_transparent_5_bg, null, tvRedBookBg);
            redBook.setTypeface(Typeface.DEFAULT);

            loadUserAccount(showPlatform);
        } else if (postPlatform == ACCOUNT_PLATFORM_DOUYIN) {
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, douyin);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_ff6341_5_bg, null, tvDouyinBg);
            douyin.setTypeface(Typeface.DEFAULT_BOLD);
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, kuaishou);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_transparent_5_bg, null, tvKuaishouBg);
            kuaishou.setTypeface(Typeface.DEFAULT);
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, redBook);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_transparent_5_bg, null, tvRedBookBg);
            redBook.setTypeface(Typeface.DEFAULT);
            loadUserAccount(showPlatform);
        } else if (postPlatform == ACCOUNT_PLATFORM_MIN_RED_BOOK) {
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, redBook);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_ff6341_5_bg, null, tvRedBookBg);
            redBook.setTypeface(Typeface.DEFAULT_BOLD);
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, kuaishou);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_transparent_5_bg, null, tvKuaishouBg);
            kuaishou.setTypeface(Typeface.DEFAULT);
            StrUtil.setTextColorRes(mContext, R.color.c_212832, null, douyin);
            StrUtil.setBackgroundRes(mContext, R.drawable.shape_transparent_5_bg, null, tvDouyinBg);
            douyin.setTypeface(Typeface.DEFAULT);
            // The red-book tab calls its own endpoint, which takes no platform argument.
            getRedBookAccountList();
        }
    }

    private void showAddAccountDialog() {
        // Created and wired only once; later calls reuse the same dialog and menu listener.
        if (mAddAccountDialog == null) {
            mAddAccountDialog = new AddAccountDialog();
            mAddAccountDialog.setup(new AddAccountDialog.AccountMenuListener() {

                @Override
                public void onMenuClick(int type) {
                    // The menu type is a platform code. 0 calls appLogin, 1 runs a UserInfoFetcher
                    // bound to this activity, and 2 opens BindMinRedBookActivity with id "0".
                    if (type == ACCOUNT_PLATFORM_KUAISHOU) {
                        tempPlatform = ACCOUNT_PLATFORM_KUAISHOU;
                        appLogin();
                    } else if (type == ACCOUNT_PLATFORM_DOUYIN) {
                        tempPlatform = ACCOUNT_PLATFORM_DOUYIN;
                        UserInfoFetcher fetcher = new UserInfoFetcher();
                        fetcher.init(MyAccountListActivity.this, mContext);
                        fetcher.fetchUserInfo();
                    } else if (type == ACCOUNT_PLATFORM_MIN_RED_BOOK) {
                        Intent intent = new Intent(mContext, BindMinRedBookActivity.class);
                        intent.putExtra("id", "0");
                        startActivity(intent);
                    }
                }
            }, this);
        }
        // Shown only when it is not already added, visible or being removed, so repeated taps
        // never add the fragment twice.
        if (!mAddAccountDialog.isAdded() && !mAddAccountDialog.isVisible() && !mAddAccountDialog.isRemoving()) {
            mAddAccountDialog.show(getFragmentManager().beginTransaction(), "MyAccountListActivity");
        }
    }

    private void appLogin() {
        KwaiLoginManager kwai = new KwaiLoginManager();
        kwai.init(MyAccountListActivity.this, mContext);
        kwai.loginWithAuthCode(new KwaiLoginManager.KwaiLoginCallback() {

            @Override
            public void onSuccess(String object) {
                if (isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(object);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                // After a zero Result, setTvBg selects the kuaishou tab, then clears the list,
                // bumps loadSeq and reloads it so the new account appears. Any other Result is
                // ignored without a message.
                if (header.getIntValue("Result") == 0) {
                    toast("添加账号成功");
                    setTvBg(ACCOUNT_PLATFORM_KUAISHOU, ACCOUNT_PLATFORM_KUAISHOU);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                toast(errorMsg + "code" + errorCode);
            }

            @Override
            public void onKsCall(int code, String kwaiOpenCallerMsg) {
                // The codes -1005 and -1006 each get a fixed message; any other code shows the
                // caller's message with the code appended.
                if (code == -1005) {
                    toast("请安装快手APP");
                } else if (code == -1006) {
                    toast("请安装最新版本快手APP");
                } else {
                    toast(kwaiOpenCallerMsg + "code:" + code);
                }
            }
        });
    }

    private void showDataView() {
        noData.setVisibility(View.GONE);
        accountRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showNotData() {
        //暂无账号
        noData.setVisibility(View.VISIBLE);
        accountRecyclerView.setVisibility(View.GONE);
    }


    private void deleteUser(int id) {
        RequestApiManage.getInstance().doDeleteUserById(mContext, id, new StringNetCallback() {
            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(String object) {
                if (isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(object);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                if (header.getIntValue("Result") == 0) {
                    toast("用户删除成功");
                    // Removes only the first row whose id matches, then stops. If no row matches,
                    // the list is unchanged but still refreshed below.
                    if (accountListEntityList.size() > 0) {
                        for (Iterator<AccountListEntity> iterator = accountListEntityList.iterator(); iterator.hasNext(); ) {
                            AccountListEntity accountListEntity1 = iterator.next();
                            if (accountListEntity1.getId() == id) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    // If the deletion empties the list, the placeholder replaces the recycler;
                    // both branches notify the adapter.
                    if (accountListEntityList.size() <= 0) {
                        mAccountListAdapter.notifyDataSetChanged();
                        showNotData();
                    } else {
                        mAccountListAdapter.notifyDataSetChanged();
                    }
                } else {
                    toast("用户删除失败");
                }
            }
        });

    }

    private void showRejectReasonDialog(String msg, int id) {
        // Written on every call, because the listener captured when the dialog is first created
        // reads this field rather than the id argument.
        rejectAccountId = id;
        if (mRejectReasonDialog == null) {
            mRejectReasonDialog = new RejectReasonDialog();
            // The click listener is set only when the dialog is first created. It opens
            // BindMinRedBookActivity for the account shown last and finishes this screen.
            mRejectReasonDialog.init(view -> {
                Intent intent = new Intent(mContext, BindMinRedBookActivity.class);
                intent.putExtra("id", rejectAccountId + "");
                startActivity(intent);
                finish();
            }, MyAccountListActivity.this);
        }
        // Set on every call so that a reused dialog shows the current reason.
        mRejectReasonDialog.setMessage(msg);
        if (!mRejectReasonDialog.isAdded() && !mRejectReasonDialog.isVisible() && !mRejectReasonDialog.isRemoving()) {
            mRejectReasonDialog.show(getFragmentManager().beginTransaction(), "MyAccountListActivity");
        }
    }
}
