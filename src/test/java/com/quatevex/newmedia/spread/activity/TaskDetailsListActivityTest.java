package com.quatevex.newmedia.spread.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.MyTaskEntity;
import com.quatevex.newmedia.spread.entity.TaskEntity;
import com.quatevex.newmedia.spread.orderfragment.OrderAllFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * The orders of a signed-up video task: the order tabs, and new orders of two recent videos of the
 * user's Kuaishou account, or of a RedBook note with its screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsListActivityTest {
    private StandInServer server;
    private TaskDetailsListActivity activity;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    /** The screen as my tasks open it: the sign-up of the task as the stand-in lists it. */
    private void open(int taskId, int platform) throws InterruptedException {
        MyTaskEntity signedUp = new MyTaskEntity();
        signedUp.setId(7);
        signedUp.setTask_id(taskId);
        signedUp.setStart_time("2026-01-01 00:00:00");
        signedUp.setPlatform(platform);
        signedUp.setTask_title("任务" + taskId);
        signedUp.setEnd_time("2099-12-31 23:59:59");
        signedUp.setBan_xhs(platform == 3 ? "0" : "1");
        signedUp.setState("1");
        Intent intent = new Intent().putExtra("MyTaskEntity", signedUp);
        activity = Robolectric.buildActivity(TaskDetailsListActivity.class, intent).setup().get();
        StandIn.awaitMain(() -> allOrders().no_data != null
                && (!allOrders().crushList.isEmpty() || allOrders().no_data.getVisibility() == View.VISIBLE));
    }

    /** The RedBook task (3), signed up for, with the RedBook link entered in the account dialog. */
    private void enterARedBookLink(String link) throws InterruptedException {
        JSONObject signUp = new JSONObject(true);
        signUp.put("uid", 10001);
        signUp.put("task_id", 3);
        server.state.insert("signups", signUp);
        open(3, 3);
        activity.tvCommonBtn.performClick();
        shadowOf(getMainLooper()).idle();
        activity.mAccountDialog.linkEdit.setText(link);
        activity.mAccountDialog.confirmButton.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private OrderAllFragment allOrders() {
        return (OrderAllFragment) activity.arrayList.get(0);
    }

    private static void tapRow(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(row).findViewById(id).performClick();
    }

    /** Opens the account dialog and goes on with the one account of the task's platform. */
    private void pickTheAccount() throws InterruptedException {
        activity.tvCommonBtn.performClick();
        shadowOf(getMainLooper()).idle();
        StandIn.awaitMain(() -> activity.mAccountDialog.accounts.size() == 1);
        tapRow(activity.mAccountDialog.accountList, 0, R.id.llCheckBox);
        activity.mAccountDialog.confirmButton.performClick();
        shadowOf(getMainLooper()).idle();
        StandIn.awaitMain(() -> activity.mVideoListDialog.videoList.size() == 4);
    }

    @Test
    public void ordersOfTwoRecentVideosOfTheAccount() throws Exception {
        open(1, 2);
        assertEquals(3, allOrders().crushList.size());
        assertEquals("创建新订单", activity.tvCommonBtn.getText().toString());
        activity.rlTaskTitle.performClick();
        TaskEntity task = shadowOf(activity).getNextStartedActivity().getParcelableExtra("TaskEntity");
        assertEquals(1, task.getId());
        assertEquals("2026-01-01 00:00:00", task.getTaskStartTime());
        assertTrue(task.getUtId() > 0);

        pickTheAccount();
        tapRow(activity.mVideoListDialog.recyclerView, 0, R.id.llVideoCheckBox);
        tapRow(activity.mVideoListDialog.recyclerView, 1, R.id.llVideoCheckBox);
        activity.mVideoListDialog.confirmButton.performClick();

        StandIn.awaitMain(() -> allOrders().crushList.size() == 5);
        JSONObject made = server.state.find("orders", "photo_id", "ks6002");
        assertEquals(1, made.getIntValue("uinfo_id"));
        assertEquals(0, made.getIntValue("user_type"));
        assertEquals(1, made.getIntValue("status"));
        assertEquals(1, server.state.where("orders", "photo_id", "ks6001").size());
        assertEquals("订单创建成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoUsedMeanwhileShowsTheReuploadNotice() throws Exception {
        open(1, 2);
        pickTheAccount();
        tapRow(activity.mVideoListDialog.recyclerView, 0, R.id.llVideoCheckBox);
        JSONObject elsewhere = new JSONObject(true);
        elsewhere.put("uid", 10001);
        elsewhere.put("photo_id", "ks6001");
        elsewhere.put("is_delete", 0);
        server.state.insert("orders", elsewhere);
        activity.mVideoListDialog.confirmButton.performClick();

        StandIn.awaitMain(() -> "该视频已上传过".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.mReUploadVideoDialog.isAdded());
    }

    @Test
    public void aRedBookOrderWaitsForItsScreenshot() throws Exception {
        enterARedBookLink("看看我的穿搭 http://xhslink.com/a/Xy12，复制本条信息，打开小红书");
        activity.mMinRedBookTipsDialog.getDialog().findViewById(R.id.dontPromptAgain).performClick();
        assertTrue(UserSession.getInstance().getPlusDay7() > System.currentTimeMillis() / 1000);

        StandIn.awaitMain(() -> activity.mMinRedBookDialog != null && activity.mMinRedBookDialog.isAdded());
        JSONObject order = server.state.find("orders", "task_id", 3);
        assertEquals("http://xhslink.com/a/Xy12", order.getString("play_url"));
        assertEquals(0, order.getIntValue("status"));

        activity.mMinRedBookDialog.binding.ivAdd.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File screenshot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "note.png");
        Files.write(screenshot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot)));

        StandIn.awaitMain(() -> order.getIntValue("status") == 1);
        assertEquals(7, order.getIntValue("screenshot_size"));
    }

    @Test
    public void closingTheScreenshotDialogGivesTheRedBookOrderUp() throws Exception {
        UserSession.getInstance().setPlusDay7(System.currentTimeMillis() / 1000 + 3600);
        enterARedBookLink("http://xhslink.com/a/Zz34");

        StandIn.awaitMain(() -> activity.mMinRedBookDialog != null && activity.mMinRedBookDialog.isAdded());
        activity.mMinRedBookDialog.binding.ivClose.performClick();
        JSONObject order = server.state.find("orders", "task_id", 3);
        StandIn.awaitMain(() -> order.getIntValue("is_delete") == 1);
    }
}
