/*
 * Shows a list of video tasks. Each row has an image, a status label, an action label, a start or
 * deadline line, a title and a platform name. The state string sets both the coloured status and
 * the action label, and the numeric platform code picks the platform name. Both the whole row and
 * the action label forward clicks to the listener with the entry and the action label's current
 * text, so the listener receives 创建订单, 查看订单 or an empty string. Status colours come from the
 * static mContext, so an adapter must have been constructed before any row is bound.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.util.DateUtil;

import app.core.base.AppContext;

import io.reactivex.annotations.NonNull;

import java.util.List;
import com.bumptech.glide.Glide;

public class MyVideoTaskAdapter extends RecyclerView.Adapter<MyVideoTaskAdapter.ViewHolder> {

    /**
     * Static, so the static ViewHolder can reach it. Each constructor call overwrites it for all
     * instances.
     */
    public static Context mContext;
    public List<MyTaskEntity> mCrushList;
    public CreateOrderListener mICreateOrderListener;

    public MyVideoTaskAdapter(List<MyTaskEntity> datas, Context context, CreateOrderListener iCreateOrderListener) {
        this.mCrushList = datas;
        this.mContext = context.getApplicationContext();
        this.mICreateOrderListener = iCreateOrderListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView taskTitle, taskStatus, taskStartTime, tvTaskPlatform, tvCreateOrder;
        public ImageView taskLogo;
        public View taskView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            taskView = itemView;
            taskLogo = itemView.findViewById(R.id.taskLogo);
            taskStatus = itemView.findViewById(R.id.taskStatus);
            taskTitle = itemView.findViewById(R.id.taskTitle);
            taskStartTime = itemView.findViewById(R.id.taskStartTime);
            tvTaskPlatform = itemView.findViewById(R.id.tvTaskPlatform);
            tvCreateOrder = itemView.findViewById(R.id.tvCreateOrder);
        }

        public void setData(MyTaskEntity data) {
            // The launcher icon shows while the image loads and again if loading fails.
            Glide.with(AppContext.getInstance()).asBitmap().load(data.getTask_img()).error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher).into(taskLogo);

            // The state is a string compared from the literal, so a null state does not throw. It
            // reaches the final branch, which clears the status and button text.
            if ("1".equals(data.getState())) {
                // States "1" and "2" both show 创建订单 and differ only in status text and colour.
                // Only state "3" switches the action label.
                taskStatus.setText("进行中");
                taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_24A77A));
                tvCreateOrder.setText("创建订单");
            } else if ("2".equals(data.getState())) {
                taskStatus.setText("即将过期");
                taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_FF3030));
                tvCreateOrder.setText("创建订单");
            } else if ("3".equals(data.getState())) {
                taskStatus.setText("已过期");
                taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_AAAFB5));
                tvCreateOrder.setText("查看订单");
            } else {
                taskStatus.setText("");
                tvCreateOrder.setText("");
            }


            // The check here uses the start time rather than the create time. The end time is
            // parsed without an emptiness check, and Long.parseLong throws NumberFormatException
            // on a non-numeric result.
            if (!TextUtils.isEmpty(data.getStart_time())) {
                long startTime = Long.parseLong(DateUtil.toTimestampSeconds(data.getStart_time()));
                long endTime = Long.parseLong(DateUtil.toTimestampSeconds(data.getEnd_time()));
                // Converted to seconds to match the converted timestamps.
                long nowTime = System.currentTimeMillis() / 1000;
                // Example: start 1000, end 2000 and now 1500, or now 2500, both show the deadline
                // line. Now 500 shows the start line. Now exactly 1000 or 2000 matches no branch
                // and leaves the previous text.
                if (nowTime > startTime && nowTime < endTime) {
                    taskStartTime.setText(new StringBuilder("截止时间：").append(data.getEnd_time()).toString());
                } else if (nowTime > endTime) {
                    taskStartTime.setText(new StringBuilder("截止时间：").append(data.getEnd_time()).toString());
                } else if (nowTime < startTime) {
                    taskStartTime.setText(new StringBuilder("开始时间：").append(data.getStart_time()).toString());
                }
            }

            taskTitle.setText(data.getTask_title());

            // Codes 0, 1 and 3 have names. Code 2 and any other value fall through to the
            // all-platforms label.
            if (data.getPlatform() == 0) {
                tvTaskPlatform.setText("快手");
            } else if (data.getPlatform() == 1) {
                tvTaskPlatform.setText("抖音");
            } else if (data.getPlatform() == 3) {
                tvTaskPlatform.setText("小红书");
            } else {
                tvTaskPlatform.setText("所有平台");
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Binding comes first, so both handlers below read the action label this bind just set.
        holder.setData(mCrushList.get(position));
        // The handler keeps the bind-time position, so the list must still hold the same entry at
        // that index when the row is clicked.
        holder.taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mICreateOrderListener != null) {
                    mICreateOrderListener.createOrder(mCrushList.get(position), holder.tvCreateOrder.getText().toString());
                }
            }
        });

        // The label has its own listener, so it handles a tap on itself rather than passing it on
        // to the row's listener. Both send the same arguments.
        holder.tvCreateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mICreateOrderListener != null) {
                    // The text is read at click time. For example, state "3" sends 查看订单, and an
                    // unknown state sends an empty string.
                    mICreateOrderListener.createOrder(mCrushList.get(position), holder.tvCreateOrder.getText().toString());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_video_task_view, parent, false);
        return new ViewHolder(view);
    }

    public interface CreateOrderListener {

        /**
         * The first argument is the clicked entry, and the second is the action label's text, not
         * an order identifier.
         */
        void createOrder(MyTaskEntity taskId, String orderId);
    }

}
