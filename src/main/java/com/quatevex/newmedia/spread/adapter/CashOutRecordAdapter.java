/*
 * Renders a withdrawal history: each row shows a payout-channel icon, a status line, the request
 * time and a colored summary of amounts. The adapter stores the application context in a static
 * field because its static ViewHolder has no adapter reference. setData reads that field for
 * drawables and colors, so an adapter must be constructed before any row is bound. For a
 * successful withdrawal, the net amount is computed from the record's amount and the fee
 * percentage held in the current session. Pending rows show no summary, and failed rows show the
 * returned amount.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.CashOutRecordEntity;

import app.util2.MoneyFormat;
import app.util2.UserSession;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

public class CashOutRecordAdapter extends RecyclerView.Adapter<CashOutRecordAdapter.ViewHolder> {

    /**
     * Withdrawal records, read by position in onBindViewHolder; the caller's list is kept as
     * given.
     */
    public List<CashOutRecordEntity> mCrushList;
    /**
     * Static because the static ViewHolder reads it. Every constructor overwrites it with the
     * application context of the context it is given.
     */
    public static Context                     mContext;
    public OnCreateOrderListener mICreateOrderListener;
    public CashOutRecordAdapter(List<CashOutRecordEntity> crushList, Context context) {
        mCrushList = crushList;
        // Storing the application context keeps this static field from holding on to a
        // shorter-lived activity context.
        mContext = context.getApplicationContext();
    }


    /**
     * 自定义内部类,该ViewHolder加载的是item_cash_out_record_adapter.xml文件
     */
  public static class ViewHolder extends RecyclerView.ViewHolder{
            public View taskView;
            public ImageView  ivVideoAccountHead;
            public TextView   tvCashOutStatus;
            public TextView   tvCashOutTime;
            public TextView   tvTaskMoneyIncome;
            public ViewHolder(@NonNull View view) {
                super(view);
                taskView                     = view;
                ivVideoAccountHead           = view.findViewById(R.id.ivVideoAccountHead);
                tvCashOutStatus              = view.findViewById(R.id.tvCashOutStatus);
                tvCashOutTime                = view.findViewById(R.id.tvCashOutTime);
                tvTaskMoneyIncome            = view.findViewById(R.id.tvTaskMoneyIncome);
            }

        public void setData(CashOutRecordEntity entity){
            String cashOutFee           = "";
            // Pay type 0 picks the ic_ali_pay_logo drawable; every other value picks
            // ic_wechat_chast.
            if(entity.getApyType() == 0){
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ali_pay_logo, null);
                ivVideoAccountHead.setImageDrawable(drawable);
            }else{
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_wechat_chast, null);
                ivVideoAccountHead.setImageDrawable(drawable);
            }

            // Status 0 is pending, 1 is success, and any other value takes the failure branch. In
            // each branch, a non-empty remark replaces the default status text.
            if(entity.getStatus()==0){
                if(TextUtils.isEmpty(entity.getRemark())){
                    tvCashOutStatus.setText("审核中");
                }else{
                    tvCashOutStatus.setText(entity.getRemark());
                }
                tvCashOutStatus.setTextColor(mContext.getResources().getColor(R.color.c_5C6066));
                // Cleared so a recycled holder does not keep a summary from a row it showed
                // before.
                tvTaskMoneyIncome.setText("");
            }else if (entity.getStatus()==1){
                if(TextUtils.isEmpty(entity.getRemark())){
                    tvCashOutStatus.setText("提现成功");
                }else {
                    tvCashOutStatus.setText(entity.getRemark());
                }
                 // The fee comes from the current session, not from the record, so a successful
                 // row uses whatever fee is set when it is displayed.
                 cashOutFee           = UserSession.getInstance().getCashOutFee();
                tvCashOutStatus.setTextColor(mContext.getResources().getColor(R.color.c_212832));
                try {
                    // The percent format turns a string such as "5%" into 0.05. A string it cannot
                    // parse throws ParseException, which the catch below handles by clearing the
                    // summary.
                    Number number = NumberFormat.getPercentInstance().parse(cashOutFee);
                    BigDecimal b0 = new BigDecimal(entity.getAmount());

                    BigDecimal b1 = new BigDecimal("1");
                    // Net factor is 1 minus the fee fraction. Going through Number.toString gives
                    // BigDecimal the parsed value as decimal text, so 0.05 yields exactly 0.95.
                    b1 = b1.subtract(new BigDecimal(number.toString()));

                    // Net payout, for example: an amount of "200" times 0.95 gives 190.00, which
                    // MoneyFormat then formats for display.
                    BigDecimal b2 = b0.multiply(b1);

                    // The summary reads requested amount, then fee, then net amount. Each of the
                    // three numbers gets its own c_FF6341 color span.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("申请金额");
                    Spannable cashOutAmount     = new SpannableString(entity.getAmount());
                    Spannable cashOutFeePrice   = new SpannableString(cashOutFee);
                    Spannable cashOutAccount    = new SpannableString(MoneyFormat.formatMoney(b2));
                    ForegroundColorSpan cashOutAmountText = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_FF6341));
                    ForegroundColorSpan cashOutFeeText = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_FF6341));
                    ForegroundColorSpan cashOutAccountText = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_FF6341));
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto the plain text
                    // appended right after each number.
                    cashOutAmount.setSpan(cashOutAmountText, 0, cashOutAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(cashOutAmount).append("元,手续费");
                    cashOutFeePrice.setSpan(cashOutFeeText, 0, cashOutFeePrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(cashOutFeePrice).append(",实际到账");
                    cashOutAccount.setSpan(cashOutAccountText, 0, cashOutAccount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(cashOutAccount).append("元");
                    tvTaskMoneyIncome.setText(builder);
                } catch (ParseException e) {
                    tvTaskMoneyIncome.setText("");
                    e.printStackTrace();
                }
            }else {
                // Failure branch: the summary shows the record's amount unchanged as the returned
                // sum, with no fee applied.
                if(TextUtils.isEmpty(entity.getRemark())){
                    tvCashOutStatus.setText("失败-金额已返还");
                }else {
                    tvCashOutStatus.setText(entity.getRemark());
                }
                tvCashOutStatus.setTextColor(mContext.getResources().getColor(R.color.c_E24E4E));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("返还金额");
                Spannable cashAmount = new SpannableString(entity.getAmount());

                ForegroundColorSpan cashText = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_FF6341));
                cashAmount.setSpan(cashText, 0, cashAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(cashAmount).append("元");
                tvTaskMoneyIncome.setText(builder);
            }
            // The time string is shown exactly as the record holds it, with no date formatting.
            tvCashOutTime.setText(entity.getCreate_time());
        }
    }

    public interface OnCreateOrderListener{
        void onCreateOrder(CashOutRecordEntity entity,String cashOutFee);
    }

    @Override
    public int getItemCount() {
        return mCrushList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CashOutRecordAdapter.ViewHolder holder, int position) {
        // All binding is done in setData; these rows have no click handling.
        CashOutRecordEntity entity        = mCrushList.get(position);
        holder.setData(entity);
    }

    @Override
    public CashOutRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 将Item加载进来
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_out_record_adapter, parent, false);
        // 创建RecyclerView的Item内部的具体的View的引用,这里用的ViewHolder的构造方法
        CashOutRecordAdapter.ViewHolder holder = new CashOutRecordAdapter.ViewHolder(view);
        return holder;
    }

}
