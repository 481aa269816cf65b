/*
 * Lists task-hall tasks as rows and reports taps on them through OnItemClickListener.
 * onCreateViewHolder inflates a row, caches its views in a ViewHolder and attaches a click handler
 * once per holder. onBindViewHolder hands the entity at that position to ViewHolder.setData.
 * setData loads the cover image and compares the current time with the task's start and end to
 * pick the status text. It then picks the type icon and platform label from the task type.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.util.DateUtil;

import com.bumptech.glide.request.target.ImageViewTarget;

import io.reactivex.annotations.NonNull;

import app.core.base.AppContext;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 * 任务大厅数据
 */
public class TaskHallTaskAdapter extends RecyclerView.Adapter<TaskHallTaskAdapter.ViewHolder> {
    /**
     * Each adapter has its own listener. The context is static, so all instances share it; it is
     * the application's, so no screen is held by it.
     */
    public OnItemClickListener monItemClickListener;
    public List<TaskEntity> mCrushList;
    public static Context mContext;

    /**
     * Receives the tapped task. The adapter never calls it for tasks whose utId is exactly 1.
     */
    public interface OnItemClickListener{
        void onItemClick(TaskEntity taskEntity);
    }


    /**
     * Stores the application context in the static field, overwriting it for every instance. The
     * listener is used without a null check, so it must be non-null once rows can be tapped.
     */
    public TaskHallTaskAdapter(List<TaskEntity> crushList, Context context, OnItemClickListener listener) {
        super();
        this.mCrushList = crushList;
        this.mContext = context.getApplicationContext();
        this.monItemClickListener = listener;

    }

    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(position, mCrushList.get(position));

    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_task_hall_recycler_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.taskView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it follows
                // items that have moved. NO_POSITION means the holder currently has no adapter
                // position.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Taps on tasks whose utId equals 1 are swallowed here. Any other value, including
                // 0 and values above 1, reaches the listener.
                TaskEntity taskEntity = mCrushList.get(position);
                //判断条件
                if (taskEntity.getUtId()==1) {
                    return;
                }
                monItemClickListener.onItemClick(mCrushList.get(position));
            }
        });

        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View taskView;
        public ImageView taskLogo;
        public TextView taskStatus;
        public TextView taskTitle;
        public TextView taskStartTime;
        public TextView tvTaskPlatform;
        public ImageView ivTaskType;

        public ViewHolder(@NonNull View taskView) {
            super(taskView);
            this.taskView = taskView;
            taskLogo = taskView.findViewById(R.id.taskLogo);
            taskStatus = taskView.findViewById(R.id.taskStatus);
            taskTitle = taskView.findViewById(R.id.taskTitle);
            taskStartTime = taskView.findViewById(R.id.taskStartTime);
            tvTaskPlatform = taskView.findViewById(R.id.tvTaskPlatform);
            ivTaskType = taskView.findViewById(R.id.iv_task_type);
        }

        public void setData(int position, TaskEntity entity) {
            // A custom ImageViewTarget puts the decoded bitmap into taskLogo directly. The
            // launcher icon is shown while loading and on failure.
            Glide.with(AppContext.getInstance()).asBitmap()
                    .load(entity.getImgUrl())
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(new ImageViewTarget<Bitmap>(taskLogo) {
                        @Override
                        public void setResource(@Nullable Bitmap resource) {
                            taskLogo.setImageBitmap(resource);
                        }
                    });

            //判断条件
            long startSeconds = Long.parseLong(DateUtil.toTimestampSeconds(entity.getTaskStartTime()));
            // Long.parseLong throws NumberFormatException unless DateUtil returns a plain decimal
            // string, so a malformed start or end time fails the bind.
            long endSeconds = Long.parseLong(DateUtil.toTimestampSeconds(entity.getTaskEndTime()));
            // Divided to seconds to compare with startSeconds and endSeconds. With startSeconds =
            // 1000 and endSeconds = 2000, current 1500 is open, 2500 has ended and 500 has not
            // started. Exactly 1000 or 2000 matches no branch.
            long current = System.currentTimeMillis() / 1000;
            if (current > startSeconds && current < endSeconds) {
                taskStartTime.setText("截止时间：" + entity.getTaskEndTime());
                // Inside the open window, a utId above zero shows the signed-up label in grey;
                // otherwise the row shows the sign-up prompt in dark text.
                if (entity.getUtId() > 0) {
                    taskStatus.setText("已报名");
                    taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_AAAFB5));
                } else {
                    taskStatus.setText("立即报名");
                    taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_212832));
                }
            } else if (current > endSeconds) {
                // Ended tasks still show their end time but no status text. The text colour is
                // left as the previous bind set it.
                taskStartTime.setText("截止时间：" + entity.getTaskEndTime());
                taskStatus.setText("");
            } else if (current < startSeconds) {
                // For a task that has not started, the start time is shown instead of the end
                // time, with the upcoming label.
                taskStartTime.setText("开始时间：" + entity.getTaskStartTime());
                taskStatus.setText("即将开始");
                taskStatus.setTextColor(mContext.getResources().getColor(R.color.c_FF6341));
            }

            taskTitle.setText(entity.getTaskTitle());

            if (entity.getTaskType() == 0) {//话题是视频
                ivTaskType.setVisibility(View.VISIBLE);
                ivTaskType.setImageResource(R.mipmap.ic_task_type_video);
                tvTaskPlatform.setVisibility(View.VISIBLE);
                // Platform codes 0, 1 and 3 get their own labels. Any other code, 2 included,
                // falls back to the all-platforms label.
                if (entity.getPlatform() == 0) {
                    tvTaskPlatform.setText("快手");
                } else if (entity.getPlatform() == 1) {
                    tvTaskPlatform.setText("抖音");
                } else if (entity.getPlatform() == 3) {
                    tvTaskPlatform.setText("小红书");
                } else {
                    tvTaskPlatform.setText("所有平台");
                }
            } else if (entity.getTaskType() == 1) { //话题是图文
                ivTaskType.setVisibility(View.VISIBLE);
                ivTaskType.setImageResource(R.mipmap.ic_task_type_pic_text);
                tvTaskPlatform.setVisibility(View.GONE);
            } else {
                // Any task type other than 0 or 1 hides both the type icon and the platform label.
                ivTaskType.setVisibility(View.GONE);
                tvTaskPlatform.setVisibility(View.GONE);
            }


        }

    }
}
