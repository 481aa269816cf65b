/*
 * Shows the user's notifications and lets them delete all of them at once. initView creates an
 * empty list, gives that same list to MessageNotifyAdapter, and then calls getMessage. getMessage
 * parses the server's Header/Content reply into MessageEntity rows, appends them, and switches
 * between the list and the no_message_data view. The delete button sends every loaded id/type pair
 * in one request and closes the screen one second after a zero Result.
 */
package com.quatevex.newmedia.spread.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.callback2.StringNetCallback;
import app.util2.RxTimers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.MessageNotifyAdapter;
import com.quatevex.newmedia.spread.base.BaseActivity;
import com.quatevex.newmedia.spread.entity.MessageEntity;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import java.util.ArrayList;
import java.util.List;

public class MessageNotifyActivity extends BaseActivity {
    /**
     * Passed by reference to MessageNotifyAdapter, so rows appended in getMessage appear after
     * notifyDataSetChanged; it stays empty until the request succeeds.
     */
    public List<MessageEntity> messageEntityList;
    public LinearLayout no_message_data;
    public RecyclerView messageRecyclerView;
    public MessageNotifyAdapter mMessageNotifyAdapter;
    public ImageView imageView;
    public TextView tvOneClickDel;

    /**
     * Clears and drops the list and the adapter reference after super.onDestroy, so no code may
     * touch messageEntityList once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messageEntityList.clear();
        messageEntityList = null;
        messageRecyclerView.destroyDrawingCache();
        mMessageNotifyAdapter=null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_notify;
    }

    @Override
    public void initObj() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        messageEntityList = new ArrayList<>();
        imageView = findView(R.id.ivDialogBack);
        tvOneClickDel = findView(R.id.tvOneClickDel);
        tvOneClickDel.setOnClickListener(this);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        no_message_data = findView(R.id.no_message_data);
        messageRecyclerView = (RecyclerView) findView(R.id.messageRecyclerView);
        LinearLayoutManager accountRecyclerLine = new LinearLayoutManager(mContext);
        accountRecyclerLine.setOrientation(LinearLayoutManager.VERTICAL);
        messageRecyclerView.setLayoutManager(accountRecyclerLine);
        // The createOrder callback is empty, so that adapter action does nothing on this screen.
        mMessageNotifyAdapter = new MessageNotifyAdapter(messageEntityList, mContext, new MessageNotifyAdapter.CreateOrderListener() {
            @Override
            public void createOrder(MyTaskEntity task, String viewTitles) {

            }
        });
        messageRecyclerView.setAdapter(mMessageNotifyAdapter);
        // Requested only after the adapter is attached, because the success path appends to
        // messageEntityList and notifies mMessageNotifyAdapter.
        getMessage();
    }

    @Override
    public void otherViewClick(View view) {
        switch (view.getId()) {
            // tvOneClickDel registered this activity as its click listener in initView, and its id
            // is routed here to the bulk delete.
            case R.id.tvOneClickDel:
                deleteMessage();
                break;
        }
    }

    //删除通知
    private void deleteMessage() {
        // With nothing loaded there is nothing to send, so an empty list returns without a
        // request. Otherwise each MessageEntity becomes one {"id", "type"} object; for example,
        // three loaded messages give a three-element list, all sent in one deleteMessage call.
        if (messageEntityList.size() <= 0) {
            return;
        } else {
            ArrayList<JSONObject> list = new ArrayList<>();
            for (MessageEntity messageEntity : messageEntityList) {
                JSONObject object = new JSONObject();
                object.put("id", messageEntity.getId());
                object.put("type", messageEntity.getType());
                list.add(object);
            }
            RequestApiManage.getInstance().deleteMessage(mContext, list, new StringNetCallback() {
                @Override
                public void onError(int code, String msg) {
                    toast(msg);
                }

                @Override
                public void onSuccess(String object) {
                    // Skips UI work once the activity is finishing, so the toast and the delayed
                    // finish never act on a closing screen.
                    if (isFinishing()) {
                        return;
                    }
                    JSONObject jsonObject = (JSONObject) JSON.parseObject(object).get("Header");
                    // Only a Result of 0 counts as success: the screen then closes one second
                    // later through RxTimers. Otherwise the server's Msg is shown and the screen
                    // stays open.
                    if (jsonObject.getIntValue("Result") == 0) {
                        toast("删除成功");
                        RxTimers.countdownSeconds(1L, value -> finish());
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                }
            });

        }

    }

    private void getMessage() {
        RequestApiManage.getInstance().getMessage(mContext, new StringNetCallback() {
            @Override
            public void onError(int code, String msg) {
                showNotDataView();
            }

            @Override
            public void onSuccess(String object) {
                if (isFinishing()) {
                    return;
                }
                JSONObject jsonObject = JSON.parseObject(object);
                JSONObject header = (JSONObject) jsonObject.get("Header");
                if (header.getIntValue("Result") == 0) {
                    JSONArray requestUser = jsonObject.getJSONArray("Content");
                    // A null or empty Content array ends in the no-data view, as do a nonzero
                    // Result and a network error.
                    if (requestUser != null && requestUser.size() > 0) {
                        showDataView();
                        // Each element maps to one MessageEntity and is appended, and the adapter
                        // is notified once after the loop.
                        for (int i = 0; i < requestUser.size(); i++) {
                            JSONObject aboutUser = (JSONObject) requestUser.get(i);
                            MessageEntity messageEntity = new MessageEntity();
                            messageEntity.setId(aboutUser.getIntValue("id"));
                            messageEntity.setMsg(aboutUser.getString("msg"));
                            messageEntity.setType(aboutUser.getIntValue("type"));
                            messageEntity.setUpdateTime(aboutUser.getString("update_time"));
                            messageEntity.setCreateTime(aboutUser.getString("create_time"));
                            messageEntityList.add(messageEntity);
                        }
                        mMessageNotifyAdapter.notifyDataSetChanged();
                    } else {
                        showNotDataView();
                    }
                } else {
                    showNotDataView();
                }
            }
        });

    }


    /**
     * Shows only the empty placeholder; showDataView below does the exact opposite.
     */
    private void showNotDataView() {
        //暂无通知
        no_message_data.setVisibility(View.VISIBLE);
        messageRecyclerView.setVisibility(View.GONE);
    }


    private void showDataView() {
        no_message_data.setVisibility(View.GONE);
        messageRecyclerView.setVisibility(View.VISIBLE);
    }
}
