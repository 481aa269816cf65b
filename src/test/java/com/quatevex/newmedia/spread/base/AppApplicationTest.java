package com.quatevex.newmedia.spread.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.quatevex.selnetia.util.DataRecordType;

import app.AnalyticsTracker;
import app.device.DeviceIdentifier;
import app.device.PrefStore;
import app.keeplive.KeepLiveKeys;
import app.keeplive.KeepLiveManager;
import app.parameter.AppParameter;
import app.stat.UserActiveTracker;
import app.util2.DataRecorder;
import channel.reader.ChannelHelperTest;
import selnetia.entity.BuryingPointEntity;
import selnetia.store.ActionUploader;
import selnetia.store.BuryingPointStore;
import server.StandIn;
import server.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the application starts once the user has agreed: the heartbeat, the activity report, the action records' upload. */
@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppApplication application;
    private StandInServer server;

    @Before
    public void freshProcess() throws Exception {
        server = StandIn.start();
        application = (AppApplication) RuntimeEnvironment.getApplication();
        // As in a fresh process: none of the background jobs has started yet.
        KeepLiveManager.instance = null;
        UserActiveTracker.instance = null;
        ActionUploader.instance = null;
        BuryingPointStore.instance = null;
    }

    private JSONObject device() {
        return server.state.find("devices", "androidId", DeviceIdentifier.getAndroidId(application));
    }

    @Test
    public void theHeartbeatRenewsAStaleTokenThenReportsTheTimeAlive() throws Exception {
        AnalyticsTracker.getInstance().init(application, "1", "media-7", null, false);
        AppParameter.saveToken("stale-token");
        // This process has reported the user active already (that report would renew the token too).
        UserActiveTracker.getInstance().reported = true;
        application.initAfterUserAgreeEnter();
        KeepLiveManager keepLive = KeepLiveManager.getInstance();
        // The last report was five minutes ago: the next tick reports.
        PrefStore.getStore(KeepLiveKeys.PREF_NAME).putLong(KeepLiveKeys.UPDATE_TIME_KEY, System.currentTimeMillis() - 5 * 60 * 1000);

        keepLive.timerTask.run();
        StandIn.awaitMain(() -> device() != null && device().getString("hzToken").equals(AppParameter.getToken()) && !keepLive.reporting);
        assertEquals(0, server.state.table("heartbeats").size());

        keepLive.timerTask.run();
        StandIn.awaitMain(() -> server.state.table("heartbeats").size() == 1);
        // Two ticks of 30 s each since the last report.
        assertEquals(60, server.state.table("heartbeats").get(0).getIntValue("liveTime"));
        StandIn.awaitMain(() -> PrefStore.getStore(KeepLiveKeys.PREF_NAME).getInt(KeepLiveKeys.CUMULATIVE_TIME_KEY, -1) == 0);
    }

    @Test
    public void theUserIsReportedActiveOnAFirstStart() throws Exception {
        // A fresh install of an APK with a channel: the device has no token yet.
        ChannelHelperTest.installedApk(folder, ChannelHelperTest.CHANNEL_ID, "{\"channel\":\"huawei\"}");
        AppParameter.token = "";

        application.initAfterUserAgreeEnter();

        StandIn.awaitMain(() -> server.state.table("active_reports").size() == 1);
        assertEquals(DeviceIdentifier.getAndroidId(application), server.state.table("active_reports").get(0).getString("androidId"));
    }

    @Test
    public void recordedActionsAreUploadedAndRemoved() throws Exception {
        application.initAfterUserAgreeEnter();

        DataRecorder.recordAction(application, DataRecordType.Actions.REGISTER_APP, "register");
        DataRecorder.recordAction(application, DataRecordType.Actions.INPUT_INVITE_CODE, "invite code");

        BuryingPointStore store = BuryingPointStore.getInstance(application);
        StandIn.awaitMain(() -> server.state.table("actions").size() == 2 && store.loadAll().isEmpty());
        JSONObject register = server.state.find("actions", "process_id", 2);
        assertEquals(10000, register.getIntValue("action_id"));
        assertEquals("register", JSONObject.parseObject(register.getString("action_info")).getString("msg"));
        assertEquals(32, register.getString("md5").length());
        assertEquals(1, server.state.where("actions", "process_id", 5).size());
    }

    @Test
    public void deletingByIdsTellsWhetherEveryRecordWent() {
        BuryingPointStore store = BuryingPointStore.getInstance(application);
        store.saveActionInfo(DataRecordType.Actions.CASH_OUT, "first", "{}");
        store.saveActionInfo(DataRecordType.Actions.ONCLICK_CASH_OUT, "second", "{}");
        List<Integer> ids = new ArrayList<>();
        for (BuryingPointEntity entity : store.loadAll()) {
            ids.add(entity.getId().intValue());
        }

        assertTrue(store.deleteByIds(ids));
        assertTrue(store.loadAll().isEmpty());
    }
}
