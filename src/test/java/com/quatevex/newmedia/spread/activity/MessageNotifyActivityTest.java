package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quatevex.newmedia.spread.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/** The messages: the list from the stand-in, a review's order name in colour, clearing them all. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyActivityTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    @Test
    public void listsTheMessagesAndClearsThemAll() throws Exception {
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        RecyclerView list = activity.messageRecyclerView;
        StandIn.awaitMain(() -> activity.messageEntityList.size() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView newest = list.getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("您的订单《路边烧烤》被驳回：视频未带任务话题", newest.getText().toString());
        Spanned text = (Spanned) newest.getText();
        ForegroundColorSpan coloured = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("路边烧烤》", text.subSequence(text.getSpanStart(coloured), text.getSpanEnd(coloured)).toString());
        assertEquals("2026-11-14 08:15:00", ((TextView) list.getChildAt(0).findViewById(R.id.tvTime1)).getText().toString());

        activity.tvOneClickDel.performClick();
        StandIn.awaitMain(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        for (int id = 1; id <= 3; id++) {
            assertEquals(1, server.state.find("messages", "id", id).getIntValue("is_delete"));
        }
        StandIn.awaitMain(activity::isFinishing);
    }

    @Test
    public void aReviewMessageWithItsKeywordNearTheStartIsListed() throws Exception {
        server.state.insert("messages", JSON.parseObject("{\"uid\": 10001, \"type\": 1, \"msg\": \"任务审核已通过\","
                + " \"is_delete\": 0, \"create_time\": \"2026-11-20 10:00:00\"}"));
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        RecyclerView list = activity.messageRecyclerView;
        StandIn.awaitMain(() -> activity.messageEntityList.size() == 4);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("任务审核已通过", ((TextView) list.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void noMessagesShowTheEmptyView() throws Exception {
        server.state.table("messages").clear();
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        StandIn.awaitMain(() -> activity.no_message_data.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.messageRecyclerView.getVisibility());
    }
}
