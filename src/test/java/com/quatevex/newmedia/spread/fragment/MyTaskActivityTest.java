package com.quatevex.newmedia.spread.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.PicTextTaskDetailActivity;
import com.quatevex.newmedia.spread.activity.TaskDetailsListActivity;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * My video tasks: each state's tab from the stand-in, a task leading to its orders. My
 * picture-text tasks: the tabs list the user's step orders by status, a row opens the detail of
 * that order.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTaskActivityTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    private static View row(BaseVideoTaskListFragment tab) {
        return row(tab.myTaskRecyclerView);
    }

    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachStateListsItsTasksAndATaskLeadsToItsOrders() throws Exception {
        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        MyVideoFragment video = (MyVideoFragment) activity.arrayList.get(0);
        BaseVideoTaskListFragment all = (BaseVideoTaskListFragment) video.arrayList.get(0);
        BaseVideoTaskListFragment going = (BaseVideoTaskListFragment) video.arrayList.get(1);
        BaseVideoTaskListFragment expired = (BaseVideoTaskListFragment) video.arrayList.get(3);
        StandIn.awaitMain(() -> all.myTaskList.size() == 2 && going.myTaskList.size() == 1);
        ((ViewGroup) video.stab.getChildAt(0)).getChildAt(3).performClick();
        StandIn.awaitMain(() -> expired.myTaskList.size() == 1);

        assertEquals("好物种草视频", text(row(going), R.id.taskTitle));
        assertEquals("进行中", text(row(going), R.id.taskStatus));
        assertEquals("创建订单", text(row(going), R.id.tvCreateOrder));
        assertEquals("快手春节拜年视频", text(row(expired), R.id.taskTitle));
        assertEquals("已过期", text(row(expired), R.id.taskStatus));
        assertEquals("查看订单", text(row(expired), R.id.tvCreateOrder));

        row(going).findViewById(R.id.tvCreateOrder).performClick();
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, ((MyTaskEntity) orders.getParcelableExtra("MyTaskEntity")).getTask_id());
    }

    @Test
    public void thePickedPicTextHeaderIsWhite() {
        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        activity.tvTaskPicText.performClick();
        assertEquals(ContextCompat.getColor(activity, R.color.white), activity.tvTaskPicText.getCurrentTextColor());
    }

    /** A step order of user 10001 for the picture-text task 5, in the given status. */
    private static JSONObject stepOrder(int status) {
        JSONObject order = new JSONObject(true);
        order.put("uid", 10001);
        order.put("task_id", 5);
        order.put("task_title", "图文任务：关注公众号并截图");
        order.put("amount", "0.80");
        order.put("status", status);
        order.put("create_time", "2026-12-01 10:00:00");
        order.put("update_time", "2026-12-01 10:00:00");
        return order;
    }

    @Test
    public void eachStatusListsItsStepOrdersAndARowOpensItsDetail() throws Exception {
        int orderId = server.state.insert("step_orders", stepOrder(4)).getIntValue("id");

        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        activity.tvTaskPicText.performClick();
        MyPicTextFragment picText = (MyPicTextFragment) activity.arrayList.get(1);
        StandIn.awaitMain(() -> picText.arrayList != null
                && ((BasePicTextTaskListFragment) picText.arrayList.get(1)).myTaskList.size() == 1);
        BasePicTextTaskListFragment going = (BasePicTextTaskListFragment) picText.arrayList.get(1);
        ((ViewGroup) picText.stab.getChildAt(0)).getChildAt(3).performClick();
        BasePicTextTaskListFragment passed = (BasePicTextTaskListFragment) picText.arrayList.get(3);
        StandIn.awaitMain(() -> passed.myTaskList.size() == 1);
        assertEquals("图文任务：关注公众号并截图", text(row(going.myTaskRecyclerView), R.id.taskTitle));
        assertEquals("进行中", text(row(going.myTaskRecyclerView), R.id.taskStatus));
        assertEquals("¥0.80", text(row(going.myTaskRecyclerView), R.id.tvCreateOrder));
        assertEquals("已通过", text(row(passed.myTaskRecyclerView), R.id.taskStatus));

        row(going.myTaskRecyclerView).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicTextTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("orderId", 0));
        PicTextTaskDetailActivity order = Robolectric.buildActivity(PicTextTaskDetailActivity.class, detail).setup().get();
        StandIn.awaitMain(() -> order.taskNodeList.size() == 2);
        assertTrue(order.tvCommonBtn.getText().toString().startsWith("提交审核"));
    }

    @Test
    public void aStepOrderNotPassedIsSignedUpForAgainAndItsStepsAreToBeDone() throws Exception {
        JSONObject notPassed = stepOrder(3);
        notPassed.put("nodes", JSON.parseArray("[{\"node_id\": 51, \"url\": \"/sdcard/DCIM/Camera/IMG_0001.jpg\"},"
                + " {\"node_id\": 52, \"answer\": \"13800000001\"}]"));
        int orderId = server.state.insert("step_orders", notPassed).getIntValue("id");

        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        activity.tvTaskPicText.performClick();
        MyPicTextFragment picText = (MyPicTextFragment) activity.arrayList.get(1);
        StandIn.awaitMain(() -> picText.arrayList != null);
        ((ViewGroup) picText.stab.getChildAt(0)).getChildAt(4).performClick();
        BasePicTextTaskListFragment failed = (BasePicTextTaskListFragment) picText.arrayList.get(4);
        StandIn.awaitMain(() -> failed.myTaskList.size() == 1);
        row(failed.myTaskRecyclerView).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        PicTextTaskDetailActivity order = Robolectric.buildActivity(PicTextTaskDetailActivity.class, detail).setup().get();
        StandIn.awaitMain(() -> order.taskNodeList.size() == 2);
        assertEquals("重新报名", order.tvCommonBtn.getText().toString());

        order.tvCommonBtn.performClick();
        StandIn.awaitMain(() -> order.currentStatus == 1);
        // The same order, going on again, its steps to be done anew.
        assertEquals(orderId, order.orderId);
        assertTrue(order.tvCommonBtn.getText().toString().startsWith("提交审核"));
        assertEquals("", order.taskNodeList.get(0).getUrl());
        assertEquals("", order.taskNodeList.get(1).getAnswer());
        assertEquals(4, server.state.find("step_orders", "id", orderId).getIntValue("status"));
    }
}
