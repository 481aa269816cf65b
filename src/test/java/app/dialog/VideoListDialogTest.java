package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.entity.AccountListEntity;
import com.quatevex.newmedia.spread.entity.VideoListEntity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/**
 * Picking the videos of an account to make orders of: its videos of the last three days, at most
 * three, none uploaded before, and the pages of a long list.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListDialogTest {
    private StandInServer server;
    private VideoListDialog dialog;
    private final List<String> handedOn = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    /** The dialog for task 2 and the Kuaishou (0) or Douyin (1) account, as the order screen shows it. */
    private void show(int accountId, String openId, int platform) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountListEntity account = new AccountListEntity();
        account.setId(accountId);
        account.setKs_id(openId);
        dialog = new VideoListDialog().setup((videos, source) -> {
            List<String> photos = new ArrayList<>();
            for (VideoListEntity video : videos == null ? new ArrayList<VideoListEntity>() : videos) {
                photos.add(video.getPhoto_id());
            }
            handedOn.add(source + " " + photos);
        }, activity);
        dialog.setAccount(account);
        dialog.setSourceType(platform);
        dialog.setTaskId(2);
        dialog.show(activity.getFragmentManager(), "VideoListDialog");
        ShadowLooper.idleMainLooper();
    }

    /** Pulls the list up to load more, once the last pull has settled. */
    private void pullUp() throws InterruptedException {
        StandIn.awaitMainTimed(() -> dialog.refreshLayout.getState() == RefreshState.None);
        dialog.refreshLayout.autoLoadMore();
    }

    private void tapVideo(int row) {
        RecyclerView list = dialog.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(row).findViewById(R.id.llVideoCheckBox).performClick();
    }

    @Test
    public void upToThreeOfTheLastThreeDaysVideosAreHandedOn() throws Exception {
        show(1, "3xk7a9c2m4", 0);
        StandIn.awaitMain(() -> dialog.videoList.size() == 4);
        assertEquals("夜市里的糖葫芦", dialog.videoList.get(0).getCaption());
        dialog.confirmButton.performClick();
        assertEquals("请选择要上传的视频", ShadowToast.getTextOfLatestToast());

        tapVideo(0);
        tapVideo(1);
        tapVideo(3);
        assertEquals("上传\n已选(3/3)", dialog.confirmButton.getText().toString());
        tapVideo(2);
        assertEquals("每次最多选择三条视频~", ShadowToast.getTextOfLatestToast());
        dialog.confirmButton.performClick();

        assertEquals("[3 [ks6001, ks6002, ks6004]]", handedOn.toString());
    }

    @Test
    public void aVideoUploadedBeforeCannotBePicked() throws Exception {
        JSONObject order = new JSONObject(true);
        order.put("uid", 10001);
        order.put("photo_id", "dy7002");
        order.put("is_delete", 0);
        server.state.insert("orders", order);
        show(2, "dy8812440", 1);
        StandIn.awaitMain(() -> dialog.videoList.size() == 2);
        assertEquals(1, dialog.videoList.get(1).getIsUploaded());

        tapVideo(1);
        assertEquals("已上传过该视频啦~", ShadowToast.getTextOfLatestToast());
        assertEquals("上传\n已选(0/3)", dialog.confirmButton.getText().toString());
    }

    /** Twelve more videos for the Kuaishou account: its dialog shows the first 15 of 16. */
    private void showFifteenOfALongList() throws Exception {
        for (int i = 0; i < 12; i++) {
            JSONObject video = new JSONObject(true);
            video.put("account_id", 1);
            video.put("photo_id", "ks62" + i);
            video.put("caption", "更多视频" + i);
            video.put("play_url", "{server}/video/ks62" + i);
            video.put("age_hours", 40 + i);
            server.state.table("videos").add(video);
        }
        show(1, "3xk7a9c2m4", 0);
        StandIn.awaitMain(() -> dialog.videoList.size() == 15);
    }

    @Test
    public void aLongListPagesOnUntilTheLastPage() throws Exception {
        showFifteenOfALongList();
        View sheet = dialog.refreshLayout;
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1000);

        pullUp();
        StandIn.awaitMainTimed(() -> dialog.videoList.size() == 16);
        pullUp();
        StandIn.awaitMainTimed(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(16, dialog.videoList.size());
        assertEquals(View.VISIBLE, dialog.recyclerView.getVisibility());
    }

    @Test
    public void aFailedLaterPageKeepsTheLoadedVideos() throws Exception {
        showFifteenOfALongList();

        String address = server.address();
        server.stop();
        try {
            pullUp();
            StandIn.awaitMainTimed(() -> dialog.refreshLayout.getState() == RefreshState.None);
        } finally {
            // The stand-in back on its port, with its state, for the tests that follow.
            new StandInServer(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)), server.state);
        }
        assertEquals(View.VISIBLE, dialog.recyclerView.getVisibility());
        assertEquals(15, dialog.videoList.size());
    }
}
