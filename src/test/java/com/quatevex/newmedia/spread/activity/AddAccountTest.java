package com.quatevex.newmedia.spread.activity;

import static android.os.Looper.getMainLooper;
import static com.quatevex.newmedia.spread.activity.MyAccountListActivityTest.awaitRows;
import static com.quatevex.newmedia.spread.activity.MyAccountListActivityTest.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.douyinapi.DouYinEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/** Adding an account from AddAccountDialog: Kuaishou, Douyin and RedBook, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddAccountTest {
    private StandInServer server;

    @Before
    public void signIn() throws Exception {
        server = StandIn.start();
        SignedIn.user(server);
    }

    private MyAccountListActivity openAddAccount(int platformItem) throws Exception {
        MyAccountListActivity activity = Robolectric.buildActivity(MyAccountListActivity.class).setup().get();
        awaitRows(activity, "推推侠的快手");
        activity.tvAddAccount.performClick();
        shownDialog().findViewById(platformItem).performClick();
        return activity;
    }

    private static void install(String packageName, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    private List<JSONObject> accounts(int userType) {
        return server.state.where("accounts", "user_type", userType);
    }

    @Test
    public void kuaishouAccountIsBoundFromTheAuthorisationCode() throws Exception {
        install("com.smile.gifmaker", false);
        MyAccountListActivity activity = openAddAccount(R.id.llKuaishou);

        StandIn.awaitMain(() -> "添加账号成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject added = accounts(0).get(1);
        assertEquals(10001, added.getIntValue("uid"));
        awaitRows(activity, "推推侠的快手", added.getString("name"));
    }

    @Test
    public void douyinAccountIsBoundWhenTheDouyinAppAnswers() throws Exception {
        install("com.ss.android.ugc.aweme", true);
        MyAccountListActivity activity = openAddAccount(R.id.llDouyin);
        Intent douyin = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ss.android.ugc.aweme", douyin.getComponent().getPackageName());
        assertEquals("user_info,fans.data,video.data,video.list", douyin.getStringExtra("scope"));

        // The user allows it in the Douyin app, which answers at the app's Douyin entry.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), DouYinEntryActivity.class)
                .putExtra(DouYinOpenApi.EXTRA_ERROR_CODE, 0)
                .putExtra(DouYinOpenApi.EXTRA_AUTH_CODE, "9a1f7c0e2b")
                .putExtra(DouYinOpenApi.EXTRA_GRANTED_PERMISSIONS, douyin.getStringExtra("scope"));
        DouYinEntryActivity entry = Robolectric.buildActivity(DouYinEntryActivity.class, answer).setup().get();

        StandIn.awaitMain(entry::isFinishing);
        assertEquals("添加账号成功", ShadowToast.getTextOfLatestToast());
        JSONObject added = accounts(1).get(1);
        awaitRows(activity, "推推侠的抖音", added.getString("name"));
    }

    @Test
    public void redBookAccountGoesForReviewWithItsLinkAndScreenshot() throws Exception {
        MyAccountListActivity list = openAddAccount(R.id.llMinRedBook);
        BindMinRedBookActivity activity = Robolectric.buildActivity(BindMinRedBookActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        activity.binding.etContent.setText("https://www.xiaohongshu.com/user/profile/64b0c2d1?xhsshare=CopyLink");
        File screenshot = File.createTempFile("profile", ".png");
        Files.write(screenshot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});

        activity.binding.ivAdd.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot)));
        shadowOf(getMainLooper()).idle();
        activity.binding.tvBind.performClick();

        StandIn.awaitMain(activity::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JSONObject added = accounts(3).get(1);
        assertEquals("64b0c2d1", added.getString("name"));
        assertEquals(0, added.getIntValue("status"));
        assertEquals(7, added.getIntValue("screenshot_size"));
    }

    @Test
    public void kuaishouAppAbsentAsksToInstallIt() throws Exception {
        openAddAccount(R.id.llKuaishou);

        StandIn.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请安装快手APP", ShadowToast.getTextOfLatestToast());
        assertEquals(1, accounts(0).size());
    }
}
