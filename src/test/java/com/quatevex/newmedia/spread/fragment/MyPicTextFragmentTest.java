package com.quatevex.newmedia.spread.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.PicTextTaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * My picture-text tasks: the tabs list the user's step orders by status, a row opens the detail of
 * that order.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPicTextFragmentTest {

    private static View row(BasePicTextTaskListFragment tab) {
        RecyclerView list = tab.myTaskRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachStatusListsItsStepOrdersAndARowOpensItsDetail() throws Exception {
        StandInServer server = StandIn.start();
        SignedIn.user(server);
        JSONObject goingOn = new JSONObject(true);
        goingOn.put("uid", 10001);
        goingOn.put("task_id", 5);
        goingOn.put("task_title", "图文任务：关注公众号并截图");
        goingOn.put("amount", "0.80");
        goingOn.put("status", 4);
        goingOn.put("create_time", "2026-12-01 10:00:00");
        goingOn.put("update_time", "2026-12-01 10:00:00");
        int orderId = server.state.insert("step_orders", goingOn).getIntValue("id");

        MyTaskActivity activity = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        activity.tvTaskPicText.performClick();
        MyPicTextFragment picText = (MyPicTextFragment) activity.arrayList.get(1);
        StandIn.awaitMain(() -> picText.arrayList != null
                && ((BasePicTextTaskListFragment) picText.arrayList.get(1)).myTaskList.size() == 1);
        BasePicTextTaskListFragment going = (BasePicTextTaskListFragment) picText.arrayList.get(1);
        ((ViewGroup) picText.stab.getChildAt(0)).getChildAt(3).performClick();
        BasePicTextTaskListFragment passed = (BasePicTextTaskListFragment) picText.arrayList.get(3);
        StandIn.awaitMain(() -> passed.myTaskList.size() == 1);
        assertEquals("图文任务：关注公众号并截图", text(row(going), R.id.taskTitle));
        assertEquals("进行中", text(row(going), R.id.taskStatus));
        assertEquals("¥0.80", text(row(going), R.id.tvCreateOrder));
        assertEquals("已通过", text(row(passed), R.id.taskStatus));

        row(going).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicTextTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(orderId, detail.getIntExtra("orderId", 0));
        PicTextTaskDetailActivity order = Robolectric.buildActivity(PicTextTaskDetailActivity.class, detail).setup().get();
        StandIn.awaitMain(() -> order.taskNodeList.size() == 2);
        assertTrue(order.tvCommonBtn.getText().toString().startsWith("提交审核"));
    }
}
