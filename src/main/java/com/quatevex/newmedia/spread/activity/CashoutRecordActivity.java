package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.CashOutRecordAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.databinding.ActivityCashOutRecordListBinding;
import com.quatevex.newmedia.spread.entity.CashOutRecordEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录。Started by CashoutViewActivity with "personaApplyCount" (the amount cashed out so far);
 * lists the cash-outs a page at a time, pull down for page 1 again, scroll on for the next.
 */
public class CashoutRecordActivity extends BaseActivity {
    public ActivityCashOutRecordListBinding binding;
    public CashOutRecordAdapter mCashOutRecordAdapter;
    public List<CashOutRecordEntity> recordList = new ArrayList<>();
    public int page = 1;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out_record_list;
    }

    @Override
    public void initObj() {
    }

    @Override
    public void initView() {
        binding = ActivityCashOutRecordListBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvApplyMoney.setText(getIntent().getStringExtra("personaApplyCount"));
        binding.ivDialogBack.setOnClickListener(this);
        binding.cashOutRecordRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCashOutRecordAdapter = new CashOutRecordAdapter(recordList, mContext);
        binding.cashOutRecordRecyclerView.setAdapter(mCashOutRecordAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            requestData(page);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestData(page);
        });
    }

    @Override
    public void initData() {
        requestData(page);
    }

    public void requestData(int page) {
        RequestApiManage.getInstance().getCashOutList(mContext, page, new StringNetCallback() {
            @Override
            public void onSuccess(String result) {
                if (isFinishing()) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                JSONObject jsonObject = JSON.parseObject(result);
                JSONObject header = jsonObject.getJSONObject("Header");
                if (header.getIntValue("Result") != 0) {
                    toast(header.getString("Msg"));
                    return;
                }
                JSONArray content = jsonObject.getJSONArray("Content");
                if (page == 1) {
                    recordList.clear();
                }
                if (content == null || content.isEmpty()) {
                    toast(page == 1 ? "暂无提现记录" : "当前已无更多数据");
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    for (int i = 0; i < content.size(); i++) {
                        JSONObject item = content.getJSONObject(i);
                        CashOutRecordEntity entity = new CashOutRecordEntity();
                        entity.setAmount(item.getString("amount"));
                        entity.setApyType(item.getIntValue("pay_type"));
                        entity.setStatus(item.getIntValue("status"));
                        entity.setRemark(item.getString("remark"));
                        entity.setCreate_time(item.getString("create_time"));
                        recordList.add(entity);
                    }
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                mCashOutRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                if (page > 1 && CashoutRecordActivity.this.page == page) {
                    CashoutRecordActivity.this.page = page - 1;
                }
                if (!isFinishing()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    toast(msg);
                }
            }
        });
    }

    @Override
    public void otherViewClick(View view) {
        if (view.getId() == R.id.ivDialogBack) {
            finish();
        }
    }
}
