package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.entity.TaskEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * A video task: its detail and best videos, signing up inside its time window, going on to its
 * orders.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTaskDetailsActivityTest {
    private StandInServer server;

    @Before
    public void startTheStandInForAGuest() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
    }

    /** The task's screen as the campaign popup opens it (the task's id alone), once the task is read. */
    static VideoTaskDetailsActivity open(int taskId) throws InterruptedException {
        Intent intent = new Intent().putExtra("TaskEntity", new TaskEntity(taskId));
        VideoTaskDetailsActivity activity = Robolectric.buildActivity(VideoTaskDetailsActivity.class, intent).setup().get();
        StandIn.awaitMain(() -> activity.entity.getTaskEndTime() != null);
        return activity;
    }

    @Test
    public void signedInUserReadsTheTaskAndSignsUp() throws Exception {
        SignedIn.user(server);
        VideoTaskDetailsActivity activity = open(2);
        assertEquals("快手美食探店", activity.tvTaskTitle.getText().toString());
        assertEquals("快手", activity.tvTaskPlatform.getText().toString());
        assertEquals("截止时间：2099-12-31 23:59:59", activity.tvTaskEndTime.getText().toString());
        assertTrue(shadowOf(activity.tvTaskDescription).getLastLoadDataWithBaseURL().data.contains("到店拍摄美食视频"));
        assertEquals("现在报名", activity.tvCommonBtn.getText().toString());

        activity.tvCommonBtn.performClick();
        StandIn.awaitMain(activity::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.state.find("signups", "task_id", 2));
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsListActivity.class.getName(), orders.getComponent().getClassName());
        MyTaskEntity signedUp = orders.getParcelableExtra("MyTaskEntity");
        assertEquals(2, signedUp.getTask_id());
        assertEquals(0, signedUp.getPlatform());
    }

    @Test
    public void aSignedUpTaskShowsItsBestVideosAndLeadsToItsOrders() throws Exception {
        SignedIn.user(server);
        VideoTaskDetailsActivity activity = open(1);
        assertEquals("已报名,去创建订单>>", activity.tvCommonBtn.getText().toString());
        RecyclerView top = activity.taskTopRecyclerView;
        StandIn.awaitMain(() -> top.getAdapter() != null && top.getAdapter().getItemCount() == 2);
        top.measure(0, 0);
        top.layout(0, 0, 1080, 1000);
        assertEquals("周末探店vlog", ((TextView) top.getChildAt(0).findViewById(R.id.videoTitle)).getText().toString());
        top.getChildAt(0).findViewById(R.id.itemVideo).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.address() + "/video/5x9k2m", video.getStringExtra("url"));

        activity.tvCommonBtn.performClick();
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, ((MyTaskEntity) orders.getParcelableExtra("MyTaskEntity")).getTask_id());
    }

    @Test
    public void signingUpOutsideTheWindowOrSignedOutIsRefused() throws Exception {
        VideoTaskDetailsActivity guest = open(2);
        guest.tvCommonBtn.performClick();
        StandIn.awaitMain(() -> guest.getFragmentManager().findFragmentByTag("MobileLoginDialog") != null);

        SignedIn.user(server);
        server.state.find("tasks", "id", 2).put("start_time", "2099-01-01 00:00:00");
        VideoTaskDetailsActivity early = open(2);
        early.tvCommonBtn.performClick();
        assertEquals("任务未开始", ShadowToast.getTextOfLatestToast());

        server.state.find("tasks", "id", 2).put("start_time", "2025-01-01 00:00:00");
        server.state.find("tasks", "id", 2).put("end_time", "2025-12-31 23:59:59");
        VideoTaskDetailsActivity late = open(2);
        late.tvCommonBtn.performClick();
        assertEquals("任务已过期", ShadowToast.getTextOfLatestToast());
        assertNull(server.state.find("signups", "task_id", 2));
    }
}
