/*
 * Shows the user's team income. It displays an amount passed in the start intent, asks the server
 * for team profit data, turns each item of the reply's "Content" array into a MyTeamIncomeEntity
 * and lists them in a vertical RecyclerView. An empty array or a failed request hides the list and
 * its header and shows an empty-state panel whose button opens MainActivity. The entity list is
 * shared state: the network callback fills it and the adapter is built on that same list. Fields
 * marked with BindView are filled by ButterKnife.bind in onCreate, and initView also looks up
 * views itself with findView.
 */
package com.quatevex.newmedia.spread.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.quatevex.newmedia.spread.adapter.MyTeamIncomeAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.entity.MyTeamIncomeEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.view.NavigationView;

import app.network.callback2.StringNetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队收益
 */
public class MyTeamIncomeActivity extends BaseActivity implements MyTeamIncomeAdapter.DeleteListener {
    @BindView(R.id.navigation_money)
    public NavigationView navigationMoney;//标题栏
    @BindView(R.id.tvMoney)
    public TextView tvMoney;//当前金额
    @BindView(R.id.incomeRecyclerView)
    public RecyclerView incomeRecyclerView;

    /**
     * Created in initView and filled only by the success callback; the adapter gets this same list
     * reference.
     */
    public List<MyTeamIncomeEntity> accountListEntityList;
    public MyTeamIncomeAdapter mMyTeamIncomeAdapter;
    @BindView(R.id.rlUserContribution)
    public RelativeLayout rlUserContribution;
    /**
     * These empty-state views are found with findView in initView, and only showNoDataView uses
     * them.
     */
    public View noIncomeData;
    public ImageView noDataImage;
    public TextView noDataTitle;
    public TextView noDataText;
    public TextView tvMake;

    /**
     * Makes the content sit below the system bars, with dark status bar text on the c_5BAAFF
     * color.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.c_5BAAFF)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team_income_record;
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initView() {
        // The activity must be started with an extras bundle; without one, getString is called on
        // null and throws.
        Bundle rootBundle = this.getIntent().getExtras();
        String teamTempMoney = rootBundle.getString("teamTempMoney");
        incomeRecyclerView = (RecyclerView) findView(R.id.incomeRecyclerView);
        rlUserContribution = (RelativeLayout) findView(R.id.rlUserContribution);

        noDataImage = (ImageView) findView(R.id.no_data_image);
        noIncomeData = findView(R.id.no_income_data);
        noDataTitle = (TextView) findView(R.id.no_data_title);
        noDataText = (TextView) findView(R.id.no_data_text);
        tvMake = (TextView) findView(R.id.tvMake);
        // The amount from the intent is shown exactly as passed, with no formatting.
        tvMoney.setText(teamTempMoney);

        accountListEntityList = new ArrayList<>();
        // Every call to initView starts a new request and appends its results to the list made
        // just above.
        RequestApiManage.getInstance().getMyTeamProfitData(mContext, new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                // The reply can arrive after the activity has started finishing, so all UI work is
                // skipped then.
                if (!isFinishing()) {
                    // The reply is expected to hold a "Header" object with "Result" and "Msg" and
                    // a "Content" array; a Result of 0 means success.
                    JSONObject objRoot = JSON.parseObject(response);
                    JSONObject objHeader = (JSONObject) objRoot.get("Header");
                    int result = objHeader.getIntValue("Result");
                    if (result == 0) {
                        JSONArray content = objRoot.getJSONArray("Content");
                        // A missing or empty array leads to the empty-state panel, not to an empty
                        // list.
                        if (null != content && content.size() > 0) {
                            for (int i = 0; i < content.size(); i++) {
                                JSONObject json = (JSONObject) content.get(i);

                                MyTeamIncomeEntity myTeamIncomeEntity = new MyTeamIncomeEntity();
                                // With fastjson, getIntValue gives 0 for a missing key and
                                // getString gives null, so incomplete items still make entities.
                                myTeamIncomeEntity.setId(json.getIntValue("id"));
                                myTeamIncomeEntity.setUid(json.getIntValue("uid"));
                                myTeamIncomeEntity.setHead(json.getString("head"));
                                myTeamIncomeEntity.setCreate_time(json.getString("create_time"));
                                myTeamIncomeEntity.setNickname(json.getString("nickname"));
                                myTeamIncomeEntity.setRegister_time(json.getString("register_time"));
                                myTeamIncomeEntity.setUpdate_time(json.getString("update_time"));
                                myTeamIncomeEntity.setApply_count(json.getString("apply_count"));
                                myTeamIncomeEntity.setMine_count(json.getString("mine_count"));
                                myTeamIncomeEntity.setTeam_count(json.getString("team_count"));
                                myTeamIncomeEntity.setGain_count(json.getString("gain_count"));

                                accountListEntityList.add(myTeamIncomeEntity);
                            }

                            // The RecyclerView gets its adapter only once every item has been
                            // parsed, so it stays empty until the data arrives.
                            taskRecyclerView();
                        } else {
                            showNoDataView();
                        }


                    } else {
                        // A non-zero Result only shows the server's message; neither the list nor
                        // the empty-state panel is set up.
                        toast(objHeader.getString("Msg"));
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                if (!isFinishing()) {
                    toast("网络异常");
                    // A failed request is shown the same way as an empty team.
                    showNoDataView();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Each call builds a new vertical layout manager and a new adapter on the shared list, and
     * passes this activity as the adapter's DeleteListener.
     */
    private void taskRecyclerView() {
        LinearLayoutManager TaskRvSearchManage = new LinearLayoutManager(mContext);
        TaskRvSearchManage.setOrientation(LinearLayoutManager.VERTICAL);
        incomeRecyclerView.setLayoutManager(TaskRvSearchManage);
        mMyTeamIncomeAdapter = new MyTeamIncomeAdapter(accountListEntityList, this);
        incomeRecyclerView.setAdapter(mMyTeamIncomeAdapter);
    }

    @Override
    public void otherViewClick(View view) {
        // No view has its own case, so every click falls through to the default and does nothing.
        switch (view.getId()) {
            default:
                break;
        }

    }

    @Override
    public void deleteListener(int itemChangePosition) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the fields marked with BindView get filled from the
        // layout that is now set.
        ButterKnife.bind(this);
    }

    /**
     * Swaps the contribution header and the list for the empty-state panel. The panel's text says
     * that for every 10 yuan a team member earns, the user gets one.
     */
    public void showNoDataView() {
        rlUserContribution.setVisibility(View.GONE);
        noIncomeData.setVisibility(View.VISIBLE);
        noDataImage.setVisibility(View.VISIBLE);
        noDataImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_my_team_income, null));
        noDataTitle.setText("暂无团队成员");
        noDataText.setText("团队成员每获取10元奖励，您便可获得一元奖励\n哦，快去组建你的团队一起来赚取奖励。");
        tvMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyTeamIncomeActivity.this, MainActivity.class));
                // The income screen finishes after opening MainActivity, so pressing back does not
                // come back to it.
                finish();
            }
        });
        incomeRecyclerView.setVisibility(View.GONE);
    }
}
