/*
 * Lists task-hall tasks in a pull-to-refresh RecyclerView, fetched page by page for platform 2
 * with order status -1. initView wires the empty and error views, the adapter, and the refresh and
 * load-more listeners, then starts the first load. The initial load, a refresh and the retry
 * button all reset page to 1, while load more advances it. loadTaskList parses the JSON reply,
 * replaces or extends the taskList it shares with the adapter, and switches between the list,
 * no-data and error views. Tapping a task opens a details screen unless its end time has passed.
 */
package com.quatevex.newmedia.spread.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.PicTextTaskDetailActivity;
import com.quatevex.newmedia.spread.activity.VideoTaskDetailsActivity;
import com.quatevex.newmedia.spread.adapter.TaskHallTaskAdapter;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.entity.BaseJson;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.util.DateUtil;

import app.network.callback2.StringNetCallback;
import app.util2.EventTracker;

import io.reactivex.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewHandTaskFragment extends BaseFragment implements View.OnClickListener {


  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.newHandRecyclerView)
  public RecyclerView newHandRecyclerView;

  public Unbinder unbinder;
  public View noData;
  public View requestFailureData;
  public TaskHallTaskAdapter adapter;
  public ImageView noDataImage;
  public TextView noDataText;
  public TextView loadAgain;

  public final int REQUEST_INIT = 1;
  public final int REQUEST_MORE = 2;
  public final int REQUEST_REFRESH = 3;
  /**
   * Shared with TaskHallTaskAdapter, so changes show after notifyDataSetChanged. It is created in
   * the constructor so it exists before the adapter is built.
   */
  public List<TaskEntity> taskList;

  /**
   * 当前第几页
   */
  public int page = 1;
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_new_hand_task, container, false);
    unbinder = ButterKnife.bind(this, view);

    return view;
  }



  public NewHandTaskFragment() {
    // Required empty public constructor
    taskList = new ArrayList<>();
    page = 1;
  }
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are looked up only after onCreateView has inflated and bound them.
    initView();

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initView() {
    super.initView();
    noData = findView(R.id.no_data);
    requestFailureData = findView(R.id.request_failure_data);
    noDataImage = (ImageView) findView(R.id.no_data_image);
    noDataText = (TextView) findView(R.id.no_data_text);
    loadAgain = (TextView) findView(R.id.load_again);
    loadAgain.setOnClickListener(this);
    page = 1;
    taskRecyclerView();
    refreshLayout = (SmartRefreshLayout) findView(R.id.refreshLayout);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts from page 1, so the success handler clears the old list before
        // adding.
        page = 1;
        loadTaskList(false, 2, -1);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request; onError and a non-zero Result step it back. For
        // example, with page 2 shown, load more asks for 3, and a failure returns page to 2 so the
        // next attempt asks for 3 again.
        page += 1;
        loadTaskList(true, 2, -1);
      }
    });
    loadTaskList(false, 2, -1);
  }

  /**
   * Platform 2 is all platforms, as the talent list's filter names it.
   */
  private void loadTaskList(final boolean isLoadMore, int platform, int orderStatus) {
    RequestApiManage.getInstance().requestTaskHallList(mContext, page, platform, 1, orderStatus, new StringNetCallback() {
      @Override
      public void onError(int errorCode, String msg) {
        // Callbacks arriving after the fragment is detached are ignored, so no views are touched.
        if (!isDetached()) {
          // The error view replaces the list only when nothing is loaded yet; if tasks are already
          // showing, only a toast appears.
          if (taskList.isEmpty())
            showNetErrorView();
          if (isLoadMore)
            page -= 1;
          requestFinish(isLoadMore);
          toast(msg);
        }
      }

      @Override
      public void onSuccess(String result) {
        if (!isDetached()) {
          // The reply is read twice: fastjson for the Header.Result check and the raw Content
          // array, then Gson for the typed task list.
          JSONObject head = JSON.parseObject(result);
          JSONObject Header = (JSONObject) head.get("Header");
          int Result = Header.getIntValue("Result");
          // A Result of 0 means success; any other value shows Header.Msg as a toast.
          if (Result == 0) {
            JSONArray Content = head.getJSONArray("Content");
            // A missing or empty Content disables load more. On page 1 it also clears the list, so
            // no old tasks stay on screen.
            if (Content == null || Content.size() <= 0) {
              if (page == 1) {
                toast("当前没有数据");
                taskList.clear();
              }
              page = 1;
              refreshLayout.setEnableLoadMore(false);
            } else {
              // Page 1 replaces the list; later pages are appended.
              if (page == 1)
                taskList.clear();
              Gson gson = new Gson();
              Type type = new TypeToken<BaseJson<List<TaskEntity>>>() {
              }.getType();
              BaseJson<List<TaskEntity>> baseJson = gson.fromJson(result, type);
              taskList.addAll(baseJson.getContent());
            }
            // Visibility depends on the whole list, not just this reply: an empty page 2 keeps
            // page 1's tasks on screen.
            if (taskList.size() <= 0) {
              showNoDataView();
            } else {
              showDataView();
              // Load more stays enabled only while the latest reply brought tasks.
              refreshLayout.setEnableLoadMore(Content != null && Content.size() > 0);
            }
            refreshLoadMoreView();
            // The refresh or load-more animation is stopped on every path through the handler.
            requestFinish(isLoadMore);
          } else {
            toast(Header.getString("Msg"));
            if (isLoadMore)
              page -= 1;
            requestFinish(isLoadMore);
          }
        }
      }
    });
  }

  private void refreshLoadMoreView() {
    adapter.notifyDataSetChanged();
  }

  /**
   * On the load-more branch isLoadMore is true, so finishLoadMore is told the load succeeded.
   */
  private void requestFinish(boolean isLoadMore) {
    if (isLoadMore)
      refreshLayout.finishLoadMore(isLoadMore);
    else
      refreshLayout.finishRefresh();
  }

  private void showDataView() {
    noData.setVisibility(View.GONE);
    requestFailureData.setVisibility(View.GONE);
    newHandRecyclerView.setVisibility(View.VISIBLE);
  }


  private void showNetErrorView() {
    noData.setVisibility(View.GONE);
    requestFailureData.setVisibility(View.VISIBLE);
    newHandRecyclerView.setVisibility(View.GONE);
  }


  private void showNoDataView() {
    noData.setVisibility(View.VISIBLE);
    requestFailureData.setVisibility(View.GONE);
    noDataText.setText("暂无任务");
    newHandRecyclerView.setVisibility(View.GONE);
  }

  private void taskRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    newHandRecyclerView.setLayoutManager(linearLayoutManager);
    // The click handler records an analytics event carrying the task id, then checks the deadline
    // before opening anything.
    adapter = new TaskHallTaskAdapter(taskList, mContext, (s) -> {
        HashMap<String, String> map=new HashMap<>();
        map.put("cid_",String.valueOf(s.getId()));
        EventTracker.onEventWithParams(mContext,"event_a_08",map);
        // Both sides are in epoch seconds: the end time through DateUtil, and the current time by
        // dividing milliseconds by 1000.
        long deadLineTime=Long.parseLong(DateUtil.toTimestampSeconds(s.getTaskEndTime()));
        long currentTime=System.currentTimeMillis() / 1000;
        if (currentTime>deadLineTime){
          toast("该任务已截止");
        }else {
          Intent intent;
          // Task type 1 opens the picture-text details with taskId and type 1, and any other type
          // opens the video details. Both receive the whole task under the TaskEntity key.
          if (s.getTaskType() == 1) {
            intent = new Intent(mContext, PicTextTaskDetailActivity.class);
            intent.putExtra("taskId", s.getId());
            intent.putExtra("type", 1);
          } else {
            intent = new Intent(mContext, VideoTaskDetailsActivity.class);
          }
          intent.putExtra("TaskEntity", s);
          startActivity(intent);
        }
   });
    newHandRecyclerView.setAdapter(adapter);
  }
  @Override
  public void onClick(View view) {
    // The retry button on the failure view reloads from page 1.
    if (view.getId() == R.id.load_again) {
      page = 1;
      loadTaskList(false, 2, -1);
    }
  }


}
