package com.quatevex.newmedia.spread.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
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
 * My video tasks: each state's tab from the stand-in, a task leading to its orders.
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
        RecyclerView list = tab.myTaskRecyclerView;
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
}
