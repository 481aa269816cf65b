/*
 * Lists videos to pick from in a dialog: each row shows a cover image, a caption, a formatted
 * creation time, an uploaded marker and a selected or unselected mark. It works like the account
 * picker: the entity's checkBox flag drives the mark, and a tap on the check area passes the
 * entity to OnItemClickListener. The caller changes the flags and calls setUpdateDataList to
 * redraw.
 */
package com.quatevex.newmedia.spread.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.VideoListEntity;
import com.quatevex.newmedia.spread.util.DateUtil;

import app.core.base.AppContext;

import io.reactivex.annotations.NonNull;

import java.util.List;
import com.bumptech.glide.Glide;

public class DialogVideoListAdapter extends RecyclerView.Adapter<DialogVideoListAdapter.ViewHolder> {

    /**
     * The caller's list, read by position when a row is bound and again when it is tapped.
     */
    public List<VideoListEntity> mCrushList;
    public OnItemClickListener           iItemClickListener;
    public DialogVideoListAdapter(List<VideoListEntity> dataList) {
        mCrushList = dataList;
    }

    /**
     * Set this before any row is tapped; the click handler calls the listener directly.
     */
    public void setRecyclerItemClickListener(OnItemClickListener onItemClickListener) {
        this.iItemClickListener = onItemClickListener;
    }
    /**
     * Replaces the list and rebinds every row, so changed check flags or uploaded markers become
     * visible.
     */
    public void setUpdateDataList(List<VideoListEntity> dataList){
        mCrushList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    /**
     * 自定义内部类,该ViewHolder加载的是item_dialog_video_view.xml文件
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View taskView;
        public ImageView  ivVideoHead;
        public CheckBox   tvCheckBox;
        public TextView   tvVideoName;
        public TextView   tvCreateTime;
        public LinearLayout llVideoCheckBox;
        public ImageView ivUploaded;

        /**
         * Field names differ from the view ids: tvCheckBox binds tvVideoCheckBox, and the tappable
         * area is llVideoCheckBox.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            taskView                     = view;
            ivVideoHead                  = view.findViewById(R.id.ivVideoHead);
            ivUploaded                   = view.findViewById(R.id.ivUploaded);
            tvVideoName                  = view.findViewById(R.id.tvVideoName);
            tvCheckBox                   = view.findViewById(R.id.tvVideoCheckBox);
            tvCreateTime                 = view.findViewById(R.id.tvCreateTime);
            llVideoCheckBox              = view.findViewById(R.id.llVideoCheckBox);

        }

        public void setData(VideoListEntity entity){
            // Glide uses the application-wide context because this static holder has no adapter
            // reference. The launcher icon covers loading and failure.
            Glide.with(AppContext.getInstance()).asBitmap().load(entity.getCover())
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher).into(ivVideoHead);
            // The creation time is passed to DateUtil as epoch milliseconds.
            tvCreateTime.setText(DateUtil.formatEpochMillis(entity.getCreate_time()));
            // Only the value 1 marks a video as uploaded. INVISIBLE rather than GONE keeps the
            // marker's space reserved, so the layout does not shift between rows.
            if(entity.getIsUploaded() == 1){
             ivUploaded.setVisibility(View.VISIBLE);
            }else{
                ivUploaded.setVisibility(View.INVISIBLE);
            }
            tvVideoName.setText(entity.getCaption());
            // Only "1" shows the selected mark; a null flag makes equals throw.
            if (entity.getCheckBox().equals("1")){
                tvCheckBox.setBackgroundResource(R.mipmap.ic_select_account_pre);
            }else {
                tvCheckBox.setBackgroundResource(R.mipmap.ic_select_account);
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull DialogVideoListAdapter.ViewHolder holder, int position) {
        holder.setData(mCrushList.get(position));
        holder.llVideoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched at tap time with the position captured at bind, so it comes from
                // whatever list is current.
                VideoListEntity video = mCrushList.get(position);
                iItemClickListener.onItemClick(video);
            }
        });
    }



    @Override
    public DialogVideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 将Item加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_video_view, parent, false);
        // 创建RecyclerView的Item内部的具体的View的引用,这里用的ViewHolder的构造方法
        DialogVideoListAdapter.ViewHolder holder = new DialogVideoListAdapter.ViewHolder(view);
        return holder;
    }
    /**
     * Receives the tapped video; the receiver is responsible for toggling its flag and refreshing.
     */
    public interface OnItemClickListener{
        void onItemClick(VideoListEntity entity);
    }
}
