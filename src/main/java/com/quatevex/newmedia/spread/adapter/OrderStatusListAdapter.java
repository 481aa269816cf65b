/*
 * Turns a list of order entities into review-status rows and sends row actions back to the screen
 * through OrderActionListener. onCreateViewHolder inflates one row, and the ViewHolder caches its
 * views. onBindViewHolder calls ViewHolder.setData to fill those views, then attaches click
 * handlers for the reason and expediting actions. setData reads the static application context
 * that the constructor stores, so an adapter must be constructed before any row is bound. Because
 * holders are recycled, setData resets the countdown and every status-dependent view on each bind.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.OrderStatusEntity;
import com.quatevex.newmedia.spread.util.DateUtil;

import app.core.base.AppContext;

import io.reactivex.annotations.NonNull;

import java.util.Date;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * 订单适配器
 */
public class OrderStatusListAdapter extends RecyclerView.Adapter<OrderStatusListAdapter.ViewHolder> {
    public List<OrderStatusEntity> mCrushList;
    /**
     * Static, so all instances share it, and each constructor overwrites it with its own
     * application context. The static ViewHolder reaches a context only through this field.
     */
    public static Context mContext;
    /**
     * Called from click handlers without a null check, so it must be non-null whenever a row can
     * be clicked.
     */
    public OrderActionListener mISeeWhyListener;

