/*
 * Shows a ranked list of videos. Each row has a cover loaded by Glide, a title, a start time, and
 * a rank badge on the first three rows. The list given to the constructor or to setDataList is
 * shown in its given order. A tap on a row hands that row's TaskTopEntity to the listener supplied
 * at construction.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.TaskTopEntity;

import com.bumptech.glide.RequestBuilder;

import java.util.List;
import com.bumptech.glide.Glide;

public class TaskTopAdapter extends RecyclerView.Adapter<TaskTopAdapter.ViewHolder> {
    public Context mContext;
    public List<TaskTopEntity> list;
    public OnItemClickListener listener;

    public TaskTopAdapter(Context mContext, List<TaskTopEntity> list, OnItemClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    public void setDataList(List<TaskTopEntity> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TaskTopEntity item = list.get(position);
        RequestBuilder<Bitmap> options = Glide.with(mContext)
                .asBitmap()
                .load(item.getVideoCover())
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher);
        options.into(holder.cover);
        // 前三名显示名次图标；复用的视图可能之前被隐藏
        holder.level.setVisibility(View.VISIBLE);
        // Badges follow the adapter position, so rows 0, 1 and 2 get the first, second and third
        // badge; from position 3 on, the badge is hidden but keeps its space.
        if (position == 0) {
            holder.level.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_one, null));
        } else if (position == 1) {
            holder.level.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_tow, null));
        } else if (position == 2) {
            holder.level.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_three, null));
        } else {
            holder.level.setVisibility(View.INVISIBLE);
        }
        holder.videoTitle.setText(item.getVideoTitle());
        holder.videoTime.setText(item.getStartTime());

        // The listener is called with no null check, so the constructor must receive a non-null
        // one before any row is tapped.
        holder.itemVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_top, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemVideo;
        public ImageView cover;
        public ImageView level;
        public TextView videoTitle;
        public TextView videoTime;

        public ViewHolder(View view) {
            super(view);
            itemVideo = view.findViewById(R.id.itemVideo);
            cover = view.findViewById(R.id.cover);
            level = view.findViewById(R.id.level);
            videoTitle = view.findViewById(R.id.videoTitle);
            videoTime = view.findViewById(R.id.videoTime);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TaskTopEntity taskTopEntity);
    }
}
