package com.quatevex.newmedia.spread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.newmedia.spread.R;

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

/** My platform accounts: the three tabs from the stand-in, deleting, and a rejected account. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountListActivityTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    static String rowName(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tvAccount)).getText().toString();
    }

    /** The dialog that the last tap opened (a dialog fragment shows on the next turn of the looper). */
    static Dialog shownDialog() {
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the list shows these accounts, in this order. */
    static void awaitRows(MyAccountListActivity activity, String... names) throws InterruptedException {
        RecyclerView list = activity.accountRecyclerView;
        StandIn.awaitMain(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            if (list.getChildCount() != names.length) {
                return false;
            }
            for (int i = 0; i < names.length; i++) {
                if (!names[i].equals(rowName(list, i))) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void listsEachPlatformAndDeletesAnAccount() throws Exception {
        MyAccountListActivity activity = Robolectric.buildActivity(MyAccountListActivity.class).setup().get();
        awaitRows(activity, "推推侠的快手");

        activity.douyin.performClick();
        awaitRows(activity, "推推侠的抖音");

        activity.accountRecyclerView.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        StandIn.awaitMain(() -> "用户删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.state.find("accounts", "id", 2).getIntValue("is_delete"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void rejectedRedBookAccountShowsItsReasonAndLeadsToBindingItAgain() throws Exception {
        JSONObject second = new JSONObject(true);
        second.put("uid", 10001);
        second.put("user_type", 3);
        second.put("name", "第二个小红书");
        second.put("status", 2);
        second.put("remark", "主页已设为私密");
        server.state.insert("accounts", second);
        MyAccountListActivity activity = Robolectric.buildActivity(MyAccountListActivity.class).setup().get();
        awaitRows(activity, "推推侠的快手");

        activity.redBook.performClick();
        awaitRows(activity, "推推侠的小红书", "第二个小红书");
        View first = activity.accountRecyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvRejectReason).getVisibility());
        first.findViewById(R.id.tvRejectReason).performClick();
        Dialog dialog = shownDialog();
        assertEquals("截图与主页链接不是同一账号", ((TextView) dialog.findViewById(R.id.tvReason)).getText().toString());
        dialog.dismiss();
        shadowOf(getMainLooper()).idle();
        activity.accountRecyclerView.getChildAt(1).findViewById(R.id.tvRejectReason).performClick();
        dialog = shownDialog();
        assertEquals("主页已设为私密", ((TextView) dialog.findViewById(R.id.tvReason)).getText().toString());
        dialog.findViewById(R.id.btnReBind).performClick();

        Intent rebind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindMinRedBookActivity.class.getName(), rebind.getComponent().getClassName());
        assertEquals(second.getString("id"), rebind.getStringExtra("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteRefusedByTheServerKeepsTheAccount() throws Exception {
        MyAccountListActivity activity = Robolectric.buildActivity(MyAccountListActivity.class).setup().get();
        awaitRows(activity, "推推侠的快手");
        // Meanwhile the account went, from another device.
        server.state.find("accounts", "id", 1).put("is_delete", 1);

        activity.accountRecyclerView.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        StandIn.awaitMain(() -> "用户删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.accountListEntityList.size());
        assertFalse(activity.isFinishing());
        assertNotNull(activity.accountRecyclerView.getChildAt(0));
    }
}
