/*
 * Shows a list of message notifications, one row per entry, each with a creation time and a
 * message text. onCreateViewHolder inflates a row from item_message_notify, and onBindViewHolder
 * passes the list entry at that position to ViewHolder.setData. setData colours part of the text
 * of a type-1 message through Html.fromHtml, and shows every other message as plain text.
 */
package com.quatevex.newmedia.spread.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.MessageEntity;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class MessageNotifyAdapter extends RecyclerView.Adapter<MessageNotifyAdapter.ViewHolder> {

    /**
     * Static, so each constructor call replaces the value for every instance of the adapter.
     */
    public static Context mContext;
    /**
     * Held by reference and read on every count and bind, so changes to the list show only after
     * the caller notifies the adapter.
     */
    public List<MessageEntity> mCrushList;
    public CreateOrderListener mICreateOrderListener;

    public MessageNotifyAdapter(List<MessageEntity> datas, Context context, CreateOrderListener iCreateOrderListener) {
        this.mCrushList = datas;
        // Storing the application context rather than the one passed in keeps this static field
        // from holding on to an activity.
        this.mContext = context.getApplicationContext();
        this.mICreateOrderListener = iCreateOrderListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTime1,tvContent;
        public View taskView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            taskView = itemView;
            tvTime1 = itemView.findViewById(R.id.tvTime1);
            tvContent = itemView.findViewById(R.id.tvContent);
        }

        /**
         * The time is shown as given. The message text depends on the type and on where a keyword
         * appears.
         */
        public void setData(MessageEntity data) {
            tvTime1.setText(data.getCreateTime());
            if(data.getType()==1){
                // highlight the text between the 5-character prefix and the keyword
                if(data.getMsg().indexOf("审核")>4){
                    // indexOf > 4 means a keyword before index 5 does not match. Example: with 审核 at
                    // index 8, characters 0–4 stay plain, 5–7 are coloured, and 8 onward stay
                    // plain.
                    String html=data.getMsg().substring(0,5)
                            +"<font color='#FF7A5D'>"+data.getMsg().substring(5,data.getMsg().indexOf("审核"))+"</font>"+data.getMsg().substring(data.getMsg().indexOf("审核"));
                    tvContent.setText(Html.fromHtml(html));
                }else if(data.getMsg().indexOf("被驳回")>4){
                    String html=data.getMsg().substring(0,5)
                            +"<font color='#FF7A5D'>"+data.getMsg().substring(5,data.getMsg().indexOf("被驳回"))+"</font>"+data.getMsg().substring(data.getMsg().indexOf("被驳回"));
                    tvContent.setText(Html.fromHtml(html));
                }else{
                    // Neither keyword starts at index 5 or later, so nothing is highlighted.
                    tvContent.setText(data.getMsg());
                }
            }else{
                tvContent.setText(data.getMsg());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly.
        return mCrushList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mCrushList.get(position));
        holder.taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for its layout parameters. attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_notify, parent, false);
        return new ViewHolder(view);
    }

    public interface CreateOrderListener {

        void createOrder(MyTaskEntity taskId, String orderId);
    }

}
