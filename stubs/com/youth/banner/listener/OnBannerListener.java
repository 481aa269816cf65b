// Stands in for youth Banner 1.4's OnBannerListener (com.youth.banner, not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A tap on the page at this position of the images. */
    void OnBannerClick(int position);
}
