/*
 * Hosts a WebView with a welfare task page that opens only for a user who is logged in and has a
 * phone number bound. init, onClick, onHiddenChanged and LoginEvents all run the same chain:
 * checkLogin starts one-key login when no uid is stored, checkBindPhone starts the bind flow when
 * the stored login has no mobile, and loadWebView fetches the page URL from the server and loads
 * it once. A successful bind stores the number, posts a LoginEvent and loads the page. A file
 * input on the page runs the chain onShowFileChooser → storage permissions → photo-or-file dialog
 * → camera or picker → onActivityResult, which hands the Uris back to the stored WebView callback.
 * After each page load, a script sends document.title through the "native" bridge to become the
 * activity's title.
 */
package com.quatevex.newmedia.spread.fragment.welfare;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mob.secverify.SecVerify;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.base.BaseFragment;
import com.quatevex.newmedia.spread.dialog.PictureOrTakePictureDialog;
import com.quatevex.newmedia.spread.entity.LoginEntity;
import com.quatevex.newmedia.spread.network.RequestApiManage;
import com.quatevex.newmedia.spread.service.ADSDKLoadAdAppService;

import app.ui.theme.ToastUtils;
import app.dialog.BindInviteCodeDialog;
import app.dialog.BindPhoneDialog;
import app.dialog.MobileLoginDialog;
import app.event2.LoginEvent;
import app.login2.OneKeyLoginManager;
import app.util2.StringUtils;
import app.util2.UserSession;
import app.network.callback2.StringNetCallback;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its own onClick serves the load_again button, which acts as both "retry" and "bind now".
 */