    public OrderStatusListAdapter(List<OrderStatusEntity> mCrushList, Context context, OrderActionListener listener) {
        super();
        this.mCrushList = mCrushList;
        this.mContext = context.getApplicationContext();
        this.mISeeWhyListener = listener;
    }

    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    /**
     * Replaces the list reference rather than copying into it, then redraws every row. The list
     * passed in must not be null, because getItemCount reads its size.
     */
    public void setNewData(List<OrderStatusEntity> data) {
        this.mCrushList = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderStatusEntity dataItem = mCrushList.get(position);

        holder.setData(dataItem);

        // A tap anywhere on the row runs whatever listener tvSeeWhy has by performing its click,
        // so both routes end in seeWhyListener.
        holder.taskView.setOnClickListener(v -> {
            holder.tvSeeWhy.performClick();
        });

        holder.tvSeeWhy.setOnClickListener(v -> mISeeWhyListener.seeWhyListener(dataItem));

        // The position is captured at bind time, so it is the row's index as of this bind, not as
        // of the click.
        holder.tvExpediting.setOnClickListener(v -> mISeeWhyListener.expediting(dataItem, position));
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_view, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View taskView;
        public ImageView orderLogo;
        public TextView tvOrderNumber;
        public TextView orderStatus;
        public TextView orderAccount;
        public ImageView orderTitleImage;
        public TextView tvVideoTitle;
        public TextView tvUpdateTime;

        public TextView tvExpediting;  //立即催审按钮 状态控制
        public TextView tvSeeWhy;

        public View vOrderStatusLine;
        public CountdownView countdownView;

        public ViewHolder(@NonNull View taskView) {
            super(taskView);
            this.taskView = taskView;
            orderLogo = taskView.findViewById(R.id.orderLogo);
            tvOrderNumber = taskView.findViewById(R.id.tvOrderNumber);
            orderStatus = taskView.findViewById(R.id.orderStatus);
            orderAccount = taskView.findViewById(R.id.orderAccount);
            orderTitleImage = taskView.findViewById(R.id.orderTitleImage);
            tvVideoTitle = taskView.findViewById(R.id.tvVideoTitle);
            tvUpdateTime = taskView.findViewById(R.id.tvUpdateTime);

            vOrderStatusLine = taskView.findViewById(R.id.vOrderStatusLine);
            tvSeeWhy = taskView.findViewById(R.id.tvSeeWhy);

            tvExpediting = taskView.findViewById(R.id.tvExpediting);

            countdownView = taskView.findViewById(R.id.countdownView);

        }

        /**
         * Every status branch sets the visibility of tvExpediting, tvSeeWhy and countdownView
         * itself, so a recycled holder keeps none of the previous order's buttons.
         */
        public void setData(OrderStatusEntity entity) {
            Glide.with(AppContext.getInstance()).asBitmap()
                    .load(entity.getCover())
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(orderLogo);

            // Level letters match case-insensitively. Any other value, or null, clears the badge,
            // so a recycled row shows no stale level.
            if ("A".equalsIgnoreCase(entity.getLevel_title())){
                orderTitleImage.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_a));
            } else if ("B".equalsIgnoreCase(entity.getLevel_title())) {
                orderTitleImage.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_b));
            } else if ("C".equalsIgnoreCase(entity.getLevel_title())) {
                orderTitleImage.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_c));
            } else if ("S".equalsIgnoreCase(entity.getLevel_title())) {
                orderTitleImage.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_s));
            } else {
                orderTitleImage.setImageDrawable(null);
            }

            tvOrderNumber.setText("订单No " + entity.getId());
            int status = entity.getStatus();
            // Stops a countdown left running from the order this holder showed before; its end
            // listener could otherwise later show the expediting button on this row.
            countdownView.stop();
            // Hidden by default; only the rejected branch shows it again.
            vOrderStatusLine.setVisibility(View.GONE);
            if (status == 1) {  //审核中
                orderStatus.setText("审核中");
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_FF6341));
                tvSeeWhy.setVisibility(View.GONE);

                Log.e("Order", "订单创建时间: " + entity.getCreate_time());
                Date createTime = DateUtil.parseDate(entity.getCreate_time());
                Date nowTime = new Date();
                Log.e("Order", "订单创建时间: " + createTime);
                Log.e("Order", "当前时间: " + nowTime);
                //大于等于3天
                long mills = nowTime.getTime() - createTime.getTime();
                // Three days in milliseconds is 259,200,000. At or beyond that age, the expediting
                // button appears instead of the countdown.
                if (mills >= 60 * 60 * 24 * 3 * 1000) {
                    tvExpediting.setVisibility(View.VISIBLE);
                    // An is_cshen of "1" marks the order as already expedited, so the button is
                    // selected and given the done label. Any other value, null included, leaves
                    // the plain label.
                    tvExpediting.setSelected("1".equals(entity.getIs_cshen()));
                    tvExpediting.setText("1".equals(entity.getIs_cshen()) ? "已催审" : "催审");

                    countdownView.setVisibility(View.GONE);
                } else {
                    tvExpediting.setVisibility(View.GONE);

                    countdownView.setVisibility(View.VISIBLE);
                    // Counts down the rest of the three days: an order created one day ago has
                    // mills 86,400,000, so the countdown starts at 172,800,000, which is two days.
                    countdownView.start((60 * 60 * 24 * 3 * 1000) - mills);
                    // When the countdown finishes, the row switches to the same expediting state
                    // as the branch above, using the entity captured at this bind.
                    countdownView.setOnCountdownEndListener(v -> {
                        tvExpediting.setVisibility(View.VISIBLE);
                        tvExpediting.setSelected("1".equals(entity.getIs_cshen()));
                        tvExpediting.setText("1".equals(entity.getIs_cshen()) ? "已催审" : "催审");

                        countdownView.setVisibility(View.GONE);
                    });
                }

            } else if (status == 2) {
                orderStatus.setText("已完成");
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_AAAFB5));
                tvExpediting.setVisibility(View.GONE);
                tvSeeWhy.setVisibility(View.GONE);

                countdownView.setVisibility(View.GONE);
            } else if (status == 3) {
                // Only rejected orders show the divider line and the reason link.
                vOrderStatusLine.setVisibility(View.VISIBLE);
                tvSeeWhy.setVisibility(View.VISIBLE);
                orderStatus.setText("已驳回");
                orderStatus.setTextColor(mContext.getResources().getColor(R.color.c_FF3030));
                tvExpediting.setVisibility(View.GONE);

                countdownView.setVisibility(View.GONE);
            } else {
                // Unknown status codes show no status text and hide all action views.
                orderStatus.setText("");
                tvExpediting.setVisibility(View.GONE);
                tvSeeWhy.setVisibility(View.GONE);

                countdownView.setVisibility(View.GONE);
            }
            tvUpdateTime.setText(entity.getCreate_time());
            tvVideoTitle.setText(entity.getCaption());
            orderAccount.setText(entity.getUser_name());
        }
    }

    public interface OrderActionListener {
        void expediting(OrderStatusEntity entity, int position);

        void seeWhyListener(OrderStatusEntity entity);
    }
}
