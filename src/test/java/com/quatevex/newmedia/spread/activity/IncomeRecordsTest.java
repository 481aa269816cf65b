package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.adapter.ViewPager2Adapter;
import com.quatevex.newmedia.spread.base.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * The personal income records (approved orders, approved step orders) and the team, against the
 * stand-in's user 10001 (orders of 3.00 and 2.00, team member 10002 whose 5.00 gives 0.50).
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeRecordsTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows this many rows. */
    private static void awaitRows(RecyclerView list, int count) throws InterruptedException {
        StandIn.awaitMain(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == count;
        });
    }

    /** The view of a tab's page, once the pager has made it. */
    private static View page(PersonalIncomeRecordActivity activity, int position) throws InterruptedException {
        BaseFragment fragment = ((ViewPager2Adapter) activity.viewPager.getAdapter()).fragments.get(position);
        StandIn.awaitMain(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private static void assertLeadsToTheHall(android.app.Activity activity, View empty) {
        empty.findViewById(R.id.tvMake).performClick();
        Intent hall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), hall.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void personalIncomeListsApprovedOrdersOfEachKind() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalIncomeRecordActivity.class)
                .putExtra("personaTempMoney", "5.00");
        PersonalIncomeRecordActivity activity = Robolectric.buildActivity(PersonalIncomeRecordActivity.class, intent).setup().get();
        assertEquals("5.00", activity.tvMoney.getText().toString());
        CommonTabLayout tabs = activity.stab;
        assertEquals("视频任务", tabs.getTitleView(0).getText().toString());
        assertEquals("图文任务", tabs.getTitleView(1).getText().toString());

        RecyclerView videos = page(activity, 0).findViewById(R.id.incomeRecyclerView);
        awaitRows(videos, 1);
        assertEquals("周末探店vlog", text(videos.getChildAt(0), R.id.tvTaskName));
        assertEquals("订单ID：1", text(videos.getChildAt(0), R.id.tvTaskNo));
        assertEquals("+3.00", text(videos.getChildAt(0), R.id.tvTaskMoneyIncome));

        activity.viewPager.setCurrentItem(1, false);
        RecyclerView picTexts = page(activity, 1).findViewById(R.id.incomeRecyclerView);
        awaitRows(picTexts, 1);
        assertEquals("下载体验App并截图", text(picTexts.getChildAt(0), R.id.tvTaskName));
        assertEquals("+2.00", text(picTexts.getChildAt(0), R.id.tvTaskMoneyIncome));
    }

    @Test
    public void withoutIncomeTheEmptyStateLeadsToTheHall() throws Exception {
        server.state.table("orders").clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalIncomeRecordActivity.class)
                .putExtra("personaTempMoney", "0.00");
        PersonalIncomeRecordActivity activity = Robolectric.buildActivity(PersonalIncomeRecordActivity.class, intent).setup().get();
        View empty = page(activity, 0).findViewById(R.id.no_income_data);
        StandIn.awaitMain(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("你还没有任何收益", text(empty, R.id.no_data_title));
        assertLeadsToTheHall(activity, empty);
    }

    @Test
    public void teamListsTheInvitedUsersAndWithoutThemLeadsToTheHall() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTeamIncomeActivity.class)
                .putExtra("teamTempMoney", "0.50");
        MyTeamIncomeActivity activity = Robolectric.buildActivity(MyTeamIncomeActivity.class, intent).setup().get();
        assertEquals("0.50", activity.tvMoney.getText().toString());
        awaitRows(activity.incomeRecyclerView, 1);
        View member = activity.incomeRecyclerView.getChildAt(0);
        assertEquals("小侠", text(member, R.id.tvTeamName));
        assertEquals("注册时间：2026-10-20 19:30:00", text(member, R.id.tvRegisterTime));
        assertEquals("0.50", text(member, R.id.tvMoneyIncome));

        server.state.find("users", "uid", 10002).put("puid", 0);
        MyTeamIncomeActivity empty = Robolectric.buildActivity(MyTeamIncomeActivity.class, intent).setup().get();
        StandIn.awaitMain(() -> empty.noIncomeData.getVisibility() == View.VISIBLE);
        assertEquals("暂无团队成员", empty.noDataTitle.getText().toString());
        assertLeadsToTheHall(empty, empty.noIncomeData);
    }
}
