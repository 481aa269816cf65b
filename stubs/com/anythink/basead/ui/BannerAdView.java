// Stands in for AnyThink's BannerAdView (com.anythink.basead, not served): the view an ad banner
// is drawn in.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }
}
