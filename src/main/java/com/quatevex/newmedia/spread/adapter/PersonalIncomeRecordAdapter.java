/*
 * Shows income records as list rows, one per order entity, with its caption, ID, amount and
 * creation time. onCreateViewHolder inflates the row and caches its text views in a ViewHolder.
 * onBindViewHolder passes the entity at that position to ViewHolder.setData, which writes every
 * field on each bind.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.OrderStatusEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 个人收入记录
 */
public class PersonalIncomeRecordAdapter extends RecyclerView.Adapter<PersonalIncomeRecordAdapter.ViewHolder> {
    /**
     * Held by reference and never replaced. It must not be null, since getItemCount reads its
     * size.
     */
    public List<OrderStatusEntity> mAccountList;

    public PersonalIncomeRecordAdapter(List<OrderStatusEntity> accountList) {
        super();
        this.mAccountList = accountList;
    }

    @Override
    public int getItemCount() {
        return mAccountList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        OrderStatusEntity accountEntity = mAccountList.get(position);
        // Binding does nothing but call setData, so each bind overwrites all four text views and a
        // recycled row keeps nothing from before.
        holder.setData(accountEntity);
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_personl_income_record_adapter, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getAdapterPosition();
            }
        });

        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View taskView;
        public TextView tvTaskName;
        public TextView tvTaskNo;
        public TextView tvTaskMoneyIncome;
        public TextView tvIncomeTime;

        public ViewHolder(@NonNull View taskView) {
            super(taskView);
            this.taskView = taskView;
            tvTaskName = taskView.findViewById(R.id.tvTaskName);
            tvTaskNo = taskView.findViewById(R.id.tvTaskNo);
            tvTaskMoneyIncome = taskView.findViewById(R.id.tvTaskMoneyIncome);
            tvIncomeTime = taskView.findViewById(R.id.tvIncomeTime);
        }

        public void setData(OrderStatusEntity entity) {
            tvTaskName.setText(entity.getCaption());
            tvTaskNo.setText("订单ID：" + entity.getId());
            //金额为空时显示 0.00
            String money = TextUtils.isEmpty(entity.getAmount()) ? "0.00" : entity.getAmount();
            // The amount string is shown unchanged after a plus sign, so "12.5" becomes "+12.5"
            // and an empty amount becomes "+0.00". No rounding or formatting is applied.
            tvTaskMoneyIncome.setText("+" + money);
            tvIncomeTime.setText(entity.getCreate_time());
        }

    }
}
