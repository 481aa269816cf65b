package com.quatevex.newmedia.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Shows an image file in the picker's views, at the given size in pixels.
 */
public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
