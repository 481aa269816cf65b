package com.quatevex.newmedia.spread.fragment.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.MainActivity;
import com.quatevex.newmedia.spread.base.AppApplication;
import com.quatevex.newmedia.spread.entity.LoginEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.dialog.BindPhoneDialog;
import app.dialog.MobileLoginDialog;
import app.util2.PrefsHelper;
import app.util2.UserSession;
import cn.smssdk.SmsCodes;
import server.SignedIn;
import server.StandIn;
import server.StandInServer;

/** The welfare tab of the main screen: the page for a user with a bound phone, else login or binding. */
@RunWith(RobolectricTestRunner.class)
public class WelfareTaskFragmentTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void welfareSwitchOn() throws Exception {
        UserSession.instance = null;
        PrefsHelper.instance = null;
        server = StandIn.start();
        AppApplication.isRedMIEnable = true;
    }

    private void signedInWithPhone(String mobile) {
        SignedIn.user(server);
        LoginEntity login = new LoginEntity();
        login.setUid(SignedIn.UID);
        login.setMobile(mobile);
        login.setExpire_time("2099-01-01 00:00:00");
        UserSession.getInstance().setLoginEntity(login);
    }

    private WelfareTaskFragment openTheTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bt2).performClick();
        return (WelfareTaskFragment) main.getSupportFragmentManager().findFragmentByTag("welfare");
    }

    private static void awaitDialog(FragmentManager manager, String tag, Class<?> type) throws InterruptedException {
        StandIn.awaitMain(() -> type.isInstance(manager.findFragmentByTag(tag)) && manager.findFragmentByTag(tag).isAdded());
    }

    @Test
    public void aUserWithABoundPhoneGetsThePageWhoseLinksAndTitleTheAppHandles() throws Exception {
        signedInWithPhone("13800000001");
        WelfareTaskFragment welfare = openTheTab();
        StandIn.awaitMain(() -> shadowOf(welfare.welfareWebView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(welfare.welfareWebView).getLastLoadedUrl()
                .startsWith(server.address() + "/page/welfare.html?aduserid=10001&"));
        assertEquals(View.VISIBLE, welfare.welfareWebView.getVisibility());
        assertEquals(View.GONE, welfare.request_failure_data.getVisibility());

        assertTrue(shadowOf(welfare.welfareWebView).getWebViewClient().shouldOverrideUrlLoading(welfare.welfareWebView, "tel:10086"));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        ((WelfareTaskFragment.BaseJsInterface) shadowOf(welfare.welfareWebView).getJavascriptInterface("native")).getDocumentTitle("福利中心");
        ShadowLooper.idleMainLooper();
        assertEquals("福利中心", main.getTitle().toString());
    }

    @Test
    public void thePagesFileChooserTakesAPhotoWithStorageGranted() throws Exception {
        signedInWithPhone("13800000001");
        WelfareTaskFragment welfare = openTheTab();
        Uri[][] chosen = new Uri[1][];
        shadowOf(welfare.welfareWebView).getWebChromeClient().onShowFileChooser(welfare.welfareWebView, uris -> chosen[0] = uris, null);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        welfare.onRequestPermissionsResult(1000, storage, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        DialogFragment pictureDialog = welfare.mPictureOrTakePictureDialog;
        pictureDialog.getDialog().findViewById(R.id.btn_take).performClick();

        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.quatevex.newmedia.spread.FileProvider", photo.getAuthority());
        welfare.onActivityResult(WelfareTaskFragment.PHOTO_REQUEST, Activity.RESULT_OK, null);
        assertEquals(photo, chosen[0][0]);
    }

    @Test
    public void aUserWithoutAPhoneIsAskedToBindOneAndThenGetsThePage() throws Exception {
        SignedIn.user(server);
        WelfareTaskFragment welfare = openTheTab();
        awaitDialog(main.getFragmentManager(), "Personal", BindPhoneDialog.class);
        assertEquals("需要绑定手机号才能参加该活动", welfare.tvContent.getText().toString());
        assertEquals("马上绑定", welfare.load_again.getText().toString());
        assertEquals(View.GONE, welfare.welfareWebView.getVisibility());

        // Only the session is stored, no login: the bound phone goes into a new one.
        Dialog dialog = ((BindPhoneDialog) main.getFragmentManager().findFragmentByTag("Personal")).getDialog();
        ((TextView) dialog.findViewById(R.id.et_text)).setText("13600002222");
        dialog.findViewById(R.id.tvverificationCode).performClick();
        StandIn.awaitMain(() -> "验证码发送成功～".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) dialog.findViewById(R.id.etVerificationCode)).setText(SmsCodes.codeFor("13600002222"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        StandIn.awaitMain(() -> shadowOf(welfare.welfareWebView).getLastLoadedUrl() != null);
        assertEquals("13600002222", UserSession.getInstance().getLoginEntity().getMobile());
    }

    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        openTheTab();
        awaitDialog(main.getFragmentManager(), "MobileLoginDialog", MobileLoginDialog.class);
    }
}
