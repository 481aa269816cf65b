package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.imagepicker.ImagePickerTest;
import com.quatevex.newmedia.spread.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.util2.PrefsHelper;
import app.util2.UserSession;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * A picture-text task (the seed's task 5: step 1 uploads a screenshot, step 2 asks for a phone
 * number), opened from the hall: signing up, doing the steps, handing in the proof.
 */
@RunWith(RobolectricTestRunner.class)
public class PicTextTaskDetailActivityTest {
    private StandInServer server;

    @Before
    public void startTheStandInSignedIn() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
        SignedIn.user(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The task's screen as the hall opens it, once the task and its steps are read. */
    private static PicTextTaskDetailActivity open(int taskId) throws InterruptedException {
        return open(taskId, 2);
    }

    private static PicTextTaskDetailActivity open(int taskId, int steps) throws InterruptedException {
        Intent intent = new Intent().putExtra("taskId", taskId).putExtra("type", 1);
        PicTextTaskDetailActivity activity = Robolectric.buildActivity(PicTextTaskDetailActivity.class, intent).setup().get();
        StandIn.awaitMain(() -> activity.taskNodeList.size() == steps);
        return activity;
    }

    private static RecyclerView.ViewHolder step(PicTextTaskDetailActivity activity, int position) {
        RecyclerView steps = activity.rvTaskNode;
        steps.measure(0, 0);
        steps.layout(0, 0, 1080, 2000);
        return steps.findViewHolderForAdapterPosition(position);
    }

    private JSONObject stepOrderOfTask5() {
        return server.state.find("step_orders", "task_id", 5);
    }

    @Test
    public void signUpPickTheScreenshotAnswerAndHandIn() throws Exception {
        PicTextTaskDetailActivity activity = open(5);
        assertEquals("现在报名", activity.tvCommonBtn.getText().toString());

        activity.tvCommonBtn.performClick();
        StandIn.awaitMain(() -> activity.currentStatus == 1);
        assertEquals(4, stepOrderOfTask5().getIntValue("status"));
        assertTrue(activity.tvCommonBtn.getText().toString().startsWith("提交审核"));

        step(activity, 0).itemView.findViewById(R.id.iv_selected_image).performClick();
        ShadowActivity detail = shadowOf(activity);
        ShadowActivity.IntentForResult pick = detail.getNextStartedActivityForResult();
        assertEquals(SelectImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        Robolectric.setupContentProvider(ImagePickerTest.DeviceImages.class, MediaStore.AUTHORITY);
        SelectImageGridActivity grid = Robolectric.buildActivity(SelectImageGridActivity.class, pick.intent).setup().get();
        grid.binding.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        detail.receiveResult(pick.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        ((EditText) step(activity, 1).itemView.findViewById(R.id.edt_phone_num)).setText("13800000001");

        activity.tvCommonBtn.performClick();
        StandIn.awaitMain(() -> activity.currentStatus == 2);
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        JSONObject order = stepOrderOfTask5();
        assertEquals(1, order.getIntValue("status"));
        assertEquals(order.getIntValue("id"), activity.orderId);
        assertEquals("/sdcard/DCIM/Camera/IMG_0002.jpg", order.getJSONArray("nodes").getJSONObject(0).getString("url"));
        assertEquals("13800000001", order.getJSONArray("nodes").getJSONObject(1).getString("answer"));
        assertTrue(activity.tvCommonBtn.getText().toString().startsWith("待审核"));
        activity.tvCommonBtn.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("任务正在审核中，请耐心等待，"));

        order.put("status", 2);
        PicTextTaskDetailActivity passed = open(5);
        assertEquals("已完成", passed.tvCommonBtn.getText().toString());
        passed.tvCommonBtn.performClick();
        assertEquals("该任务已完成，去看看别的任务吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void handingInWithoutAStepOrSigningUpOutsideTheWindowIsRefused() throws Exception {
        PicTextTaskDetailActivity activity = open(5);
        activity.tvCommonBtn.performClick();
        StandIn.awaitMain(() -> activity.currentStatus == 1);

        activity.tvCommonBtn.performClick();
        assertEquals("请完成步骤1，上传图片", ShadowToast.getTextOfLatestToast());
        activity.taskNodeList.get(0).setUrl("/sdcard/DCIM/Camera/IMG_0001.jpg");
        activity.tvCommonBtn.performClick();
        assertEquals("请完成步骤2 ，请按要求输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(4, stepOrderOfTask5().getIntValue("status"));

        server.state.table("step_orders").remove(stepOrderOfTask5());
        server.state.find("tasks", "id", 5).put("start_time", "2099-01-01 00:00:00");
        PicTextTaskDetailActivity early = open(5);
        early.tvCommonBtn.performClick();
        assertEquals("任务未开始", ShadowToast.getTextOfLatestToast());
        assertNull(stepOrderOfTask5());
    }

    @Test
    public void theStepsCopyOrOpenTheirLinkShowTheExampleAndCopyTheInviteCode() throws Exception {
        String link = server.address() + "/page/follow.html";
        String example = server.address() + "/media/task-5-example.png";
        server.state.find("tasks", "id", 5).put("nodes", JSON.parseArray("["
                + "{\"id\": 1, \"node_id\": 61, \"type\": 1, \"content\": \"打开链接关注\", \"link\": \"" + link + "\"},"
                + "{\"id\": 2, \"node_id\": 62, \"type\": 1, \"content\": \"没有链接\", \"link\": \"\"},"
                + "{\"id\": 3, \"node_id\": 63, \"type\": 2, \"content\": \"参照示例\", \"link\": \"" + example + "\"},"
                + "{\"id\": 4, \"node_id\": 64, \"type\": 4, \"content\": \"TT1001\", \"link\": \"\"}]"));
        PicTextTaskDetailActivity activity = open(5, 4);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        step(activity, 0).itemView.findViewById(R.id.btn_copy_url).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        step(activity, 0).itemView.findViewById(R.id.btn_open_url).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(link, page.getStringExtra("url"));
        step(activity, 1).itemView.findViewById(R.id.btn_copy_url).performClick();
        assertEquals("复制失败", ShadowToast.getTextOfLatestToast());

        step(activity, 2).itemView.findViewById(R.id.iv_image_step).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(example, full.getStringExtra("image"));
        DynamicImageActivity image = Robolectric.buildActivity(DynamicImageActivity.class, full).setup().get();
        image.ivBack.performClick();
        assertTrue(image.isFinishing());

        step(activity, 3).itemView.findViewById(R.id.btn_copy_invite_code).performClick();
        assertEquals("TT1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
