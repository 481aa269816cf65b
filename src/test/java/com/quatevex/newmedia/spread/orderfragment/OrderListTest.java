package com.quatevex.newmedia.spread.orderfragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.TaskEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.callback2.TaskListCallback;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * The order tabs of a task as the task's order screen holds them (it loads a tab once its view is
 * there): the orders of each state, urging a review from the list, paging the finished ones.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    static final int TASK = 1;
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    /**
     * The tab shown on a screen that loads the first tab when it reports (as
     * TaskDetailsListActivity.complete); the others load when they are picked (initData).
     */
    public static <T extends BaseOrderFragment> T show(T tab) {
        tab.setCallback(new TaskListCallback() {
            @Override
            public void complete(int position) {
                if (position == 0) {
                    tab.initData(TASK);
                }
            }

            @Override
            public void refreshStatusAndClassifyMenu(List<TaskEntity> list, boolean isSignIn, int signCount) {
            }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    public static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }


    @Test
    public void eachTabListsItsOrdersAndAnOrderUnderReviewIsUrged() throws Exception {
        OrderAllFragment all = show(new OrderAllFragment());
        StandIn.awaitMain(() -> all.crushList.size() == 3);
        RecyclerView list = all.orderRecyclerViewList;
        assertEquals("已驳回", text(list, 0, R.id.orderStatus));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvSeeWhy).getVisibility());
        assertEquals("审核中", text(list, 1, R.id.orderStatus));
        assertEquals("已完成", text(list, 2, R.id.orderStatus));

        assertEquals("催审", text(list, 1, R.id.tvExpediting));
        list.getChildAt(1).findViewById(R.id.tvExpediting).performClick();
        StandIn.awaitMain(() -> "催审成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.state.find("orders", "id", 2).getString("is_cshen"));
        StandIn.awaitMain(() -> "已催审".equals(text(list, 1, R.id.tvExpediting)));

        OrderUnderReviewFragment underReview = show(new OrderUnderReviewFragment());
        underReview.initData(TASK);
        StandIn.awaitMain(() -> underReview.crushList.size() == 1);
        assertEquals("开箱测评", underReview.crushList.get(0).getCaption());
    }

    @Test
    public void finishedOrdersPageOnWithoutSkippingAPage() throws Exception {
        for (int i = 0; i < 30; i++) {
            JSONObject order = new JSONObject(true);
            order.put("uid", 10001);
            order.put("task_id", TASK);
            order.put("status", 2);
            order.put("caption", "完成的订单" + i);
            order.put("is_delete", 0);
            order.put("create_time", "2026-11-20 10:00:00");
            server.state.insert("orders", order);
        }
        OrderCompleteFragment done = show(new OrderCompleteFragment());
        done.initData(TASK);
        StandIn.awaitMain(() -> done.crushList.size() == 30);

        done.refreshLayout.autoLoadMore();
        StandIn.awaitMainTimed(() -> done.crushList.size() == 31);
        assertEquals("周末探店vlog", done.crushList.get(30).getCaption());
    }
}
