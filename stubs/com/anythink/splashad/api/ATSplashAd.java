// Stands in for AnyThink/TopOn's ATSplashAd (com.anythink.splashad, not served). No ad service
// here: no ad is ever ready, and loadAd reports onNoAdError on the main thread.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener,
                      int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAdError(new AdError("4001", "no ad for placement " + placementId));
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
