/*
 * Shows a list of tasks. Each row has an image, a coloured status label, a start or deadline line,
 * an amount, a title and a fixed platform label. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills it through ViewHolder.setData and sets a row click that hands the entry
 * and the shown amount text to the listener. Status colours are read through the static mContext,
 * so an adapter must have been constructed before any row is bound.
 */
package com.quatevex.newmedia.spread.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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

public class MyPicTextTaskAdapter extends RecyclerView.Adapter<MyPicTextTaskAdapter.ViewHolder> {

    /**
     * Static, so the static ViewHolder can read it. Every constructor call overwrites it for all
     * instances.
     */
    public static Context mContext;
    public List<MyTaskEntity> mCrushList;
    public CreateOrderListener mICreateOrderListener;

    public MyPicTextTaskAdapter(List<MyTaskEntity> datas, Context context, CreateOrderListener iCreateOrderListener) {
        this.mCrushList = datas;
        this.mContext = context.getApplicationContext();
        this.mICreateOrderListener = iCreateOrderListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView taskTitle, taskStatus, taskStartTime, tvTaskPlatform, tvCreateOrder;
        public ImageView taskLogo;
        public View taskView;
        /**
         * Holds the status label's colours as the layout defines them, before any bind changes
         * them, so a recycled row can get them back.
         */
        private final ColorStateList defaultStatusColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            taskView = itemView;
            taskLogo = itemView.findViewById(R.id.taskLogo);
            taskStatus = itemView.findViewById(R.id.taskStatus);
            // This must run before any setTextColor call on the label. Otherwise it would capture
            // a colour set for an earlier status.
            defaultStatusColors = taskStatus.getTextColors();
            taskTitle = itemView.findViewById(R.id.taskTitle);
            taskStartTime = itemView.findViewById(R.id.taskStartTime);
            tvTaskPlatform = itemView.findViewById(R.id.tvTaskPlatform);
            tvCreateOrder = itemView.findViewById(R.id.tvCreateOrder);
        }

        public void setData(MyTaskEntity data) {
            // Glide shows the launcher icon while the image loads and again if loading fails.
            Glide.with(AppContext.getInstance()).asBitmap().load(data.getTask_img()).error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher).into(taskLogo);

            // Status 4 restores the label's colour from the layout. Codes outside 1–4 clear the
            // label, as a fresh row shows it.
            switch (data.getStatus()) {
                case 1: //审核中
                    taskStatus.setText("审核中");
                    taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_24A77A));
                    break;
                case 2: //已通过
                    taskStatus.setText("已通过");
                    taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_FF3030));
                    break;
                case 3: //未通过
                    taskStatus.setText("未通过");
                    taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_AAAFB5));
                    break;
                case 4: //进行中
                    taskStatus.setText("进行中");
                    taskStatus.setTextColor(defaultStatusColors);
                    break;
                default:
                    taskStatus.setText("");
                    break;
            }

            // The time line is written only when the create time is non-empty. The end time has no
            // such check, and Long.parseLong throws NumberFormatException if either converted
            // value is not a number.
            if (!TextUtils.isEmpty(data.getCreate_time())) {
                long startTime = Long.parseLong(DateUtil.toTimestampSeconds(data.getCreate_time()));
                long endTime = Long.parseLong(DateUtil.toTimestampSeconds(data.getEnd_time()));
                // Converted to seconds so it compares in the same unit as the converted
                // timestamps.
                long nowTime = System.currentTimeMillis() / 1000;
                // Example: start 1000, end 2000 and now 1500, or now 2500, both show the deadline
                // line. Now 500 shows the start line. If now equals start or end exactly, no
                // branch matches and the text is left as it was.
                if (nowTime > startTime && nowTime < endTime) {
                    taskStartTime.setText(new StringBuilder("截止时间：").append(data.getEnd_time()).toString());
                } else if (nowTime > endTime) {
                    taskStartTime.setText(new StringBuilder("截止时间：").append(data.getEnd_time()).toString());
                } else if (nowTime < startTime) {
                    taskStartTime.setText(new StringBuilder("开始时间：").append(data.getCreate_time()).toString());
                }
            }
            // This yen-prefixed text is also what a row click passes to the listener as its second
            // argument.
            tvCreateOrder.setText(new StringBuilder("¥").append(data.getAmount()).toString());
            taskTitle.setText(data.getTask_title());
            tvTaskPlatform.setText("所有平台");
        }
    }

    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The row is filled first, so the listener set next reads the freshly set amount text.
        holder.setData(mCrushList.get(position));
        // The lambda keeps the position as bound and reads the list at that index when clicked, so
        // the same entry must still be there until the row is rebound.
        holder.taskView.setOnClickListener(v -> {
                // With no listener, a click does nothing.
                if (mICreateOrderListener != null) {
                    mICreateOrderListener.createOrder(mCrushList.get(position), holder.tvCreateOrder.getText().toString());
                }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_pic_text_task_view, parent, false);
        return new ViewHolder(view);
    }

    public interface CreateOrderListener {

        /**
         * The first argument is the clicked list entry, and the second is the text shown in
         * tvCreateOrder at click time.
         */
        void createOrder(MyTaskEntity taskId, String orderId);
    }

}
