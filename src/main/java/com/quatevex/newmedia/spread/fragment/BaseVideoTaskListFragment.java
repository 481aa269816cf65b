/*
 * Shows the user's video tasks as a pull-to-refresh list and opens a task's detail screen with the
 * tapped entity. initView wires the views, builds the adapter over myTaskList and hooks the
 * refresh listeners, which only move mPage. requestData stores the page and calls
 * loadVideoTaskList. That method copies each returned item into a new MyTaskEntity, switches
 * between the list, empty and failure panels, and closes the active indicator through
 * requestFinish.
 */
package com.quatevex.newmedia.spread.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.TaskDetailsListActivity;
import com.quatevex.newmedia.spread.adapter.MyVideoTaskAdapter;
import com.quatevex.newmedia.spread.adapter.MyVideoTaskAdapter.CreateOrderListener;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;
import app.callback2.TaskListCallback;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BaseVideoTaskListFragment extends BaseFragment implements CreateOrderListener, View.OnClickListener {

    /**
     * Only REQUEST_MORE is tested anywhere. It appends and closes the load-more footer, while
     * REQUEST_INIT and REQUEST_REFRESH both replace the list and close the header.
     */
    public final int REQUEST_INIT = 1;
    public final int REQUEST_MORE = 2;
    public final int REQUEST_REFRESH = 3;

    //回调
    public TaskListCallback callback;

    /**
     * Holds the page of the latest request. It is set to 1 by initView and pull-down, increased by
     * pull-up, and moved back by loadVideoTaskList after a failed or empty load-more.
     */
    public int mPage;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.myTaskRecyclerView)
    public RecyclerView myTaskRecyclerView;
    public MyVideoTaskAdapter adapter;

    /**
     * This is the same list instance the adapter reads. It is cleared and filled in place, then
     * announced with notifyDataSetChanged.
     */
    public List<MyTaskEntity> myTaskList = new ArrayList<>();

    public int fragmentIndex;

    public View requestFail;

    public View noData;

    public View requestFailureData;

    public ImageView noDataImage;

    public TextView noDataText;

    public TextView loadAgain;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_my_task, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        noData = findView(R.id.no_data);
        requestFailureData = findView(R.id.request_failure_data);
        noDataImage = (ImageView) findView(R.id.no_data_image);
        noDataText = (TextView) findView(R.id.no_data_text);
        loadAgain = (TextView) findView(R.id.load_again);
        loadAgain.setOnClickListener(this);
        //初始化刷新数据,加载View
        mPage = 1;
        myTaskRecyclerView = (RecyclerView) findView(R.id.myTaskRecyclerView);
        taskRecyclerView();
        refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
        // These listeners change only mPage. No request starts here, so an indicator stays open
        // until requestData's callback reaches requestFinish.
        refreshLayout.setOnRefreshListener(refreshLayout -> onPullDownToRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onPullUpToRefresh());
    }

    @Override
    public void onClick(View view) {

    }

    public void onPullDownToRefresh() {
        mPage = 1;
    }

    /**
     * 上拉加载更多
     */
    public void onPullUpToRefresh() {
        mPage++;
    }

    /**
     * 更新视图
     */
    private void refreshLoadMoreView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, and onResume follows onViewCreated, so the views from initView
        // already exist here.
        initData(0);
    }

    private void taskRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myTaskRecyclerView.setLayoutManager(layoutManager);
        adapter = new MyVideoTaskAdapter(myTaskList, mContext, this);
        myTaskRecyclerView.setAdapter(adapter);
    }

    /**
     * 显示无数据界面
     */
    private void showViewByNoData() {
        // Switches to the empty panel without clearing myTaskList or notifying the adapter.
        myTaskRecyclerView.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
        requestFailureData.setVisibility(View.GONE);
        noDataImage.setVisibility(View.INVISIBLE);
        noDataText.setText("\u5F53\u524D\u8FD8\u6CA1\u6709\u4EFB\u52A1\u54E6~\u8D76\u5FEB\u53BB\u6DFB\u52A0\u5427");
    }

    /**
     * 显示界面
     */
    private void showViewByData() {
        myTaskRecyclerView.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        requestFailureData.setVisibility(View.GONE);
        noDataImage.setVisibility(View.GONE);
        noDataText.setText("\u5F53\u524D\u8FD8\u6CA1\u6709\u4EFB\u52A1\u54E6~\u8D76\u5FEB\u53BB\u6DFB\u52A0\u5427");
    }

    /**
     * 显示界面
     */
    private void showViewByNetWorkError() {
        // Leaves the list's own visibility unchanged and only shows the failure panel over the
        // empty one.
        requestFailureData.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
    }

    //展示数据
    public void requestData(int page, int state, int arg) {
        mPage = page;
        loadVideoTaskList(page, state, arg);
    }

    private void requestFinish(int state) {
        // Closes the footer for a load-more and the header for any other state.
        if (REQUEST_MORE == state) {
            refreshLayout.finishLoadMore(state);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void createOrder(MyTaskEntity entity, String status) {
        Intent intent = new Intent(mContext, TaskDetailsListActivity.class);
        // The whole entity is passed to the detail screen under the key MyTaskEntity. The status
        // argument is ignored.
        intent.putExtra("MyTaskEntity", entity);
        startActivity(intent);
    }

    /**
     * 我的视频任务
     */
    private void loadVideoTaskList(int page, int state, int arg) {
        RequestApiManage.getInstance().requestMyTaskList(mContext, page, arg, new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                // Once the fragment is detached, the response is dropped without touching views or
                // the list.
                if (!isDetached()) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    JSONObject header = (JSONObject) jsonObject.get("Header");
                    // Result 0 means success. Any other value only shows Msg and then calls
                    // requestFinish.
                    if (header.getIntValue("Result") == 0) {
                        JSONArray content = jsonObject.getJSONArray("Content");
                        if (content != null && content.size() > 0) {
                            // Replaces the list for a first load or refresh; a load-more keeps the
                            // existing items and appends.
                            if (state != REQUEST_MORE) {
                                showViewByData();
                                myTaskList.clear();
                            }
                            // Copies each Content element field by field. getIntValue yields 0 and
                            // getString yields null for a missing key, so an absent field does not
                            // stop the loop. The keys title and img_url are stored into task_title
                            // and task_img.
                            for (int i = 0; i < content.size(); i++) {
                                JSONObject obj = (JSONObject) content.get(i);
                                MyTaskEntity myTaskEntity = new MyTaskEntity();
                                myTaskEntity.setId(obj.getIntValue("id"));
                                myTaskEntity.setUid(obj.getIntValue("uid"));
                                myTaskEntity.setCreate_time(obj.getString("create_time"));
                                myTaskEntity.setTask_id(obj.getIntValue("task_id"));
                                myTaskEntity.setTask_title(obj.getString("title"));
                                myTaskEntity.setTask_img(obj.getString("img_url"));
                                myTaskEntity.setStart_time(obj.getString("start_time"));
                                myTaskEntity.setEnd_time(obj.getString("end_time"));
                                myTaskEntity.setUpdate_time(obj.getString("update_time"));
                                myTaskEntity.setContent(obj.getString("content"));
                                myTaskEntity.setRule(obj.getIntValue("rule"));
                                myTaskEntity.setInterval(obj.getIntValue("interval"));
                                myTaskEntity.setPlatform(obj.getIntValue("platform"));
                                myTaskEntity.setPid(obj.getIntValue("pid"));
                                myTaskEntity.setStatus(obj.getIntValue("status"));
                                myTaskEntity.setAmount(obj.getString("amount"));
                                myTaskEntity.setRate(obj.getIntValue("rate"));
                                myTaskEntity.setType(obj.getIntValue("type"));
                                myTaskEntity.setState(obj.getString("state"));
                                myTaskEntity.setBan_xhs(obj.getString("ban_xhs"));
                                myTaskEntity.setService(obj.getString("service"));
                                myTaskList.add(myTaskEntity);
                            }
                            // A non-empty page re-enables load-more, which an earlier empty
                            // load-more may have switched off.
                            refreshLayout.setEnableLoadMore(true);
                            refreshLoadMoreView();
                        } else {
                            if (state != REQUEST_MORE) {
                                showViewByNoData();
                            } else {
                                // An empty load-more resets mPage to 1 and disables load-more. An
                                // empty first load or refresh shows the empty panel instead.
                                mPage = 1;
                                toast("当前已无更多数据");
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }
                        requestFinish(state);
                    } else {
                        toast(header.getString("Msg"));
                        requestFinish(state);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (!isDetached()) {
                    toast(message);
                    if (state != REQUEST_MORE) {
                        showViewByNetWorkError();
                    } else {
                        // Steps back past the failed page. For example, a failed page 4 sets mPage
                        // to 3, so the next pull-up increment asks for 4 again.
                        mPage = page - 1;
                    }
                    requestFinish(state);
                }
            }
        });
    }


    /**
     * Returns this fragment so the setter can be chained. The stored callback is not read anywhere
     * in this class.
     */
    public BaseFragment setCallback(TaskListCallback callback) {
        this.callback = callback;
        return this;
    }


}
