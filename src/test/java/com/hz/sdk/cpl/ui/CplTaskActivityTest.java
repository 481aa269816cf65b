package com.hz.sdk.cpl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hz.sdk.cpl.CplStandIn;
import com.lanvotia.packaar.R;

import app.keeplive.KeepLiveManager;
import app.ui.dialog.JoinWxGroupDialog;
import app.ui.dialog.RecommendTaskDialog;
import app.ui.theme.SpUtils;
import server.StandIn;
import server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The task SDK's screen against the backend stand-in: the home page and the pages it leads to. */
@RunWith(RobolectricTestRunner.class)
public class CplTaskActivityTest {

    private StandInServer server;

    private boolean reported(int taskId, int loc) {
        return server.state.where("cpl_actions", "loc", loc).stream().anyMatch(action -> action.getIntValue("taskId") == taskId);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void homeShowsTheMediaTasksInTheirCategories() throws Exception {
        server = CplStandIn.start();
        CplTaskActivity activity = CplStandIn.open();

        assertEquals("玩赚大厅", text(CplStandIn.view(activity, "HomeFragment", R.id.tv_title)));
        assertEquals(View.VISIBLE, CplStandIn.view(activity, "HomeFragment", R.id.iv_right).getVisibility());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) CplStandIn.view(activity, "HomeFragment", R.id.tab_layout)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals(2, CplStandIn.rows(activity, "ProductListFragment"));
        assertEquals("星际远征", CplStandIn.rowText(activity, "ProductListFragment", 0, R.id.tv_app_name));
        assertEquals("+0.50", CplStandIn.rowText(activity, "ProductListFragment", 0, R.id.tv_rewards));
        StandIn.awaitMain(() -> reported(0, 1));

        tabs.getChildAt(1).performClick();
        StandIn.awaitMain(() -> "消除达人".equals(CplStandIn.rows(activity, "ProductListFragment") == 2
                ? CplStandIn.rowText(activity, "ProductListFragment", 1, R.id.tv_app_name) : null));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theCategoryTabsKeepTheirTextSizeOnADenseScreen() throws Exception {
        server = CplStandIn.start();
        CplTaskActivity activity = CplStandIn.open();

        ViewGroup categories = CplStandIn.view(activity, "ProductCategoryFragment", R.id.sbtn_tab);
        // 12dp at xhdpi (2 px a dp).
        assertEquals(24f, ((TextView) categories.getChildAt(0)).getTextSize(), 0.5f);
    }

    @Test
    public void aNewUserIsGuidedFromTheFirstTaskToItsDetail() throws Exception {
        server = CplStandIn.start();
        CplTaskActivity activity = CplStandIn.open();
        StandIn.awaitMain(() -> CplStandIn.guide(activity) != null);

        CplStandIn.guide(activity).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        StandIn.awaitMain(() -> CplStandIn.rows(activity, "TaskDetailFragment") == 2);
        assertEquals("星际远征", text(CplStandIn.view(activity, "TaskDetailFragment", R.id.tv_task_name)));
        assertTrue(SpUtils.getBoolean("isGuide", false));
        StandIn.awaitMain(() -> reported(101, 2));
    }

    @Test
    public void theRecommendationsChangeToTheNextTasks() throws Exception {
        server = CplStandIn.start();
        JSONObject task = server.state.find("cpl_tasks", "taskId", 102);
        for (int id = 201; id <= 205; id++) {
            JSONObject more = new JSONObject(true);
            more.putAll(task);
            more.put("taskId", id);
            more.put("taskName", "任务" + id);
            server.state.table("cpl_tasks").add(more);
        }
        CplStandIn.initSdk(CplStandIn.MEDIA);
        SpUtils.putBoolean("isGuide", true);
        CplStandIn.openScreen();
        StandIn.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof RecommendTaskDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tasks = dialog.findViewById(R.id.recycler_task);
        assertEquals(6, tasks.getAdapter().getItemCount());

        dialog.findViewById(R.id.btn_change_task).performClick();
        StandIn.awaitMain(() -> tasks.getAdapter().getItemCount() == 1);
        dialog.findViewById(R.id.btn_change_task).performClick();
        StandIn.awaitMain(() -> "没有更多任务了~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theListSaysWhenItHasNoMoreAndWhenItIsEmpty() throws Exception {
        server = CplStandIn.start();
        CplTaskActivity activity = CplStandIn.open();
        RecyclerView list = CplStandIn.list(activity, "ProductListFragment");
        CplStandIn.rowText(activity, "ProductListFragment", 1, R.id.tv_app_name);
        long at = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_MOVE, 100, 370, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(at, at + 1000, MotionEvent.ACTION_UP, 100, 370, 0));
        TextView footer = CplStandIn.view(activity, "ProductListFragment", R.id.frv_tvLoadText);
        StandIn.awaitMain(() -> "已经全部加载完毕".equals(text(footer)));
        assertEquals(2, CplStandIn.rows(activity, "ProductListFragment"));

        ViewGroup tabs = (ViewGroup) ((ViewGroup) CplStandIn.view(activity, "HomeFragment", R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        StandIn.awaitMain(() -> CplStandIn.view(activity, "ProductListFragment", R.id.ll_empty) != null);
        assertEquals(0, CplStandIn.rows(activity, "ProductListFragment"));
    }

    @Test
    public void theHistoryShowsTheUsersTasksByState() throws Exception {
        server = CplStandIn.start();
        CplTaskActivity activity = CplStandIn.open();
        // A heartbeat between: it goes with the token the tab's activation gave, which the history goes on with.
        KeepLiveManager.getInstance().reportLiveTime();
        StandIn.awaitMain(() -> server.state.table("heartbeats").size() == 1);
        CplStandIn.view(activity, "HomeFragment", R.id.floatView).performClick();
        StandIn.awaitMain(() -> CplStandIn.rows(activity, "TakeListFragment") == 1);
        assertEquals("星际远征", CplStandIn.rowText(activity, "TakeListFragment", 0, R.id.tv_app_name));
        assertEquals("已赚:0.50元 | 可赚:12.00元", CplStandIn.rowText(activity, "TakeListFragment", 0, R.id.tv_reward_info));

        ViewGroup tabs = (ViewGroup) ((ViewGroup) CplStandIn.view(activity, "TaskHistoryFragment", R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        StandIn.awaitMain(() -> CplStandIn.rows(activity, "TakeListFragment") == 1
                && "每日记账".equals(CplStandIn.rowText(activity, "TakeListFragment", 0, R.id.tv_app_name)));
        assertEquals("完成时间：2024-05-01 20:15", CplStandIn.rowText(activity, "TakeListFragment", 0, R.id.tv_time));
    }

    @Test
    public void theOpenPagesComeBackWithTheirTaskWhenTheScreenIsRebuilt() throws Exception {
        server = CplStandIn.start();
        CplStandIn.initSdk(CplStandIn.MEDIA);
        ActivityController<CplTaskActivity> screen = CplStandIn.screen();
        CplStandIn.view(screen.get(), "HomeFragment", R.id.floatView).performClick();
        StandIn.awaitMain(() -> CplStandIn.rows(screen.get(), "TakeListFragment") == 1);
        CplStandIn.rowText(screen.get(), "TakeListFragment", 0, R.id.tv_app_name);
        CplStandIn.list(screen.get(), "TakeListFragment").findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.awaitMain(() -> CplStandIn.rows(screen.get(), "TaskDetailFragment") == 2);

        // As after a rotation: the system builds every page again from its saved state.
        screen.recreate();
        StandIn.awaitMain(() -> CplStandIn.rows(screen.get(), "TaskDetailFragment") == 2);
        assertEquals("星际远征", text(CplStandIn.view(screen.get(), "TaskDetailFragment", R.id.tv_task_name)));
    }

    @Test
    public void theContactPageOpensTheServiceGroup() throws Exception {
        server = CplStandIn.start();
        CplTaskActivity activity = CplStandIn.open();
        CplStandIn.view(activity, "HomeFragment", R.id.fl_right).performClick();
        StandIn.awaitMain(() -> CplStandIn.page(activity, "ContactServiceFragment") != null);
        assertEquals("联系客服", text(CplStandIn.view(activity, "ContactServiceFragment", R.id.tv_title)));
        CplStandIn.view(activity, "ContactServiceFragment", R.id.tv_join).performClick();
        StandIn.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof JoinWxGroupDialog);
    }

    @Test
    public void aFullServiceGroupSendsTheUserToOnlineService() throws Exception {
        server = CplStandIn.start();
        CplTaskActivity activity = CplStandIn.open();
        JSONObject media = server.state.find("cpl_medias", "appId", CplStandIn.MEDIA);
        // The page's own load fails, so the tap loads the settings again, and the group is full.
        media.put("appId", "CHANGED");
        CplStandIn.view(activity, "HomeFragment", R.id.fl_right).performClick();
        StandIn.awaitMain(() -> CplStandIn.view(activity, "ContactServiceFragment", R.id.ll_reload) != null);
        media.put("appId", CplStandIn.MEDIA);
        media.put("qrCodeImg", "");
        CplStandIn.view(activity, "ContactServiceFragment", R.id.tv_join).performClick();
        StandIn.awaitMain(() -> "客服群已满，请联系在线客服!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
