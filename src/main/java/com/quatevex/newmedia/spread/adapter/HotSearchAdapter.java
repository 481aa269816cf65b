/*
 * Shows hot-search titles, one TextView per row. The tap handler is attached once per holder in
 * onCreateViewHolder and works out its row at tap time from getAdapterPosition, so it stays
 * correct when holders are recycled or items move.
 */
package com.quatevex.newmedia.spread.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.HotSearchEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.ViewHolder> {

    /**
     * Caller's list, used for the item count, for binding and for the tap-time lookup.
     */
    public List<HotSearchEntity> mCrushList;

    public HotSearchAdapter(List<HotSearchEntity> crushList) {
        mCrushList = crushList;
    }

    /**
     * 2、onCreateViewHolder()负责处理获取的要显示的Item的View的，从而将Item加载出来
     */
    @NonNull
    @Override
    public HotSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 将Item加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_adapter, parent, false);
        // 创建RecyclerView的Item内部的具体的View的引用,这里用的ViewHolder的构造方法
        final HotSearchAdapter.ViewHolder hold = new HotSearchAdapter.ViewHolder(view);
        // 点击Item时触发事件
        hold.taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is resolved at click time rather than captured when the holder was
                // created, since one holder serves many rows.
                int position = hold.getAdapterPosition(); // 通过ViewHolder获取适配器的位置
                // NO_POSITION is returned while the holder is being removed or a layout is
                // pending. The size check covers a list that shrank before a notify call.
                if (position == RecyclerView.NO_POSITION || position >= mCrushList.size()) {
                    return;
                }
                HotSearchEntity entity = mCrushList.get(position);
            }
        });
        return hold;
    }

    /**
     * 3、用来给子项中的具体的View赋值，
     * 该方法在初次显示Item以及将要显示在屏幕上的时候进行绑定操作
     */
    @Override
    public void onBindViewHolder(@NonNull HotSearchAdapter.ViewHolder holder, int position) {
        // Only the title is bound here. The click handler needs no per-bind setup because it
        // resolves its own row.
        HotSearchEntity entity        = mCrushList.get(position);
        holder.setData(entity);
    }

    /**
     * 4、获取子项的数量，这就取决于数据源了，这里固定写法，获取数据源的长度即可，数据改变时，集合长度发生改变，会重新执行绑定操作
     */
    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    /**
     * 1、创建一个内部类，该内部类继承自RecyclerView.ViewHolder。这里面的内容和ListView的ViewHolder是差不多的
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View taskView;
        public TextView  tvSearchTitle;

        public ViewHolder(@NonNull View taskView) {
            super(taskView);
            this.taskView = taskView;
            tvSearchTitle                   = taskView.findViewById(R.id.tvSearchTitle);
        }
        /**
         * The title is passed straight to setText; a null title shows as empty text.
         */
        public void setData(HotSearchEntity entity){
            tvSearchTitle.setText(entity.getHotTitle());
        }
    }
}
