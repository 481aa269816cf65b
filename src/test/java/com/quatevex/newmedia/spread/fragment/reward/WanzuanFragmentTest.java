package com.quatevex.newmedia.spread.fragment.reward;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hz.sdk.cpl.CplStandIn;
import com.lanvotia.packaar.R;

import app.util2.UserSession;
import cpl.sdk.CplSdk;
import server.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Wanzuan tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WanzuanFragmentTest {

    private static ActivityController<FragmentActivity> tab() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WanzuanFragment.newInstance()).commitNow();
        return host;
    }

    @Test
    public void aSignedInUserGetsTheTaskHallInTheTab() throws Exception {
        CplStandIn.start();
        FragmentActivity activity = tab().get();
        StandIn.awaitMain(() -> CplStandIn.rows(activity, "ProductListFragment") > 0);
        assertEquals(View.GONE, activity.findViewById(com.quatevex.newmedia.spread.R.id.ll_nologin).getVisibility());
        assertEquals("疯狂赚钱", ((TextView) CplStandIn.view(activity, "HomeFragment", R.id.tv_title)).getText().toString());
    }

    @Test
    public void aTabLeftBeforeTheSdkAnswersHasTheTaskHallOnReturn() throws Exception {
        CplStandIn.start();
        ActivityController<FragmentActivity> host = tab();
        // The user goes to another app while the tab is still asking for its sign.
        host.pause().stop().saveInstanceState(new Bundle());
        StandIn.awaitMain(CplSdk::isInitialized);
        ShadowLooper.idleMainLooper();

        host.restart().resume();
        StandIn.awaitMain(() -> CplStandIn.rows(host.get(), "ProductListFragment") > 0);
    }

    @Test
    public void aSignedOutUserIsAskedToSignIn() throws Exception {
        CplStandIn.start();
        UserSession.getInstance().setLoginUid("");
        FragmentActivity activity = tab().get();
        assertEquals(View.VISIBLE, activity.findViewById(com.quatevex.newmedia.spread.R.id.ll_nologin).getVisibility());
    }
}
