package com.quatevex.newmedia.spread.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.share.LoginConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The QQ share page: without QQ on the device it says so (status 3) and closes. */
@RunWith(RobolectricTestRunner.class)
public class QQShareActivityTest {

    @Test
    public void withoutQqItReportsTheMissingAppAndCloses() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> statuses = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                statuses.add(intent.getIntExtra("status", -1));
            }
        }, new IntentFilter(LoginConstants.ACTION_QQ_STATUS));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QQShareActivity.start(host, "title", "content", "http://127.0.0.1/", "", 0);

        Intent started = shadowOf(host).getNextStartedActivity();
        Activity share = Robolectric.buildActivity(QQShareActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(3), statuses);
        assertTrue(share.isFinishing());
    }
}