public class WelfareTaskFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound by ButterKnife in onCreateView. The other views are looked up in onViewCreated.
     */
    @BindView(R.id.welfareWebView)
    public WebView welfareWebView;
    public TextView load_again;
    /**
     * One failure panel serves two states that use the same icon, text and button: a network error
     * from loadWebView, or the "bind required" state from showViewNoBind.
     */
    public View request_failure_data;
    public Unbinder unbinder;
    public ImageView ivNetError;
    public TextView tvContent;
    public MobileLoginDialog mMobilePhoneLoginDialog;
    public BindInviteCodeDialog mBindInviteCodeDialog;
    public BindPhoneDialog mBindPhoneNumberDialog;
    public PictureOrTakePictureDialog mPictureOrTakePictureDialog;
    //是否加载过相关页面web
    public boolean isLoadWebView;

    public WelfareTaskFragment() {
    }

    public final int DO_LOGIN = 1;

    public static WelfareTaskFragment newInstance() {
        Bundle args = new Bundle();
        WelfareTaskFragment fragment = new WelfareTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @io.reactivex.annotations.Nullable
    public View onCreateView(LayoutInflater inflater, @io.reactivex.annotations.Nullable ViewGroup container, @io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welfare_task, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Unregistered in onDestroyView, so LoginEvents are only handled while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @io.reactivex.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        request_failure_data = findView(R.id.request_failure_data);
        ivNetError = (ImageView) findView(R.id.ivNetError);
        tvContent = (TextView) findView(R.id.tvContent);
        load_again = (TextView) findView(R.id.load_again);
        load_again.setOnClickListener(this);
        // The views above must be found first. This starts the screen in the "bind required"
        // state, with the WebView hidden until a URL is loaded.
        showViewNoBind();

        // The WebView is configured before init, because init may load a page right away.
        initWebViewSetting();
        init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void init() {
        // Each check starts its own login or bind UI when it fails. Calling init again, for
        // example on every unhide, can therefore bring those flows up again.
        boolean loggedIn = checkLogin();
        if (loggedIn) {
            boolean result = checkBindPhone();
            if (result) {
                loadWebView();
            }
        }
    }

    /**
     * Builds the Uri array for the page's file input. A result other than OK gives null, which
     * cancels. A camera result with no data falls back to imageUri, the file the camera wrote
     * through EXTRA_OUTPUT. A multi-select builds one Uri per ClipData item, for example 3 picked
     * images give 3 Uris. A data string, if present, replaces that array with a single Uri.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        try {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null || (requestCode == PHOTO_REQUEST && intent.getDataString() == null && intent.getClipData() == null)) {
                    results = new Uri[]{imageUri};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            Log.d("TAG", "============uri" + results);
            // Passing null to the callback tells the WebView the choice was cancelled. The field
            // is cleared so a finished callback is not answered twice.
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set by takePhoto and read when the camera result arrives.
     */
    public Uri imageUri;
    public ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Request codes: PHOTO_REQUEST marks camera results, which get the imageUri fallback. Picker
     * results use FILE_CHOOSER_RESULT_CODE.
     */
    public static final int FILE_CHOOSER_RESULT_CODE = 10000;
    public static final int PHOTO_REQUEST = 100;
    public static final String TAG = "WelfareTask";

    public void initWebChromeClient() {
        welfareWebView.setWebChromeClient(new BaseWebChromeClient());
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebViewSetting() {
        // JavaScript is needed both by the page and for the title script that onPageFinished
        // injects.
        welfareWebView.getSettings().setJavaScriptEnabled(true);
        welfareWebView.getSettings().setDomStorageEnabled(true);
        // Remote debugging through Chrome DevTools is on only when the app's manifest marks it
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((welfareWebView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        welfareWebView.getSettings().setAllowFileAccess(true);
        welfareWebView.getSettings().setAllowContentAccess(true);
        // file: and content: URLs may load, but scripts from file: pages cannot read other files
        // or other origins.
        welfareWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        welfareWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        welfareWebView.setWebViewClient(new BaseWebViewClient());
        // Exposes BaseJsInterface to the page as `native`, the name the script from getJSFunction
        // calls.
        welfareWebView.addJavascriptInterface(new BaseJsInterface(), "native");
        // Lets http resources load inside https pages.
        welfareWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        initWebChromeClient();
    }

    /**
     * 加载webview
     */
    private void loadWebView() {
        // The guard becomes true only after a URL is actually loaded. It is reset on a request
        // error and after binding, so those paths can load again.
        if (isLoadWebView) {
            return;
        }
        RequestApiManage.getInstance().getRedMiUrl(mContext, new StringNetCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the error panel is shown with a retry label. Tapping it runs onClick,
                // which repeats the checks and this request.
                isLoadWebView = false;
                if (isDetached()) return;
                welfareWebView.setVisibility(View.GONE);
                request_failure_data.setVisibility(View.VISIBLE);
                ivNetError.setVisibility(View.VISIBLE);
                tvContent.setText("网络错误");
                load_again.setText("重新加载");
            }

            @Override
            public void onSuccess(String response) {
                Log.e("WelfareTask", "onSuccess: " + response);
                if (isDetached()) return;
                request_failure_data.setVisibility(View.GONE);
                welfareWebView.setVisibility(View.VISIBLE);
                JSONObject json = JSON.parseObject(response);
                // The reply is expected to look like {"Header":{"Result":0},"Content":"<url>"}.
                // When Header is missing or Result is not 0, the failure panel is still hidden but
                // nothing loads, and the guard stays false so the next init tries again.
                JSONObject head = (JSONObject) json.get("Header");
                if (head != null) {
                    int status = head.getIntValue("Result");
                    if (status == 0) {
                        String redUrl = json.getString("Content");
                        welfareWebView.loadUrl(redUrl);
                        isLoadWebView = true;
                    }
                }
            }
        });
    }

    /**
     * CookieManager is shared by every WebView in the process, so this removes all their cookies
     * and writes the change to storage.
     */
    public static void clearCookies(Context context) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * 检测是否登录
     *
     * @return 是否登录
     */
    private boolean checkLogin() {

        // An empty uid starts one-key login with the lazily created dialogs and returns false, so
        // the caller stops before the phone check.
        if (TextUtils.isEmpty(UserSession.getInstance().getLoginUid())) {
            OneKeyLoginManager.getInstance().preVerifyForLogin(initMobilePhoneLoginDialog(), initBindInviteCodeDialog(), getActivity());
            return false;
        }
        return true;
    }

    /**
     * 检测是否已经绑定过手机号
     *
     * @return 是否绑定过手机号码
     */
    private boolean checkBindPhone() {
        // A phone counts as bound only when a stored login exists and its mobile is non-empty.
        // Otherwise the bind flow starts and false is returned.
        LoginEntity entity = UserSession.getInstance().getLoginEntity();
        if (entity == null || TextUtils.isEmpty(entity.getMobile())) {
            //未绑定过手机
            OneKeyLoginManager.getInstance()
                    .preVerifyForBind(initBindPhoneNumberDialog(), getActivity());
            return false;
        }
        return true;
    }

    /**
     * 初始化账号密码登录dialog
     */
    private MobileLoginDialog initMobilePhoneLoginDialog() {
        if (mMobilePhoneLoginDialog == null) {
            mMobilePhoneLoginDialog = new MobileLoginDialog();
        }
        return mMobilePhoneLoginDialog;
    }

    /**
     * 初始化绑定邀请码dialog
     */
    private BindInviteCodeDialog initBindInviteCodeDialog() {
        if (mBindInviteCodeDialog == null) {
            mBindInviteCodeDialog = new BindInviteCodeDialog();
        }
        return mBindInviteCodeDialog;
    }

    //绑定手机号
    public BindPhoneDialog initBindPhoneNumberDialog() {
        // The listener is attached once, when the dialog is first created. Later calls return the
        // same configured dialog.
        if (mBindPhoneNumberDialog == null) {
            mBindPhoneNumberDialog = new BindPhoneDialog();
            mBindPhoneNumberDialog.setListener(new BindPhoneDialog.BindPhoneListener() {
                @Override
                public void onBindPhone(final String phoneNumber, final String token) {

                    // Without a stored login (the reason for binding here) a new one takes the phone.
                    final LoginEntity stored = UserSession.getInstance().getLoginEntity();
                    final LoginEntity entity = stored != null ? stored : new LoginEntity();

                    requestBindPhone(phoneNumber, token, entity);

                }

                // Closing without binding leaves the "bind now" panel, whose button restarts the
                // checks.
                @Override
                public void onClose() {
                    showViewNoBind();
                }
            });
        }
        return mBindPhoneNumberDialog;
    }

    /**
     * The server reply uses the same Header.Result layout as the URL request. On success the
     * number is saved into the login entity, the session is updated and a LoginEvent with the uid
     * is posted. The guard is reset, the bind dialog and SecVerify's page are closed, and the page
     * is loaded. This fragment also receives the posted event, so onMessageEvent calls loadWebView
     * as well.
     */
    private void requestBindPhone(final String phoneNumber, final String token, final LoginEntity entity) {


        RequestApiManage.getInstance().doBindPhone(mContext, phoneNumber, token, "1", entity, new StringNetCallback() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                toast("网络错误");
            }

            @Override
            public void onSuccess(String response) {
                if (isDetached()) return;
                JSONObject json = JSON.parseObject(response);
                JSONObject head = (JSONObject) json.get("Header");
                int status = head.getIntValue("Result");

                if (status == 0) {
                    toast("绑定成功");
                    entity.setMobile(phoneNumber);
                    UserSession.getInstance()
                            .setLoginEntity(entity);
                    EventBus.getDefault().post(
                            new LoginEvent(String.valueOf(entity.getUid()), ""));

                    // Without this reset, a page loaded earlier would make loadWebView return
                    // early.
                    isLoadWebView = false;
                    if (mBindPhoneNumberDialog != null) {
                        mBindPhoneNumberDialog.dismiss();
                    }
                    SecVerify.finishOAuthPage();
                    loadWebView();

                } else {

                    // A non-zero Result shows the server's message and keeps the dialog open for
                    // another attempt.
                    toast(head.getString("Msg"));
                }

            }
        });
    }


    public class BaseWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            super.onUnhandledKeyEvent(view, event);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //获取title并设置到客户端页面
            welfareWebView.loadUrl(getJSFunction());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Navigation is handled by URL. kwai: links are swallowed. tel: links open the dialer.
            // .apk links need storage permission and are then handed to the download service.
            // Anything else loads in this WebView with a Referer header taken from the original
            // URL. Returning true means the WebView never navigates on its own.
            if (url.startsWith("kwai:")) {
            } else if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse(url);
                intent.setData(data);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                if (StringUtils.endsWith(url, ".apk")) {
                    PermissionX
                            .init(WelfareTaskFragment.this)
                            .permissions(
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(
                                    (permission, grantedList, deniedList) -> {
                                        if (permission) {
                                            ADSDKLoadAdAppService.startService(getContext(), url);
                                        } else {
                                            ToastUtils.show("存储权限已被禁止，请在设置->应用管理->存储权限中打开");
                                        }
                                    });
                } else {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", webView.getOriginalUrl());
                    webView.loadUrl(url, extraHeaders);
                }
            }
            return true;
        }
    }

    /** The page's title, which onPageFinished asks for, becomes the screen's title. */
    public class BaseJsInterface {
        /**
         * Bridge methods run on a WebView background thread, so the title is set on the UI thread.
         * The title is dropped if the fragment has no activity by then.
         */
        @JavascriptInterface
        public void getDocumentTitle(final String title) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> activity.setTitle(title));
            }
        }
    }

    public class BaseWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            //定制拍照选择等

            Log.d("Welfare", "onShowFileChooser");
            // The callback is kept until the photo or picker result arrives. Returning true tells
            // the WebView that the app will answer it.
            uploadMessageAboveL = filePathCallback;
            checkPermission();
            return true;
        }


    }

    /**
     * All three are requested together. onRequestPermissionsResult checks only READ and WRITE, so
     * MANAGE_EXTERNAL_STORAGE does not decide whether the dialog opens.
     */
    public static final String[] STORAGE11 = {
            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private void checkPermission() {
        // 1000 is the code onRequestPermissionsResult matches on.
        requestPermissions(STORAGE11, 1000);
    }

    private void openImageChooserActivity() {
        try {
            Intent imageStorageIntent = new Intent(Intent.ACTION_GET_CONTENT);
            imageStorageIntent.addCategory(Intent.CATEGORY_OPENABLE);
            imageStorageIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(imageStorageIntent, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // Both storage permissions must be granted to open the photo-or-file dialog. Otherwise
            // the page's file input is cancelled with null.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                showPictureOrTakePictureDialog();
            } else {
                uploadMessageAboveL.onReceiveValue(null);
                toast("存储权限获取失败");
            }
        }
    }

    /**
     * The dialog is created once. Its three actions lead to the camera, the image picker, or a
     * null answer that cancels the file input.
     */
    private void showPictureOrTakePictureDialog() {
        if (mPictureOrTakePictureDialog == null) {
            mPictureOrTakePictureDialog = new PictureOrTakePictureDialog();
            mPictureOrTakePictureDialog.setOnMenuClickListener(new PictureOrTakePictureDialog.PictureOptionListener() {
                @Override
                public void take() {
                    takePhoto();
                }

                @Override
                public void selectFile() {
                    openImageChooserActivity();
                }

                @Override
                public void onClose() {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(null);
                    }
                }
            });
        }
        // Showing a dialog fragment that is already added would throw, so it is shown only when it
        // is not added, visible or being removed.
        if (!mPictureOrTakePictureDialog.isAdded() && !mPictureOrTakePictureDialog.isVisible() && !mPictureOrTakePictureDialog.isRemoving()) {
            mPictureOrTakePictureDialog.show(getFragmentManager().beginTransaction(), TAG);
        }
    }


    private void takePhoto() {
        // The file name is this thread's CPU time in milliseconds, for example 1234.jpg, in the
        // root of external storage.
        File cameraFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
        imageUri = Uri.fromFile(cameraFile);
        //android 7.0系统解决拍照的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 on, the file: Uri is replaced by a FileProvider content Uri. The
            // authority, package name + ".FileProvider", has to match a provider declared in the
            // manifest.
            imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", cameraFile);
        }
        // create Intent to take a picture and return control to the calling application
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to this Uri. Its result intent often carries no data,
        // which is why the result handler falls back to imageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); // set the image file name
        // start the image capture Intent
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Log.d("TAG", "============uri uploadMessageAboveL " + uploadMessageAboveL);
            // With no pending file input there is nothing to deliver, so results with other
            // request codes are ignored here too.
            if (null == uploadMessageAboveL) return;
            onActivityResultAboveL(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * A javascript: URL passed to loadUrl runs in the current page instead of navigating away.
     */
    public String getJSFunction() {
        return "javascript:native.getDocumentTitle(document.title);";
    }

    /**
     * 重新加载页面
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs the checks each time the fragment is shown again. Because of the load guard, a page
        // already loaded is kept rather than fetched again.
        if (!hidden) {
            init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        //判断是否登录 未登录进行登录
        boolean loggedIn = checkLogin();
        //判断是否绑定过收集
        if (loggedIn) {
            // Runs the same chain as init. From the error panel it retries the URL request; from
            // the bind panel it brings up binding.
            if (checkBindPhone()) {
                loadWebView();
            }
        }
    }

    /**
     * Puts the screen in the "bind required" state. The error icon is INVISIBLE rather than GONE,
     * so it keeps its space in the layout.
     */
    private void showViewNoBind() {
        welfareWebView.setVisibility(View.GONE);
        request_failure_data.setVisibility(View.VISIBLE);
        ivNetError.setVisibility(View.INVISIBLE);
        tvContent.setText("需要绑定手机号才能参加该活动");
        load_again.setText("马上绑定");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // A uid with a stored mobile loads the page. A uid without a mobile shows the bind panel.
        // An empty uid, meaning logged out, also shows the bind panel and asks the user to log in.
        if (!TextUtils.isEmpty(event.getUid())) {
            LoginEntity entity = UserSession.getInstance().getLoginEntity();
            if (entity == null || TextUtils.isEmpty(entity.getMobile())) {
                showViewNoBind();
            } else {
                loadWebView();
            }
        } else {
            showViewNoBind();
            toast("需要登录绑定才能参加该活动");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
