/*
 * Shows a paged list of personal income records for picture-and-text task forwarding, fetched with
 * getPersonalPicTextIncomeList and shown through PersonalIncomeRecordAdapter over
 * accountListEntityList. onViewCreated calls initView, which looks up the views, attaches the
 * adapter, installs the pull-to-refresh and load-more listeners and requests page 1. The callback
 * in requestData has four outcomes: it replaces the rows for page 1, appends them for later pages,
 * turns load-more off when a later page comes back empty, or switches to the empty-state view. The
 * page field is the cursor that the listeners and the error handler share.
 */
package com.quatevex.newmedia.spread.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人图文、视频转发赚钱收益
 */
public class IncomeRecordPicTextFragment extends BaseFragment {
    public Unbinder unbinder;
    public PersonalIncomeRecordAdapter mPersonalIncomeRecordAdapter;

    /**
     * Page number of the latest request: refresh sets it to 1, load-more increments it before
     * requesting, and a failed later-page request rolls it back.
     */
    public int page = 1;
    /**
     * Handed to the adapter in initView; requestData clears it or appends to it and then calls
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
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_record, container, false);
        // ButterKnife fills the two @BindView fields here, and initView later assigns them again
        // through findView.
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
        // The list is created before the adapter so that the adapter receives this instance.
        accountListEntityList = new ArrayList<>();

        incomeRecyclerView = findView(R.id.incomeRecyclerView);
        refreshLayout = findView(R.id.refreshLayout);
        noDataImage = findView(R.id.no_data_image);
        noIncomeData = findView(R.id.no_income_data);
        // Only the picture-and-text screen paints the empty-state container white; the video
        // fragment leaves its background as it is.
        noIncomeData.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white));
        noDataTitle = findView(R.id.no_data_title);
        noDataText = findView(R.id.no_data_text);
        tvMake = findView(R.id.tvMake);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        incomeRecyclerView.setLayoutManager(layoutManager);
        mPersonalIncomeRecordAdapter = new PersonalIncomeRecordAdapter(accountListEntityList);
        incomeRecyclerView.setAdapter(mPersonalIncomeRecordAdapter);

        // Pull-to-refresh restarts at page 1, so the callback's page == 1 branch clears the old
        // rows before it adds the new ones.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestData(1,0);
        });

        // The counter is advanced before the request, for example from 2 to 3, so the callback
        // receives 3 and appends; if that request fails, onError sets the counter back to 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestData(page,0);
        });

        // The first load uses page, which is still 1 here.
        requestData(page,0);
    }

    /**
     * The page parameter shadows the field, so the callbacks compare the requested page with
     * IncomeRecordPicTextFragment.this.page; type is not read.
     */
    public void requestData(int page,int type) {
        RequestApiManage.getInstance().getPersonalPicTextIncomeList(mContext, page, new StringNetCallback() {
            @Override
            public void onError(int error_code, String content) {
                toast(content);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Rolls back only when the failed request is still the latest one. If the field is
                // 3 and request 3 fails, the field becomes 2 and the next load-more retries 3. If
                // a refresh has already reset the field to 1, the two values differ and nothing
                // changes. Page 1 is never rolled back.
                if (page > 1 && IncomeRecordPicTextFragment.this.page == page) {
                    IncomeRecordPicTextFragment.this.page = page - 1;
                }
            }

            @Override
            public void onSuccess(String result) {
                // Parsing and view updates are skipped once the fragment is detached.
                if (!isDetached()) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    JSONObject Header = (JSONObject) jsonObject.get("Header");
                    // Both indicators are stopped whatever the result, because the same callback
                    // serves refresh and load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Only a Header Result of 0 leads to reading Content; any other value shows
                    // the empty state, even for a load-more.
                    if (Header.getIntValue("Result") == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Content");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // Rows are cleared only when a non-empty page 1 arrives. After an
                            // empty refresh the old rows stay in the list while the empty-state
                            // view hides the RecyclerView.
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
                                // The server's task_title field fills the caption, whereas the
                                // video fragment reads caption.
                                orderStatusEntity.setCaption(item.getString("task_title"));
                                orderStatusEntity.setUser_name(item.getString("user_name"));
                                orderStatusEntity.setRemark(item.getString("remark"));
                                orderStatusEntity.setAmount(item.getString("amount"));
                                orderStatusEntity.setLevel_title(item.getString("level_title"));
                                accountListEntityList.add(orderStatusEntity);
                            }
                            // Turns load-more back on in case an earlier empty later page switched
                            // it off.
                            refreshLayout.setEnableLoadMore(true);
                            noIncomeData.setVisibility(View.GONE);
                            incomeRecyclerView.setVisibility(View.VISIBLE);
                            mPersonalIncomeRecordAdapter.notifyDataSetChanged();
                        } else {
                            // An empty later page marks the end of the data, so load-more stays
                            // off until a non-empty response turns it on again; an empty page 1
                            // shows the empty state instead.
                            if (page != 1) {
                                toast("当前已无更多数据");
                                refreshLayout.setEnableLoadMore(false);
                            } else{
                                showNoDataView();
                            }
                        }
                    } else{
                        showNoDataView();
                    }
                }
            }
        });
    }


    /**
     * Shows the container with the no-income image and texts, hides the list, and makes tvMake
     * open MainActivity and finish the host activity; each call replaces the previous click
     * listener.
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
