/*
 * Shows a swipeable list of accounts, each row with a name, a level badge and, for platform 2
 * accounts, a review state. The adapter keeps the list and a context, and the inner holder reads
 * that context to load the badge drawables. onBindViewHolder fills a row through setData, then
 * wires the row's reject-reason and delete buttons to the OnAccountActionListener. Removing a row
 * is the caller's job: take the entry out of mAccountList first, then call notifyItemByRemoved
 * with the same position.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.AccountListEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.ViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder. The adapter keeps the caller's list
     * reference, so the caller's later edits show up after a notify call.
     */
    public List<AccountListEntity> mAccountList;
    public OnAccountActionListener listener;
    public Context mContext;
    public AccountListAdapter(List<AccountListEntity> accountList, Context mContext, OnAccountActionListener listener) {
        mAccountList = accountList;
        this.listener = listener;
        this.mContext = mContext;
    }

    /**
     * Non-static, so setData can use the adapter's mContext to load the badge drawables.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public View taskView;
        public TextView  tvAccount;
        public ImageView tvLevel;
        public TextView  tvRejectReason;
        public Button    btnDelete;
        public SwipeMenuLayout mSwipeMenuLayout;
        public TextView    tvUnderReview;

        public ViewHolder(@NonNull View view) {
            super(view);
            taskView      = view;
            tvLevel            = view.findViewById(R.id.tvLevel);
            tvAccount = view.findViewById(R.id.tvAccount);
            mSwipeMenuLayout = view.findViewById(R.id.accountSwipeMenuLayout);
            btnDelete         = view.findViewById(R.id.btn_delete);
            tvRejectReason    = view.findViewById(R.id.tvRejectReason);
            tvUnderReview    = view.findViewById(R.id.tvUnderReview);
        }

        /**
         * The title picks the badge without regard to case: "A" or "a" gives the level a icon, and
         * likewise for b and c. Any other title, including null (equalsIgnoreCase returns false
         * for it), gives the level s icon.
         */
        public void setData(AccountListEntity entity){
            tvAccount.setText(entity.getName());
            if("a".equalsIgnoreCase(entity.getTitle())){
                tvLevel.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_a));
            } else if("b".equalsIgnoreCase(entity.getTitle())){
                tvLevel.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_b));
            } else if("c".equalsIgnoreCase(entity.getTitle())){
                tvLevel.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_c));
            }else{
                tvLevel.setImageDrawable(mContext.getDrawable(R.mipmap.ic_level_s));
            }

            // Only platform 2 shows a review state. Status 0 and 1 show the review label with
            // different text and hide the reject reason. Status 2 hides the label and shows the
            // tappable reject reason instead.
            if(entity.getPlatform() == 2){
                if(entity.getStatus() == 0){
                tvUnderReview.setVisibility(View.VISIBLE);
                tvUnderReview.setText("审核中");
                tvRejectReason.setVisibility(View.GONE);
            }else if(entity.getStatus() == 1){
                tvUnderReview.setVisibility(View.VISIBLE);
                tvUnderReview.setText("审核通过");
                tvRejectReason.setVisibility(View.GONE);
            }
            if(entity.getStatus() == 2){
                tvUnderReview.setVisibility(View.GONE);
                tvRejectReason.setVisibility(View.VISIBLE);
            }
        }else{
            // Other platforms hide both views. This matters because a recycled holder may come
            // from a row that showed them.
            tvUnderReview.setVisibility(View.GONE);
            tvRejectReason.setVisibility(View.GONE);
        }
    }
    }

    @Override
    public int getItemCount() {
        return mAccountList.size();
    }

    /**
     * Only notifies RecyclerView. The entry at this position must already be gone from
     * mAccountList, or getItemCount will not match what the view expects.
     */
    public void notifyItemByRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountListAdapter.ViewHolder holder, int position) {
        AccountListEntity entity        = mAccountList.get(position);
        holder.setData(entity);
        // Both click listeners are set again on every bind, so a recycled holder reports the
        // entity it shows now, not the one it was first bound to.
        holder.tvRejectReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!= null){
                    listener.showReason(entity.getRemark(),entity.getId());
                }
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the open swipe menu before passing the id to the listener.
                holder.mSwipeMenuLayout.quickClose();
                if(listener!= null){
                    listener.deleteListener(entity.getId());
                }
            }
        });

    }

    @Override
    public AccountListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 将Item加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_account, parent, false);
        // 创建RecyclerView的Item内部的具体的View的引用,这里用的ViewHolder的构造方法
        AccountListAdapter.ViewHolder holder = new AccountListAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Row callbacks. showReason gets the entity's remark and id; deleteListener gets only the id.
     * Both are skipped when the adapter was given a null listener.
     */
    public interface OnAccountActionListener{
        void showReason(String remark,int weixinId);
        void deleteListener(int weixinId);
    }
}
