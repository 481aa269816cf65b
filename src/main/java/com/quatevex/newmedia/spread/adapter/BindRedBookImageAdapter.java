/*
 * Shows a list of image URLs as rows of images and reports which URL was tapped. Each row's
 * ImageView is loaded by Glide through the adapter's context. setDataList swaps in a whole new
 * list and redraws every row.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;

import io.reactivex.annotations.NonNull;

import java.util.List;
import com.bumptech.glide.Glide;

public class BindRedBookImageAdapter extends RecyclerView.Adapter<BindRedBookImageAdapter.ViewHolder> {

    public List<String> mImageList;
    public OnImageClickListener listener;
    public Context mContext;
    public BindRedBookImageAdapter(List<String> dataList, Context mContext, OnImageClickListener listener) {
        mImageList = dataList;
        this.listener = listener;
        this.mContext = mContext;
    }


    /**
     * Non-static, so setData can pass the adapter's mContext to Glide.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public View taskView;
        public ImageView   iv_image;

        public ViewHolder(@NonNull View view) {
            super(view);
            taskView      = view;
            iv_image            = view.findViewById(R.id.iv_image);
        }


        /**
         * The launcher icon is shown while loading and again when the load fails. A recycled row
         * therefore shows that icon, not the previous image, until the new URL arrives.
         */
        public void setData(String url){
            Glide.with(mContext).load(url)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher).into(iv_image);
        }
    }


    /**
     * Replaces the list reference and rebinds all rows, since no finer change information is
     * passed in.
     */
    public void setDataList(List<String> dataList) {
        mImageList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mImageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindRedBookImageAdapter.ViewHolder holder, int position) {
        // The click listener below captures this URL, so a tap reports the image bound to this
        // row.
        final String url  = mImageList.get(position);

        holder.setData(url);
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!= null){
                    listener.onClickImage(url);
                }
            }
        });

    }

    @Override
    public BindRedBookImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 将Item加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bind_red_book_image, parent, false);
        // 创建RecyclerView的Item内部的具体的View的引用,这里用的ViewHolder的构造方法
        BindRedBookImageAdapter.ViewHolder holder = new BindRedBookImageAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Receives the URL of the tapped image; taps are dropped when the listener is null.
     */
    public interface OnImageClickListener{
        void onClickImage(String url);
    }
}
