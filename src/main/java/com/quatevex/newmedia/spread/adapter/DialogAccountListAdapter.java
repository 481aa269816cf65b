/*
 * Lists accounts to pick from in a dialog: each row shows a round avatar, the account name, and a
 * checked or unchecked mark taken from the entity's checkBox flag. Tapping the check area hands
 * the entity to the OnItemClickListener. The adapter never changes the flag itself, so the caller
 * updates the entities and calls setUpdateDataList to redraw.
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
import com.quatevex.newmedia.spread.entity.AccountListEntity;

import app.core.base.AppContext;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.annotations.NonNull;

import java.util.List;
import com.bumptech.glide.Glide;

public class DialogAccountListAdapter extends RecyclerView.Adapter<DialogAccountListAdapter.ViewHolder> {

    /**
     * List shared with the caller; the click handler reads it again at tap time.
     */
    public List<AccountListEntity> mCrushList;
    public OnItemClickListener                        iItemClickListener;

    public DialogAccountListAdapter(List<AccountListEntity> dataList) {
        mCrushList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    /**
     * Must be set before the first tap, because the click handler calls this listener directly.
     */
    public void setRecyclerItemClickListener(OnItemClickListener onItemClickListener) {
        this.iItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in the new list and rebinds all rows; this is how a changed selection gets redrawn.
     */
    public void setUpdateDataList(List<AccountListEntity> dataList){
        mCrushList = dataList;
        notifyDataSetChanged();
    }
    /**
     * 自定义内部类,该ViewHolder加载的是item_dialog_account_view.xml文件
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View taskView;
        public ImageView  ivVideoAccountHead;
        public TextView   accountName;
        public CheckBox   tvCheckBox;
        public LinearLayout llCheckBox;

        public ViewHolder(@NonNull View view) {
            super(view);
            taskView                     = view;
            ivVideoAccountHead           = view.findViewById(R.id.ivVideoAccountHead);
            accountName                  = view.findViewById(R.id.accountName);
            tvCheckBox                   = view.findViewById(R.id.tvCheckBox);
            llCheckBox                   = view.findViewById(R.id.llCheckBox);

        }

        public void setData(AccountListEntity entity){
            // CircleCrop makes the avatar round; the launcher icon fills in while loading and on
            // error.
            Glide.with(AppContext.getInstance()).asBitmap().load(entity.getHead())
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivVideoAccountHead);
            accountName.setText(entity.getName());
            // Only the string "1" counts as selected. The flag must be non-null, because calling
            // equals on null throws.
            if (entity.getCheckBox().equals("1")){
                tvCheckBox.setBackgroundResource(R.mipmap.ic_select_account_pre);
            }else {
                tvCheckBox.setBackgroundResource(R.mipmap.ic_select_account);
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull  DialogAccountListAdapter.ViewHolder holder, int position) {
        holder.setData(mCrushList.get(position));
        holder.llCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the entity at tap time in the current list, using the position captured
                // when the row was bound.
                AccountListEntity account = mCrushList.get(position);
                iItemClickListener.onItemClick(account);
            }
        });
    }



    @Override
    public DialogAccountListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 将Item加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_account_view, parent, false);
        // 创建RecyclerView的Item内部的具体的View的引用,这里用的ViewHolder的构造方法
        DialogAccountListAdapter.ViewHolder holder = new DialogAccountListAdapter.ViewHolder(view);
        return holder;
    }
    /**
     * Receives the tapped account; changing its selection flag is left to the receiver.
     */
    public interface OnItemClickListener{
        void onItemClick(AccountListEntity entity);
    }
}
