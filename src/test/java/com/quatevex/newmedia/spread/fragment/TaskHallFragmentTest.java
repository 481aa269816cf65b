package com.quatevex.newmedia.spread.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.CommonWebViewActivity;
import com.quatevex.newmedia.spread.activity.MessageNotifyActivity;
import com.quatevex.newmedia.spread.activity.PicTextTaskDetailActivity;
import com.quatevex.newmedia.spread.activity.VideoTaskDetailsActivity;
import com.quatevex.newmedia.spread.entity.TaskEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * The task hall (tab 0 of the main screen) on a screen of its own: banners, the unread mark, the
 * beginner guide, the talent and new-hand lists and their filters, opening a task.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskHallFragmentTest {
    private StandInServer server;
    private AppCompatActivity host;
    private TaskHallFragment hall;

    @Before
    public void startTheStandInForAGuest() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
    }

    private void showTheHall() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        hall = TaskHallFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hall).commitNow();
        ShadowLooper.idleMainLooper();
    }

    private void showTheHallsTasks() throws InterruptedException {
        showTheHall();
        StandIn.awaitMain(() -> talent().taskList.size() == 6);
    }

    private TalentTaskFragment talent() {
        return (TalentTaskFragment) hall.fragmentList.get(0);
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInUserSeesBannersTasksOfEachPlatformTheUnreadMarkAndTheGuide() throws Exception {
        SignedIn.user(server);
        showTheHallsTasks();
        StandIn.awaitMain(() -> hall.banner.getVisibility() == View.VISIBLE
                && hall.tvMessageRedDot.getVisibility() == View.VISIBLE);

        RecyclerView list = talent().taskHallRecyclerView;
        assertEquals("好物种草视频", text(row(list, 0), R.id.taskTitle));
        assertEquals("所有平台", text(row(list, 0), R.id.tvTaskPlatform));
        assertEquals("已报名", text(row(list, 0), R.id.taskStatus));
        assertEquals("快手", text(row(list, 1), R.id.tvTaskPlatform));
        assertEquals("立即报名", text(row(list, 1), R.id.taskStatus));
        assertEquals("抖音", text(row(list, 2), R.id.tvTaskPlatform));
        assertEquals("小红书", text(row(list, 3), R.id.tvTaskPlatform));

        PopupWindow guide = latestPopup();
        assertTrue(guide.isShowing());
        guide.getContentView().findViewById(R.id.ivNext).performClick();
        guide.getContentView().findViewById(R.id.ivNext2).performClick();
        assertFalse(guide.isShowing());
        assertEquals(1, UserSession.getInstance().getTaskGuide());

        ViewGroup pages = (ViewGroup) hall.banner.getChildAt(0);
        pages.getChildAt(1).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.address() + "/page/new-hand.html", page.getStringExtra("url"));

        hall.ivMessage.performClick();
        assertEquals(MessageNotifyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestOpensATaskUnlessItEndedAndSeesNoGuide() throws Exception {
        showTheHallsTasks();
        RecyclerView list = talent().taskHallRecyclerView;
        row(list, 5).performClick();
        assertEquals("该任务已截止", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        row(list, 0).performClick();
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoTaskDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, ((TaskEntity) video.getParcelableExtra("TaskEntity")).getId());

        row(list, 4).performClick();
        Intent picText = shadowOf(host).getNextStartedActivity();
        assertEquals(PicTextTaskDetailActivity.class.getName(), picText.getComponent().getClassName());
        assertEquals(5, picText.getIntExtra("taskId", 0));
        assertEquals(1, picText.getIntExtra("type", 0));
        assertNull(latestPopup());
    }

    @Test
    public void theTalentListOpensATaskForAResult() throws Exception {
        showTheHallsTasks();
        row(talent().taskHallRecyclerView, 0).performClick();
        // Started for a result (the talent list reloads on RESULT_OK), not with a plain start.
        assertTrue(shadowOf(host).getNextStartedActivityForResult().requestCode != -1);
    }

    @Test
    public void theFiltersPickPlatformAndTaskType() throws Exception {
        showTheHallsTasks();
        TalentTaskFragment talent = talent();
        talent.spPlatform.performClick();
        latestPopup().getContentView().findViewById(R.id.tv_platform_dy).performClick();
        StandIn.awaitMain(() -> talent.taskList.size() == 1);
        assertEquals("抖音好物开箱", talent.taskList.get(0).getTaskTitle());
        assertEquals("抖音", talent.spPlatform.getText().toString());

        talent.spProperty.performClick();
        latestPopup().getContentView().findViewById(R.id.tv_pic_text).performClick();
        StandIn.awaitMain(() -> talent.taskList.size() == 1 && talent.taskList.get(0).getId() == 5);
        assertEquals("平台", talent.spPlatform.getText().toString());

        talent.spProperty.performClick();
        latestPopup().getContentView().findViewById(R.id.tv_video).performClick();
        StandIn.awaitMain(() -> talent.taskList.size() == 5);
        server.state.table("tasks").removeIf(task -> task.getIntValue("task_type") == 0);
        talent.refreshLayout.autoRefresh();
        StandIn.awaitMainTimed(() -> talent.viewEmpty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theNewHandListLoadsAgainAfterAFailure() throws Exception {
        JSONObject broken = new JSONObject(true);
        broken.put("target", "none");
        server.state.table("tasks").add(broken);
        showTheHall();
        NewHandTaskFragment newHand = (NewHandTaskFragment) hall.fragmentList.get(1);
        StandIn.awaitMain(() -> newHand.requestFailureData != null && newHand.requestFailureData.getVisibility() == View.VISIBLE);

        server.state.table("tasks").remove(broken);
        newHand.loadAgain.performClick();
        StandIn.awaitMain(() -> newHand.taskList.size() == 1);
        assertEquals("新手任务：发布第一条视频", newHand.taskList.get(0).getTaskTitle());
        assertEquals(View.GONE, newHand.requestFailureData.getVisibility());
        assertEquals(View.VISIBLE, newHand.newHandRecyclerView.getVisibility());
    }

    @Test
    public void anEmptyRefreshEmptiesTheNewHandList() throws Exception {
        showTheHall();
        NewHandTaskFragment newHand = (NewHandTaskFragment) hall.fragmentList.get(1);
        StandIn.awaitMain(() -> newHand.taskList.size() == 1);
        server.state.table("tasks").removeIf(task -> task.getIntValue("target") == 1);
        newHand.refreshLayout.autoRefresh();
        StandIn.awaitMainTimed(() -> newHand.noData.getVisibility() == View.VISIBLE);
        assertTrue(newHand.taskList.isEmpty());
    }
}
