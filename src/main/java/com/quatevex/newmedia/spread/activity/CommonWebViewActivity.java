package com.quatevex.newmedia.spread.activity;

import android.text.TextUtils;

import com.quatevex.newmedia.spread.base.WebViewActivity;

/**
 * A web page: the extra "url" is loaded; the extra "title", when given, is the bar's title
 * instead of the page's own.
 */
public class CommonWebViewActivity extends WebViewActivity {

    @Override
    public void afterViewCreated() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
            onGetDocumentTitle(title);
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
