package com.quatevex.newmedia.spread.base;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quatevex.newmedia.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * The image picker's loader: shows an image file with Glide at the size asked.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(new File(path)).override(width, height).centerCrop().into(imageView);
    }
}
