/*
 * Shows the details of one order that comes as a Parcelable "OrderStatusEntity" in the start
 * intent: the cover image, the amount, the caption, the play count and a section that depends on
 * the order's status. While an order is under review (status 1), a countdown runs until three days
 * after its creation time and is then replaced by an expedite button, which sends an expedite
 * request for the order id. A delete button opens a confirmation dialog; on confirmation
 * deleteOrder asks the server to delete the order and, on success, finishes the activity after a
 * one-second RxTimers delay. onDestroy disposes RxTimers' timer.
 */
package com.quatevex.newmedia.spread.activity;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.entity.OrderStatusEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.network.bean.ExpeditingBean;
import com.quatevex.newmedia.spread.util.DateUtil;
import com.quatevex.newmedia.spread.view.MarqueeTextView;

import app.ads.util.StrUtil;
import app.network.callback2.StringNetCallback;
import app.dialog.DeleteTipsDialog;
import app.callback2.DialogButtonListener;
import app.core.base.AppContext;
import app.login2.CustomerServiceDialog;
import app.util2.RxTimers;
import com.bumptech.glide.Glide;

import java.util.Date;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tvExpire)
    public MarqueeTextView tvExpire;

    /**
     * Read from the intent in initView and then used by loadData, deleteOrder and expediting, so
     * it must be set before any of them runs.
     */
    public OrderStatusEntity mOrderStatusEntity;
    @BindView(R.id.rlMarquee)
    public RelativeLayout rlMarquee;
    @BindView(R.id.ivDel)
    public ImageView ivDel;
    @BindView(R.id.ivOrderDel)
    public TextView ivOrderDel;
    /**
     * Found with findView in initView and made visible only for completed orders.
     */
    public LinearLayout showPassTips;
    @BindView(R.id.tvUpdateTime)
    public TextView tvUpdateTime;
    /**
     * Created on first use and then reused for every later delete prompt.
     */
    public DeleteTipsDialog mDelTipsDialog;
    @BindView(R.id.rlOrderTitle)
    public RelativeLayout rlOrderTitle;
    @BindView(R.id.ivDialogBack)
    public ImageView ivDialogBack;
    @BindView(R.id.videoImg)
    public ImageView videoImg;
    @BindView(R.id.tvEstimateshouyi)
    public TextView tvEstimateshouyi;
    @BindView(R.id.orderNo)
    public TextView orderNo;
    @BindView(R.id.videoTitle)
    public TextView videoTitle;
    @BindView(R.id.orderStatus)
    public TextView orderStatus;
    @BindView(R.id.tvVideoData)
    public TextView tvVideoData;
    @BindView(R.id.tvVideoTitle)
    public TextView tvVideoTitle;
    @BindView(R.id.dianzanshu)
    public TextView dianzanshu;
    @BindView(R.id.tvPlayshu)
    public TextView tvPlayshu;
    @BindView(R.id.tvExpediting)
    public TextView tvExpediting;
    @BindView(R.id.releaseAccount)
    public TextView releaseAccount;
    @BindView(R.id.releaseTime)
    public TextView releaseTime;
    @BindView(R.id.videoStatusTitle)
    public TextView videoStatusTitle;
    @BindView(R.id.tvCompleteOrder)
    public TextView tvCompleteOrder;
    
    @BindView(R.id.countdownView)
    public CountdownView countdownView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.c_F5F5F5)
                .init();
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initView() {
        // The activity must be started with extras holding "OrderStatusEntity"; otherwise the
        // entity is null and the code below throws.
        Bundle rootBundle = this.getIntent().getExtras();
        //得到需要传过来的数据
        mOrderStatusEntity = rootBundle.getParcelable("OrderStatusEntity");

        rlMarquee = (RelativeLayout) findView(R.id.rlMarquee);
        tvExpire = (MarqueeTextView) findView(R.id.tvExpire);
        ivDel = (ImageView) findView(R.id.ivDel);
        ivOrderDel = (TextView) findView(R.id.ivOrderDel);
        ivDialogBack = (ImageView) findView(R.id.ivDialogBack);
        showPassTips = (LinearLayout) findView(R.id.showPassTips);
        // The activity itself receives this click, and otherViewClick maps this id to the delete
        // confirmation dialog.
        ivOrderDel.setOnClickListener(this);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marquee is stopped before its bar is hidden, so it does not keep scrolling
                // out of sight.
                tvExpire.stopRoll();
                rlMarquee.setVisibility(View.GONE);
            }
        });
        ivDialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvExpediting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expediting();
            }
        });
        tvExpire.setContent("温馨提示：视频数据只展示上传视频后3天的数据");
        tvExpire.setTextSize(12);
        // Uses the entity's update time as given, with no date formatting.
        tvUpdateTime.setText(StrUtil.newBuilder("更新时间：").append(mOrderStatusEntity.getUpdateTime()).toString());
        loadData();
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // The request is keyed by the entity's id.
        RequestApiManage.getInstance().doDeleteOrderById(mContext, mOrderStatusEntity.getId(), new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                if (!isFinishing()) {
                    JSONObject objRoot = JSON.parseObject(response);
                    JSONObject objHeader = (JSONObject) objRoot.get("Header");
                    int result = objHeader.getIntValue("Result");
                    if (result == 0) {
                        toast("订单删除成功");
                        // Waits one second after the success toast before finishing.
                        RxTimers.countdownSeconds(1L, new RxTimers.TickListener() {
                            @Override
                            public void doNext(Object object) {
                                finish();
                            }
                        });
                    } else {
                        toast("订单删除失败");
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the success path, errors are shown even if the activity is finishing.
                toast(message);
            }
        });
    }

    /**
     * 催审
     */
    private void expediting() {
        // Gson reads the reply into an ExpeditingBean. The server's message is always shown, and
        // only Result 0 switches the button to its already-expedited state. There is no
        // isFinishing check here.
        RequestApiManage.getInstance().expeditiing(this, String.valueOf(mOrderStatusEntity.getId()), new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                ExpeditingBean expeditingBean = new Gson().fromJson(response, ExpeditingBean.class);
                toast(expeditingBean.getHeader().getMsg());
                if (expeditingBean.getHeader().getResult() == 0) {
                    //请求成功，设置催审按钮为已催审状态
                    tvExpediting.setSelected(true);
                    tvExpediting.setText("已催审");
                }
            }

            @Override
            public void onError(int code, String message) {
                toast("催审失败：" + message);
            }
        });
    }

    @Override
    public void initData() {
    }

    @SuppressLint("SetTextI18n")
    private void loadData() {
        // Glide is given the application context, so this load is not tied to the activity's
        // lifecycle; the same image serves as placeholder and error image.
        Glide.with(AppContext.getInstance()).asBitmap().load(mOrderStatusEntity.getCover()).placeholder(R.mipmap.ic_no_video).error(R.mipmap.ic_no_video).into(videoImg);
        tvEstimateshouyi.setText(mOrderStatusEntity.getAmount());
        orderNo.setText(String.valueOf(mOrderStatusEntity.getId()));
        videoTitle.setText(mOrderStatusEntity.getCaption());
        tvVideoTitle.setText(mOrderStatusEntity.getCaption());
        // Concatenating with an empty string turns the numeric day count into text.
        tvPlayshu.setText(mOrderStatusEntity.getDay_count() + "");
        // Only statuses 1, 2 and 3 have a branch; any other value leaves the status views, the
        // countdown and the button as the layout defines them.
        if (mOrderStatusEntity.getStatus() == 3) {
            //已驳回
            videoStatusTitle.setTextColor(mContext.getResources().getColor(R.color.c_FF3030));
            orderStatus.setText("已驳回");
            tvExpediting.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);
        } else if (mOrderStatusEntity.getStatus() == 1) {
            //待完成--->状态1审核中---2成功 3失败
            videoStatusTitle.setTextColor(mContext.getResources().getColor(R.color.c_FF6341));
            orderStatus.setText("审核中");
            /***
             * 催审按钮倒计时
             */
            //创建时间
            Date createDate = DateUtil.parseDate(mOrderStatusEntity.getCreate_time());
            //当前时间
            Date nowDate = new Date();
            Log.e("Order", "订单创建时间: " + createDate);
            Log.e("Order", "当前时间: " + nowDate);
            // elapsedMs is the time in milliseconds since the order was created. A create time in
            // the future makes it negative.
            long elapsedMs = nowDate.getTime() - createDate.getTime();
            //差值超过3天，已显示催审
            if (elapsedMs >= 3 * 24 * 60 * 60 * 1000) {
                Log.i("Order", StrUtil.newBuilder("loadData:").append(mOrderStatusEntity.getIs_cshen()).toString());
                tvExpediting.setVisibility(View.VISIBLE);
                // An Is_cshen value of "1" marks the order as already expedited, which selects the
                // button and labels it "已催审".
                tvExpediting.setSelected("1".equals(mOrderStatusEntity.getIs_cshen()) ? true : false);
                tvExpediting.setText("1".equals(mOrderStatusEntity.getIs_cshen()) ? "已催审" : "催审");
                countdownView.setVisibility(View.GONE);
            } else {
                tvExpediting.setVisibility(View.GONE);
                countdownView.setVisibility(View.VISIBLE);
                // For an order created one day ago, elapsedMs is 86,400,000, so the countdown
                // starts at 172,800,000 ms (two days). A future creation time makes it longer than
                // three days.
                countdownView.start(3 * 24 * 60 * 60 * 1000 - elapsedMs);
                //设置倒计时结束事件
                countdownView.setOnCountdownEndListener(cv -> {
                    tvExpediting.setVisibility(View.VISIBLE);
                    tvExpediting.setSelected("1".equals(mOrderStatusEntity.getIs_cshen()) ? true : false);
                    tvExpediting.setText("1".equals(mOrderStatusEntity.getIs_cshen()) ? "已催审" : "催审");
                    countdownView.setVisibility(View.GONE);
                });
            }
        } else if (mOrderStatusEntity.getStatus() == 2) {
            //已完成
            videoStatusTitle.setTextColor(mContext.getResources().getColor(R.color.c_5C6066));
            orderStatus.setText("已完成");
            showPassTips.setVisibility(View.VISIBLE);
            tvCompleteOrder.setText(StrUtil.newBuilder("恭喜您的视频通过审核，本条视频您一共获得").append(mOrderStatusEntity.getAmount())
                    .append("元奖励，快去个人中心去查看您的奖励").toString());
            tvExpediting.setVisibility(View.GONE);
            countdownView.setVisibility(View.GONE);
        }

        // The remark text is set after the branches, so only its color depends on the status.
        videoStatusTitle.setText(mOrderStatusEntity.getRemark());
        releaseAccount.setText(mOrderStatusEntity.getUser_name());
        releaseTime.setText(mOrderStatusEntity.getCreate_time());
    }

    @Override
    public void otherViewClick(View view) {
        // A click on R.id.customerService opens the customer service dialog, and a click on the
        // delete button opens the delete prompt.
        switch (view.getId()) {
            case R.id.customerService:
                showCustomerService();
                break;
            case R.id.ivOrderDel:
                showDelTipsDialog();
                break;
        }
    }

    private void showCustomerService() {
        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(this, mContext);
        customerServiceDialog.showDialog();
    }

    private void showDelTipsDialog() {
        if (mDelTipsDialog == null) {
            mDelTipsDialog = new DeleteTipsDialog();
            // The left button only closes the prompt; the right button starts the delete request.
            mDelTipsDialog.configure(new DialogButtonListener() {
                @Override
                public void onLeftButtonClick(Object obj) {
                }

                @Override
                public void onRightButtonClick(Object obj) {
                    //删除订单
                    deleteOrder();
                }
            }, this);
        }

        // The dialog is shown only while it is not added, visible or being removed, so quick
        // repeated taps do not show it twice.
        if (!mDelTipsDialog.isAdded()
                && !mDelTipsDialog.isVisible()
                && !mDelTipsDialog.isRemoving()) {
            // Uses the framework android.app fragment manager, which matches the
            // DeleteTipsDialog.show call here.
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            mDelTipsDialog.show(transaction, "TaskDetailsListActivity");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the countdownSeconds call in deleteOrder.
        RxTimers.disposeTimer();
    }
}
