/*
 * Hosts a WebView screen that subclasses complete through afterViewCreated. onCreate inflates
 * layout_base_webview, finds the WebView and navigation bar, then applies settings and clients.
 * BaseWebViewClient routes each intercepted navigation by prefix or suffix: it launches an
 * installed app, opens the dialer, or requests storage permission and hands .apk links to
 * ADSDKLoadAdAppService; any other URL is reloaded with a Referer header. After each page
 * finishes, an injected script reports document.title through the "native" interface, and that
 * title fills the navigation bar while mTitle is blank. Back key presses go through back(), which
 * skips runs of history entries whose URL contains target_self.
 */
package com.quatevex.newmedia.spread.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.service.ADSDKLoadAdAppService;
import com.quatevex.newmedia.spread.view.NavigationView;

import com.permissionx.guolindev.PermissionX;
import app.ui.theme.ToastUtils;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;

public abstract class WebViewActivity extends BaseWebViewActivity {
    /**
     * Assigned in onCreate; the clients, back(), onKeyUp and onDestroy all dereference it, so they
     * assume onCreate has already run.
     */
    public WebView webView;
    public NavigationView navigationView;
    /**
     * Only read in this class: while it is blank (empty or whitespace only), titles reported by
     * the page are shown; a non-blank value blocks them all.
     */
    public String mTitle = "";
    /**
     * Reset to false when each page starts and set to true by the error callback; nothing in this
     * class reads it.
     */
    public boolean isOnReceivedError = false;

    /**
     * Fetches the full installed-package list on every call and compares names ignoring case.
     * Returns false when the list is empty or nothing matches.
     */
    public static boolean isAvilible(String packageName, Context context) {
        PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equalsIgnoreCase(packageName)) return true;
        }
        return false;
    }

    /**
     * Runs last in onCreate, after the views are bound and the WebView is configured.
     */
    public abstract void afterViewCreated();

    /**
     * Receives progress updates and ignores them; initWebChromeClient installs it, and a subclass
     * can override that method to install another client.
     */
    public class BaseWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }


    }

    /**
     * Empty hook; nothing in this class calls it.
     */
    public void onClickWebView() {

    }

    public void initWebChromeClient() {
        BaseWebChromeClient mWebChromeClient = new BaseWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);
    }

    /**
     * Enables JavaScript and DOM storage so that pages and the injected title script can run. File
     * access is denied, the routing client is installed, and BaseJsInterface is exposed to page
     * scripts.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initWebViewSetting() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new BaseWebViewClient());
        // The name "native" must match the object that the getJSFunction script calls, or title
        // reporting stops.
        webView.addJavascriptInterface(new BaseJsInterface(), "native");
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        initWebChromeClient();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found before initWebViewSetting, which dereferences webView;
        // afterViewCreated comes last so that subclasses see a configured WebView.
        setContentView(R.layout.layout_base_webview);
        webView = findView(R.id.webview);
        navigationView = findView(R.id.navigationView);
        initWebViewSetting();
        afterViewCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    public class BaseWebViewClient extends WebViewClient {


        /**
         * After each page finishes, the script from getJSFunction runs in that page and calls back
         * into BaseJsInterface.getDocumentTitle.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //页面加载完成，我们可以注入js获取页面的标题
            webView.loadUrl(getJSFunction());
        }

        /**
         * Clears the error flag at the start of each load, so the flag describes only the current
         * page.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isOnReceivedError=false;
        }

        /**
         * Marks that the current load reported an error; the flag stays true until the next
         * onPageStarted.
         */
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            isOnReceivedError=true;
        }


        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            super.onUnhandledKeyEvent(view, event);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs with this scheme are never loaded; they only trigger checkIsInstall.
            if (url.startsWith("kwai:")) {
                checkIsInstall();
            }
            else if (url.startsWith("tel://") || url.startsWith("tel:")) {//拨打电话逻辑
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(url));
                // resolveActivity returns null when no app handles ACTION_DIAL, and in that case
                // the link is silently dropped.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            } else if (StringsKt.endsWith(url, ".apk", false)) {//下载apk
                // The callback runs after the user answers. If granted, the URL goes to
                // ADSDKLoadAdAppService; if denied, a toast points the user to the storage
                // permission in settings.
                PermissionX.init(WebViewActivity.this)
                        .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .request((granted, grantedList, deniedList) -> {
                            if (granted) {
                                ADSDKLoadAdAppService.startService(WebViewActivity.this, url);
                            } else {
                                ToastUtils.show("存储权限已被禁止，请在设置->应用管理->存储权限中打开");
                            }
                        });
            } else {//正常跳转
                HashMap<String, String> extraHeaders = new HashMap<>();
                // The original URL of the page being left becomes the Referer for the new load.
                extraHeaders.put("Referer", view.getOriginalUrl());
                view.loadUrl(url, extraHeaders);
            }
            return true;
        }


    }

    /**
     * When the current URL contains target_self, goes back past it and past every consecutive
     * target_self entry behind it, in one jump. Example: history [A, B?target_self, C?target_self,
     * D?target_self] with D current. The loop counts C and B (steps 2) and stops at A; adding 1
     * for D gives -3, which lands on A.
     */
    public void back() {
        if (webView.canGoBack()) {
            WebBackForwardList webBackForwardList = webView.copyBackForwardList();
            if (webView.getUrl().contains("target_self")) {
                int i = webBackForwardList.getCurrentIndex() - 1;
                int steps = 0;
                // count the consecutive "target_self" entries behind the current one
                while (i >= 0 && webBackForwardList.getItemAtIndex(i).getUrl().contains("target_self")) {
                    steps++;
                    i--;
                }
                // Adds one step for the current entry itself, then negates, because
                // goBackOrForward moves backward on negative counts.
                steps++;
                steps = steps * -1;

                // If every entry behind the current one is target_self, the jump passes index 0.
                // For example, with [B, C] and C current, steps is -2; canGoBackOrForward is
                // false, so the activity finishes.
                if (webView.canGoBackOrForward(steps)) {
                    webView.goBackOrForward(steps);
                } else {
                    finish();
                }
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }


    /**
     * Page JavaScript calls this on a WebView background thread, so the work is posted to the UI
     * thread before it touches views.
     */
    public class BaseJsInterface {
        @JavascriptInterface
        public void getDocumentTitle(final String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mTitle is checked when the posted task runs, not when the page makes the
                    // call.
                    if (StringsKt.isBlank(mTitle)) {
                        onGetDocumentTitle(title);
                    }
                }
            });
        }

    }

    /**
     * Null or empty titles are ignored, so the bar keeps its previous text.
     */
    public void onGetDocumentTitle(String title) {
        //获取到标题之后只需要直接给原生导航栏赋值即可。
        if (!TextUtils.isEmpty(title)) {
            navigationView.setText(R.id.navigation_base_text_title, title);
        }
    }

    /**
     * The two literals join into a javascript: URL. Loading it runs
     * native.getDocumentTitle(document.title) inside the current page.
     */
    public String getJSFunction() {
        return "js" +
                "avascript:native.getDocumentTitle(document.title);";
    }


    //检测快手app
    public void checkIsInstall() {
        // Looks up a fixed package among the installed apps. If it is missing, shows a toast; if
        // present, starts that package's launch intent.
        boolean is = isAvilible("com.smile.gifmaker", this);
        if (!is) {
            toast("你还没有安装快手应用");
        } else {
            Intent ksIntent = getPackageManager().getLaunchIntentForPackage("com.smile.gifmaker");
            startActivity(ksIntent);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            back();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).
                statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white).
                init();
    }
}
