/*
 * Shows one page-by-page list of orders in a RecyclerView inside a pull-to-refresh layout.
 * Pull-down sets mPage to 1 and pull-up increments it; each then calls a hook that subclasses
 * override to call requestData with their own order status. requestData parses the fastjson
 * response into OrderStatusEntity rows in crushList, which the adapter displays. It switches
 * between the list and a no-data placeholder and turns load-more off once a page comes back empty.
 * The adapter reports row actions back here. Expediting updates one row after the server accepts
 * it, and "see why" opens the order details screen.
 */
package com.quatevex.newmedia.spread.orderfragment;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.OrderDetailsActivity;
import com.quatevex.newmedia.spread.adapter.OrderStatusListAdapter;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.OrderStatusEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.network.bean.ExpeditingBean;

import app.callback2.TaskListCallback;
import app.network.callback2.StringNetCallback;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BaseOrderFragment extends BaseFragment implements View.OnClickListener, OrderStatusListAdapter.OrderActionListener {

    public TaskListCallback callback;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by subclasses before inflation; OrderAllFragment uses 0 and passes it to
     * callback.complete.
     */
    public int fragmentIndex;

    public View no_data;
    public ImageView no_data_image;
    public TextView no_data_text;
    @BindView(R.id.orderRecyclerViewList)
    public RecyclerView orderRecyclerViewList;

    /**
     * Only REQUEST_MORE changes behaviour here: an empty or failed load-more keeps the rows
     * already shown instead of switching to the placeholder.
     */
    public final int REQUEST_INIT = 1;
    public final int REQUEST_MORE = 2;
    public final int REQUEST_REFRESH = 3;
    /**
     * One-based page counter; page 1 means replace the list, and higher pages append to it.
     */
    public int mPage = 1;
    public int mTempTaskId;

    /**
     * The same instance is handed to the adapter in initView. requestData clears and appends to it
     * in place, then notifies the adapter.
     */
    public List<OrderStatusEntity> crushList = new ArrayList<>();
    public OrderStatusListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_order_details_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        orderRecyclerViewList = findView(R.id.orderRecyclerViewList);
        no_data = findView(R.id.no_data);
        no_data_image = findView(R.id.no_data_image);
        no_data_text = findView(R.id.no_data_text);
        // Passing this as the action listener routes row actions to expediting and seeWhyListener
        // below.
        adapter = new OrderStatusListAdapter(crushList, mContext, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecyclerViewList.setLayoutManager(mLayoutManager);
        adapter.setNewData(crushList);
        orderRecyclerViewList.setAdapter(adapter);
        refreshLayout = findView(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                // finishRefresh(2000) closes the spinner after 2000 ms whether or not the request
                // has returned.
                refreshLayout.finishRefresh(2000);
                onPullDownToRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is incremented before onPullUpToRefresh, so subclasses request the next
                // page. A load-more that fails with a network error rolls it back; an empty one
                // does not.
                mPage++;
                refreshLayout.finishLoadMore(2000);
                onPullUpToRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Hides the list and the image and shows only the placeholder text; showDataView reverses the
     * visibility.
     */
    private void showNoDataView() {
        orderRecyclerViewList.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
        no_data_image.setVisibility(View.GONE);
        no_data_text.setText("暂无订单，快去创建新订单吧~");
    }

    private void showDataView() {
        orderRecyclerViewList.setVisibility(View.VISIBLE);
        no_data.setVisibility(View.GONE);
        no_data_image.setVisibility(View.GONE);
        no_data_text.setText("暂无订单，快去创建新订单吧~");
    }

    /**
     * The taskId and status are sent to the server as given, and page decides between replacing
     * and appending rows.
     */
    public void requestData(int requestType, int page, int status, int taskId, boolean isActivity) {
        mTempTaskId = taskId;
        RequestApiManage.getInstance().getOrderList(mContext, page, status, taskId, new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                // Skips all view updates when the fragment has been detached before the response
                // arrives.
                if (!isDetached()) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    JSONObject header = (JSONObject) jsonObject.get("Header");
                    // A missing Result reads as 0 through getIntValue, which counts as success
                    // here.
                    int result = header.getIntValue("Result");
                    if (result == 0) {
                        JSONArray list = jsonObject.getJSONArray("Content");
                        if (list != null && list.size() > 0) {
                            // If an earlier empty page turned load-more off, a non-empty first
                            // page turns it back on. For example, a refresh after reaching the end
                            // re-enables pull-up.
                            if (page == 1) {
                                showDataView();
                                refreshLayout.setEnableLoadMore(true);
                                crushList.clear();
                            }
                            // Missing numeric keys become 0 via getIntValue and missing text keys
                            // become null via getString.
                            for (int i = 0; i < list.size(); i++) {
                                JSONObject jsonObjectList = (JSONObject) list.get(i);
                                OrderStatusEntity entity = new OrderStatusEntity();
                                entity.setId(jsonObjectList.getIntValue("id"));
                                entity.setUid(jsonObjectList.getIntValue("uid"));

                                entity.setCreate_time(jsonObjectList.getString("create_time"));
                                entity.setStatus(jsonObjectList.getIntValue("status"));
                                entity.setAll_count(jsonObjectList.getIntValue("all_count"));
                                entity.setDay_count(jsonObjectList.getIntValue("day_count"));

                                entity.setCover(jsonObjectList.getString("cover"));
                                entity.setCaption(jsonObjectList.getString("caption"));
                                entity.setAmount(jsonObjectList.getString("amount"));
                                entity.setUser_name(jsonObjectList.getString("user_name"));
                                entity.setRemark(jsonObjectList.getString("remark"));
                                entity.setLevel_title(jsonObjectList.getString("level_title"));
                                entity.setLikes(jsonObjectList.getString("likes"));
                                entity.setUpdateTime(jsonObjectList.getString("update_time"));
                                entity.setIs_cshen(jsonObjectList.getString("is_cshen"));
                                crushList.add(entity);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page leaves crushList unchanged. On init or refresh the
                            // list view is only hidden behind the placeholder, and load-more is
                            // turned off in every case.
                            if (requestType != REQUEST_MORE) {
                                showNoDataView();
                            }
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // On a non-zero Result, load-more stays enabled and mPage is not rolled
                        // back.
                        if (requestType != REQUEST_MORE) {
                            showNoDataView();
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Shows a toast and rolls back a load-more page; the list and views stay as they
                // were.
                if (requestType == REQUEST_MORE) {
                    mPage--;
                }
                toast("网络异常");
            }
        });
    }

    /**
     * 催审
     */
    @Override
    public void expediting(OrderStatusEntity bean, int pos) {
        // The order id is sent as a string.
        RequestApiManage.getInstance().expeditiing(getContext(), String.valueOf(bean.getId()), new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                // The entry is looked up again in crushList, since the list may have been rebuilt.
                ExpeditingBean expeditingBean = new Gson().fromJson(response, ExpeditingBean.class);
                // The server's message is shown whether or not Result is 0.
                toast(expeditingBean.getHeader().getMsg());
                // Integer.valueOf(0).equals is false for a null Result, so a missing code counts
                // as failure.
                if (Integer.valueOf(0).equals(expeditingBean.getHeader().getResult())) {
                    // indexOf matches by equals; -1 means the row is no longer present, and
                    // nothing is updated.
                    int index = crushList.indexOf(bean);
                    if (index >= 0) {
                        // Marks the order as expedited and redraws only that row.
                        crushList.get(index).setIs_cshen("1");
                        adapter.notifyItemChanged(index);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast("催审失败：" + msg);
            }
        });
    }

    /**
     * 查看失败原因
     */
    @Override
    public void seeWhyListener(OrderStatusEntity bean) {
        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
        // OrderDetailsActivity must read the extra with the same key, "OrderStatusEntity".
        intent.putExtra("OrderStatusEntity", bean);
        startActivity(intent);
    }

    /**
     * Empty hook, called after mPage has been reset to 1; subclasses issue the refresh request
     * here.
     */
    public void onPullDownToRefresh() {
    }

    /**
     * Empty hook, called after mPage has been incremented; subclasses request that page here.
     */
    public void onPullUpToRefresh() {
    }

    /**
     * Returns this for chaining. It must be called before the view is created, because
     * OrderAllFragment calls callback.complete in onViewCreated.
     */
    public BaseFragment setCallback(TaskListCallback callback) {
        this.callback = callback;
        return this;
    }
}
