/*
 * Shows a list of team members, each with a circular avatar, a nickname, a registration-time line
 * and a count text. Rows are inflated in onCreateViewHolder, which also attaches the click handler
 * once per holder. onBindViewHolder only fills the fields. No Context is kept here: images load
 * through the app-wide AppContext instance.
 */
package com.quatevex.newmedia.spread.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.MyTeamIncomeEntity;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.core.base.AppContext;

import io.reactivex.annotations.NonNull;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MyTeamIncomeAdapter extends RecyclerView.Adapter<MyTeamIncomeAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    public List<MyTeamIncomeEntity> mAccountList;
    public DeleteListener listener;

    public MyTeamIncomeAdapter(List<MyTeamIncomeEntity> datas, DeleteListener iCreateOrderListener) {
        this.mAccountList = datas;
        this.listener = iCreateOrderListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMoneyIncome, tvRegisterTime, tvTeamName;
        public ImageView teamUserHead;
        public View taskView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            taskView = itemView;
            teamUserHead = itemView.findViewById(R.id.teamUserHead);
            tvTeamName = itemView.findViewById(R.id.tvTeamName);
            tvRegisterTime = itemView.findViewById(R.id.tvRegisterTime);
            tvMoneyIncome = itemView.findViewById(R.id.tvMoneyIncome);
        }

        public void setData(MyTeamIncomeEntity data) {
            // CircleCrop crops the avatar to a circle. The launcher icon shows while the avatar
            // loads and again if loading fails.
            Glide.with(AppContext.getInstance()).asBitmap().load(data.getHead()).error(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.ic_launcher).into(teamUserHead);
            tvTeamName.setText(data.getNickname());
            // The registration time follows a fixed label prefix, with no reformatting.
            tvRegisterTime.setText(new StringBuilder("注册时间：").append(data.getCreate_time()).toString());
            tvMoneyIncome.setText(data.getMine_count());
        }
    }

    @Override
    public int getItemCount() {
        return mAccountList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only data is set here. The click handler was attached when the holder was created, so it
        // isn't recreated on each rebind.
        holder.setData(mAccountList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_team_income, parent, false);
        // Declared final so the click handler below can reach the holder.
        final ViewHolder holder = new ViewHolder(view);
        // No position exists when the holder is created, so a handler set here has to ask the
        // holder for its position at click time.
        holder.taskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getAdapterPosition();
            }
        });
        return holder;
    }

    public interface DeleteListener {

        /**
         * Receives a row position.
         */
        void deleteListener(int position);
    }

}
