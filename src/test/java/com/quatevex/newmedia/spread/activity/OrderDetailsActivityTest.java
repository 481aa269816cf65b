package com.quatevex.newmedia.spread.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.orderfragment.OrderAllFragment;
import com.quatevex.newmedia.spread.orderfragment.OrderListTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/** One order, opened from its row: its state, the review countdown or "催审", deleting it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    /** The order screen as a tap on the order's row opens it. */
    private static OrderDetailsActivity open(int row) throws Exception {
        OrderAllFragment all = OrderListTest.show(new OrderAllFragment());
        StandIn.awaitMain(() -> all.crushList.size() >= row + 1);
        OrderListTest.text(all.orderRecyclerViewList, row, R.id.orderStatus);
        all.orderRecyclerViewList.getChildAt(row).performClick();
        Intent intent = shadowOf(all.requireActivity()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void orderUnderReviewForThreeDaysIsUrgedThenDeleted() throws Exception {
        OrderDetailsActivity activity = open(1);
        assertEquals("审核中", activity.orderStatus.getText().toString());
        assertEquals("开箱测评", activity.videoTitle.getText().toString());
        assertEquals(View.GONE, activity.countdownView.getVisibility());
        assertEquals("催审", activity.tvExpediting.getText().toString());

        activity.tvExpediting.performClick();
        StandIn.awaitMain(() -> "已催审".equals(activity.tvExpediting.getText().toString()));
        assertEquals("1", server.state.find("orders", "id", 2).getString("is_cshen"));

        activity.ivOrderDel.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.right_bt).performClick();
        StandIn.awaitMain(() -> "订单删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state.find("orders", "id", 2).getIntValue("is_delete"));
        StandIn.awaitMain(activity::isFinishing);
    }

    @Test
    public void eachStateShowsItsTexts() throws Exception {
        OrderDetailsActivity rejected = open(0);
        assertEquals("已驳回", rejected.orderStatus.getText().toString());
        assertEquals("视频未带任务话题", rejected.videoStatusTitle.getText().toString());
        assertEquals(View.GONE, rejected.tvExpediting.getVisibility());

        OrderDetailsActivity finished = open(2);
        assertEquals("已完成", finished.orderStatus.getText().toString());
        assertEquals(View.VISIBLE, finished.showPassTips.getVisibility());
        assertTrue(finished.tvCompleteOrder.getText().toString().contains("3.00元奖励"));
    }

    @Test
    public void anOrderUnderReviewForADayCountsDownToItsUrge() throws Exception {
        String dayAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)));
        server.state.find("orders", "id", 2).put("create_time", dayAgo);
        OrderDetailsActivity activity = open(1);
        assertEquals(View.VISIBLE, activity.countdownView.getVisibility());
        assertEquals(View.GONE, activity.tvExpediting.getVisibility());
    }
}
