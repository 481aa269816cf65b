/*
 * Each page is fetched from the KS or Douyin endpoint chosen by sourceType. Entries without a play
 * URL or create_time, and those older than three days, are dropped, and the rest are appended to
 * videoList, which backs the adapter. Each appended entry stores the next-page cursor, and
 * loadMoreVideos reads it back from the last entry. Item taps go through toggleSelection, which
 * keeps selectedVideos, selectedCount and the confirm label in step. Each button reports a type
 * code to menuListener and dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.DialogVideoListAdapter;
import com.quatevex.newmedia.spread.entity.AccountListEntity;
import com.quatevex.newmedia.spread.entity.VideoListEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;

import app.network.callback2.StringNetCallback;
import app.device.LogUtils;
import config.ApiUrls;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing one account's recent videos for upload, with paging and up to maxSelection
 * picks. Call setup, setAccount, setSourceType and setTaskId before showing it. onCreateDialog
 * sends the first request at once. A dialog recreated by the system has none of them: it shows
 * the empty state, and its buttons reach no listener.
 */
public class VideoListDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "VideoListDialog";
    public RecyclerView recyclerView;
    public ImageView closeButton;
    public LinearLayout addAccountLayout, emptyLayout;
    public ImageView backButton;
    public TextView confirmButton;
    public TextView customerServiceText;
    public DialogVideoListAdapter adapter;
    public AccountListEntity account;
    public int selectedCount = 0;
    public SmartRefreshLayout refreshLayout;
    /**
     * Sent as the page size on every request.
     */
    public int pageLoadSize = 15;
    /**
     * Computed once from the initial pageLoadSize, giving 14. Changing pageLoadSize later does not
     * move this threshold.
     */
    public int pageThreshold = pageLoadSize - 1;
    public int sourceType;
    /**
     * The confirm label always shows "/3" as the limit, separately from this field.
     */
    public int maxSelection = 3; // 最大选择数量
    /**
     * The same list object is handed to the adapter in onCreateDialog, and loadVideos clears and
     * appends to it in place.
     */
    public List<VideoListEntity> videoList = new ArrayList<>(); // 视频列表数据
    public VideoMenuListener menuListener;
    public Context appContext;
    public VideoListEntity selectedVideo;
    /**
     * The back, close and customer-service buttons set this to null. onCreateDialog replaces it
     * with an empty list each time the dialog is built.
     */
    public List<VideoListEntity> selectedVideos = new ArrayList<>();

    /**
     * Sent with every page request, so set it before the dialog is shown.
     */
    public int taskId;

    /**
     * The confirm button sends type 3 with the selected list. Back, close and customer service
     * send 1, 2 and 4 with a null list.
     */
    public interface VideoMenuListener {

        /**
         * type    1:返回   2 退出  3 上传
         */
        void onMenuClick(List<VideoListEntity> selectedVideos, int type);
    }

    public VideoListDialog setup(VideoMenuListener mListener, Context context) {
        menuListener = mListener;
        appContext = context;
        return this;
    }

    public void setVideoList(List<VideoListEntity> items) {
        videoList = items;
    }

    public void setAccount(AccountListEntity account) {
        this.account = account;
    }

    // 加载视频数据
    private void loadVideos(String next_value) {
        // With no account, no request is made. The empty state shows and the pull spinner stops,
        // so the refresh layout does not hang.
        if (account == null) {
            showEmptyState();
            finishRefreshOrLoadMore(next_value);
            return;
        }
        // An empty cursor means a first load or a pull-to-refresh. The list is shown and emptied
        // before the request is sent, and the selection is cleared with it.
        if (TextUtils.isEmpty(next_value)) {
            showVideoList();
            videoList.clear();
            adapter.notifyDataSetChanged();
            if (selectedVideos != null) {
                selectedVideos.clear();
            }
            selectedCount = 0;
            confirmButton.setText("上传\n" + "已选(0/3)");
        }
        // sourceType 0 uses the KS endpoint. Any other value uses the Douyin endpoint and also
        // changes how create_time is scaled below.
        String url = sourceType == 0 ? ApiUrls.kuaishouVideoListUrl : ApiUrls.douyinVideoListUrl;
        // The request sends the cursor, taskId, the account's ks_id and id, and the page size. An
        // empty cursor asks for the first page.
        RequestApiManage.getInstance().getVideoList(appContext, next_value, taskId, account.getKs_id(), account.getId(), pageLoadSize, url, new StringNetCallback() {
            @Override
            public void onSuccess(String response) {
                JSONObject json = JSON.parseObject(response);
                JSONObject jsonObject = (JSONObject) json.get("Header");
                LogUtils.logError("cursor:" + next_value);
                // The spinner is stopped before the Result is checked, so it ends on every reply.
                finishRefreshOrLoadMore(next_value);
                if (jsonObject.getIntValue("Result") == 0) {
                    JSONArray jsonArray = json.getJSONArray("Content");
                    if (jsonArray != null && jsonArray.size() > 0) {
                        // The size before this page lets the paging rule below tell whether the
                        // page added anything after filtering.
                        int sizeBefore = videoList.size();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            String playUrl = object.getString("play_url");
                            long createTime = object.getLongValue("create_time");
                            VideoListEntity entity = new VideoListEntity();
                            Log.e(TAG, "视频创建时间: " + createTime);
                            Log.e(TAG, "当前时间: " + System.currentTimeMillis());
                            // Entries with no play_url or a create_time of 0 are dropped.
                            if (!TextUtils.isEmpty(playUrl) && createTime != 0) {
                                // 如果返回格式为毫秒，则不用乘以1000
                                if (sourceType != 0) {
                                    // A non-zero sourceType reports seconds, so the value is
                                    // scaled to milliseconds before the age check. With sourceType
                                    // 0 it is already in milliseconds.
                                    createTime = createTime * 1000;
                                }
                                // 判断创建时间是否在3天(259200000毫秒)内
                                if ((System.currentTimeMillis() - createTime) <= 3 * 24 * 3600 * 1000) {
                                    // Anything older than three days is skipped. A page can
                                    // therefore add fewer entries than the server returned, even
                                    // none.
                                    entity.setPending(object.getBooleanValue("pending"));
                                    entity.setCreate_time(createTime);
                                    // Every kept entry stores the Header Msg as the next cursor,
                                    // so the last entry always holds the latest one.
                                    entity.setNextValue(jsonObject.getString("Msg"));
                                    entity.setCover(object.getString("cover"));
                                    entity.setPhoto_id(object.getString("photo_id"));
                                    entity.setCaption(object.getString("caption"));
                                    entity.setPlay_url(playUrl);
                                    entity.setComment_count(object.getIntValue("comment_count"));
                                    entity.setLike_count(object.getIntValue("like_count"));
                                    entity.setView_count(object.getIntValue("view_count"));
                                    entity.setIsUploaded(object.getIntValue("is_uploaded"));
                                    entity.setCheckBox("0");
                                    videoList.add(entity);
                                }
                            }
                        }

                        // The confirm button stays disabled from creation until a page returns
                        // content. That holds even if filtering then keeps no entries.
                        confirmButton.setEnabled(true);
                        // Uses the total list size. Once 14 items have accumulated, paging stays
                        // enabled until a page adds no item or fails.
                        if (videoList.size() >= pageThreshold
                                && (TextUtils.isEmpty(next_value) || videoList.size() > sizeBefore)) {
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // A first page refreshes the whole list. A later page reports the
                        // load-more as successful before the final notify.
                        if (TextUtils.isEmpty(next_value)) {
                            refreshAdapter();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty Content on the first page shows the empty state. On a later
                        // page it means the end, so paging is turned off and a toast says so.
                        if (TextUtils.isEmpty(next_value)) {
                            refreshLayout.setEnableLoadMore(false);
                            showEmptyState();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.setEnableLoadMore(false);
                            Toast.makeText(appContext, "没有更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-zero Result stops paging and toasts the server's Msg. Already loaded
                    // entries stay visible unless this was the first page.
                    refreshLayout.setEnableLoadMore(false);
                    if (TextUtils.isEmpty(next_value)) {
                        showEmptyState();
                    }
                    Toast.makeText(appContext, jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int i, String msg) {
                // The empty state is shown only for first-page failures, so loaded items stay
                // visible.
                if (TextUtils.isEmpty(next_value)) {
                    showEmptyState();
                }
                finishRefreshOrLoadMore(next_value);
            }
        });

    }

    /**
     * Every entry whose photo_id equals the clicked one's is toggled, and the uploaded flag and
     * checkbox are read from the clicked entity. An uploaded video only toasts and returns, before
     * the count or label changes.
     */
    private void toggleSelection(VideoListEntity entity, DialogVideoListAdapter adapter) {
        boolean isValidVideo;
        for (VideoListEntity item : videoList) {
            isValidVideo = item.getPhoto_id().equals(entity.getPhoto_id());
            if (isValidVideo) {
                if (entity.getIsUploaded() == 1) {
                    Toast.makeText(appContext, "已上传过该视频啦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("1".equals(entity.getCheckBox())) {
                    selectedCount--;
                    item.setCheckBox("0");
                    selectedVideos.remove(item);
                } else {
                    // The limit is checked only when adding. For example, with three picked, a
                    // fourth tap toasts and returns, while tapping a picked entry still removes
                    // it.
                    if (selectedCount == maxSelection) {
                        Toast.makeText(appContext, "每次最多选择三条视频~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    selectedVideos.add(item);
                    selectedCount++;
                    item.setCheckBox("1");
                }
            }
        }
        // The label is rebuilt from selectedCount after the loop, and the adapter gets the updated
        // list.
        confirmButton.setText("上传\n" + "已选(" + (selectedCount) + "/3)");
        adapter.setUpdateDataList(videoList);
    }

    /**
     * An empty cursor ends a refresh, and any other cursor, including the text "null", ends a
     * load-more. This matches how loadVideos tells a first page from a later one.
     */
    private void finishRefreshOrLoadMore(String next_value) {
        // 结束加载刷新
        boolean isLoadMore = !TextUtils.isEmpty(next_value) || "null".equals(next_value);
        if (!isLoadMore) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    // 更新 RecyclerView 的显示状态
    private void showVideoList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    // 刷新 adapter
    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    // 显示空状态
    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void refreshVideos() {
        loadVideos("");
    }

    public void loadMoreVideos() {
        // Paging needs at least pageThreshold items and a cursor. The cursor comes from the last
        // item, which only loadVideos sets; an empty one means there is no next page.
        String cursor = videoList.size() >= pageThreshold ? videoList.get(videoList.size() - 1).getNextValue() : null;
        if (!TextUtils.isEmpty(cursor)) {
            loadVideos(cursor);
        } else {
            // With no cursor no request is made. The spinner stops, paging is turned off and the
            // user is told there is no more data.
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            Toast.makeText(appContext, "没有更多数据", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
        selectedCount = 0;
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogMatchWidth);
        // Falls back to the host activity when setup was not called or the dialog was recreated.
        // Toasts and the layout manager need a context.
        if (appContext == null) {
            appContext = getActivity();
        }
        dialog.setContentView(R.layout.dialog_video_list);
        recyclerView = dialog.findViewById(R.id.dialogVideoListView);
        closeButton = dialog.findViewById(R.id.ivDialogDel);
        addAccountLayout = dialog.findViewById(R.id.llAddAccount);
        backButton = dialog.findViewById(R.id.ivDialogBack);
        confirmButton = dialog.findViewById(R.id.tvCommonBtn);
        emptyLayout = dialog.findViewById(R.id.llNoAccount);
        customerServiceText = dialog.findViewById(R.id.customerService);
        // Confirm starts disabled and shows a zero count until the first page with content
        // arrives.
        confirmButton.setEnabled(false);
        confirmButton.setText("上传\n" + "已选(0/3)");
        // A fresh selection list replaces any null left by an earlier close or back on the same
        // instance.
        selectedVideos = new ArrayList<>();
        // 初始化 RefreshLayout
        refreshLayout = dialog.findViewById(R.id.refreshLayout);
        // 设置 RecyclerView 的布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // 初始化 Adapter 并设置点击监听器
        adapter = new DialogVideoListAdapter(videoList);
        // The adapter, refresh layout and confirm button must all exist before the first
        // loadVideos call below. It touches each of them at once when the cursor is empty.
        adapter.setRecyclerItemClickListener(new DialogVideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoListEntity entity) {
                toggleSelection(entity, adapter);
            }
        });
        recyclerView.setAdapter(adapter);

        // 设置 SmartRefreshLayout 的刷新和加载监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshVideos(); // 下拉刷新
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreVideos(); // 上拉加载更多
            }
        });
        // 初始加载视频数据
        loadVideos("");
        // 设置按钮点击事件
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back drops the selection and reports type 1 with a null list. It also resets the
                // count, so a reused instance starts from zero.
                selectedVideos=null;
                if (menuListener != null) {
                    menuListener.onMenuClick(null, 1);
                }
                selectedCount = 0;
                dialog.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedVideos=null;
                if (menuListener != null) {
                    menuListener.onMenuClick(null,2);
                }
                selectedCount = 0;
                dialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs at least one picked video. The live selectedVideos list is passed to the
                // listener with type 3.
                if (selectedVideos != null && selectedVideos.size() > 0) {
                    selectedCount = 0;
                    if (menuListener != null) {
                        menuListener.onMenuClick(selectedVideos, 3);
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(appContext, "请选择要上传的视频", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Customer service also drops the selection and reports type 4 with a null list.
        customerServiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedVideos=null;
                selectedCount = 0;
                if (menuListener != null) {
                    menuListener.onMenuClick(null, 4);
                }
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        // Anchors the window to the bottom of the screen, so the dialog shows as a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * 0 selects the KS endpoint and millisecond times, and any other value selects Douyin with
     * second times. Set it before showing, because onCreateDialog starts the first load.
     */
    public void setSourceType(int type) {
        sourceType = type;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
