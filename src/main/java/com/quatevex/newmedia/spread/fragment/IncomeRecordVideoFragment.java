/*
 * Shows a paged list of personal income records for video forwarding, fetched with
 * getPersonalVideoIncomeList and rendered by PersonalIncomeRecordAdapter from
 * accountListEntityList. After onViewCreated calls initView, the views are looked up, the refresh
 * and load-more listeners are installed and page 1 is requested. In the callback of requestData,
 * both refresh indicators are stopped first. Then the rows are replaced on page 1 or appended on
 * later pages, load-more is disabled on an empty later page, or the empty-state view is shown. The
 * page field is the cursor shared by the listeners and the error handler.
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.MainActivity;
import com.quatevex.newmedia.spread.adapter.PersonalIncomeRecordAdapter;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.OrderStatusEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人图文、视频转发赚钱收益
 */
public class IncomeRecordVideoFragment extends BaseFragment {
    public Unbinder unbinder;
    public PersonalIncomeRecordAdapter mPersonalIncomeRecordAdapter;

    /**
     * Page of the latest request: reset to 1 on refresh, incremented before each load-more, and
     * decremented again when that later page fails.
     */
    public int page = 1;
    /**
     * Given to the adapter in initView; requestData edits it in place and then calls
     * notifyDataSetChanged.
     */
    public List<OrderStatusEntity> accountListEntityList;

    @BindView(R.id.incomeRecyclerView)
    public RecyclerView incomeRecyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ImageView noDataImage;
    public View noIncomeData;
    public TextView noDataTitle;
    public TextView tvMake;
    public TextView noDataText;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_record, container, false);
        // Binds the @BindView fields; initView assigns them once more through findView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    @Override
    public void initView() {
        super.initView();
        // Created before the adapter so that the adapter is built over this list.
        accountListEntityList = new ArrayList<>();

        incomeRecyclerView = findView(R.id.incomeRecyclerView);
        refreshLayout = findView(R.id.refreshLayout);
        noDataImage = findView(R.id.no_data_image);
        // Unlike the picture-and-text screen, this container's background is not changed here.
        noIncomeData = findView(R.id.no_income_data);
        noDataTitle = findView(R.id.no_data_title);
        noDataText = findView(R.id.no_data_text);
        tvMake = findView(R.id.tvMake);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        incomeRecyclerView.setLayoutManager(layoutManager);
        mPersonalIncomeRecordAdapter = new PersonalIncomeRecordAdapter(accountListEntityList);
        incomeRecyclerView.setAdapter(mPersonalIncomeRecordAdapter);

        // A refresh sets page to 1 and passes the field, so the callback sees 1 and clears the old
        // rows before it adds the new ones.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData(page, 0);
            }
        });

        // For example, page goes from 1 to 2 and requests 2; the callback appends, and onError
        // would set the field back to 1.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestData(page, 0);
            }
        });

        requestData(page, 0);
    }

    /**
     * The page argument hides the field, so the callbacks reach the cursor through
     * IncomeRecordVideoFragment.this.page; type is unused.
     */
    public void requestData(int page, int type) {

        RequestApiManage.getInstance().getPersonalVideoIncomeList(mContext, page, new StringNetCallback() {
            @Override
            public void onError(int error_code, String content) {
                // Decrements only if no newer request has moved the cursor. A failed request 3
                // with the field at 3 leaves 2, so the next load-more asks for 3 again. Page 1 is
                // never decremented.
                if (page > 1 && IncomeRecordVideoFragment.this.page == page) {
                    IncomeRecordVideoFragment.this.page = page - 1;
                }
                // Both indicators are stopped, since a failure can come from either a refresh or a
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                toast(content);
            }

            @Override
            public void onSuccess(String result) {
                // Nothing is parsed or shown once the fragment is detached.
                if (!isDetached()) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    JSONObject Header = (JSONObject) jsonObject.get("Header");

                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // A Result of 0 in Header is the only case that reads Content; every other
                    // value shows the empty state.
                    if (Header.getIntValue("Result") == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Content");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // Clearing waits for a non-empty first page, so an empty refresh
                            // leaves the old rows in the list behind the empty-state view.
                            if (page == 1) {
                                accountListEntityList.clear();
                            }
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject item = (JSONObject) jsonArray.get(i);
                                OrderStatusEntity orderStatusEntity = new OrderStatusEntity();
                                orderStatusEntity.setId(item.getIntValue("id"));
                                orderStatusEntity.setUid(item.getIntValue("uid"));
                                orderStatusEntity.setCreate_time(item.getString("create_time"));
                                orderStatusEntity.setStatus(item.getIntValue("status"));
                                orderStatusEntity.setAll_count(item.getIntValue("all_count"));
                                orderStatusEntity.setDay_count(item.getIntValue("day_count"));
                                orderStatusEntity.setCover(item.getString("cover"));
                                // Reads the caption key, whereas the picture-and-text fragment
                                // fills the caption from task_title.
                                orderStatusEntity.setCaption(item.getString("caption"));
                                orderStatusEntity.setUser_name(item.getString("user_name"));
                                orderStatusEntity.setRemark(item.getString("remark"));
                                orderStatusEntity.setAmount(item.getString("amount"));
                                orderStatusEntity.setLevel_title(item.getString("level_title"));
                                accountListEntityList.add(orderStatusEntity);
                            }
                            // Load-more is re-enabled after any non-empty page, undoing an earlier
                            // end-of-data switch.
                            refreshLayout.setEnableLoadMore(true);
                            noIncomeData.setVisibility(View.GONE);
                            incomeRecyclerView.setVisibility(View.VISIBLE);
                            mPersonalIncomeRecordAdapter.notifyDataSetChanged();

                        } else {
                            // An empty later page is treated as the end of the data and turns
                            // load-more off; an empty page 1 shows the empty state.
                            if (page != 1) {
                                toast("当前已无更多数据");
                                refreshLayout.setEnableLoadMore(false);
                            } else
                                showNoDataView();
                        }
                    } else {
                        showNoDataView();
                    }
                }
            }
        });
    }


    /**
     * Makes the no-income container, image and texts visible, hides the list, and points tvMake at
     * MainActivity while finishing the host activity; the click listener is replaced on every
     * call.
     */
    public void showNoDataView() {
        noIncomeData.setVisibility(View.VISIBLE);
        noDataImage.setVisibility(View.VISIBLE);
        noDataImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_no_income, null));
        noDataTitle.setText("你还没有任何收益");
        noDataText.setText("快去领取任务赚取奖励吧");
        incomeRecyclerView.setVisibility(View.GONE);

        tvMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MainActivity.class));
                getActivity().finish();
            }
        });
    }

}
