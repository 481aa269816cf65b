/*
 * Wraps Glide to load URLs, resources and asset files into ImageViews. Every loadImage overload
 * first sends URLs ending in ".gif" to loadGif. The rest reach the five-argument version, which
 * sets the placeholder and error image, ARGB_8888 decoding and full disk caching, then picks the
 * shape from size.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.lanvotia.packaar.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class ImageLoader {

    public static void loadImage(Context context, String imageUrl, ImageView iv) {
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
            loadGif(context, imageUrl, iv);
        } else {
            // When no size is given, corners are rounded with a radius of 1 pixel.
            loadImage(context, imageUrl, iv, 1);
        }
    }

    public static void loadImage(Context context, String imageUrl, ImageView iv, int size) {
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
            loadGif(context, imageUrl, iv);
        } else {
            // The default icon is used both as the placeholder and as the error image.
            loadImage(context, imageUrl, iv, size, R.drawable.wzcpl_ic_defult_icon);
        }
    }

    public static void loadImage(Context context, String imageUrl, ImageView iv, int size,
        int placeHolderId) {
        // The suffix check is case-sensitive, so a URL ending in ".GIF" takes the static-image
        // path.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
            loadGif(context, imageUrl, iv);
            return;
        }
        BaseRequestOptions options = new RequestOptions()
            .error(placeHolderId).placeholder(placeHolderId)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
        // size chooses the shape: -1 crops to a circle, a positive value is a corner radius in
        // pixels, and 0 or any other negative value leaves the image unshaped.
        if (size == -1) {
            options.circleCrop();
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(imageUrl).apply(options);
        if (size > 0) {
            request.apply(RequestOptions.bitmapTransform(new RoundedCorners(size)));
        }
        request.into(iv);
    }

    public static void loadGifResource(Context context, int resource, ImageView iv) {
        Glide.with(context).asGif().load(resource).into(iv);
    }

    public static void loadResource(Context context, int resource, ImageView iv) {
        Glide.with(context).load(resource).into(iv);
    }

    public static void loadGif(Context context, String imageUrl, ImageView iv) {
        Glide.with(context).asGif().load(imageUrl).into(iv);
    }

    public static void loadAsset(Context context, String name, ImageView iv) {
        loadImage(context, "file:///android_asset" + name, iv);
    }

    public static void loadAsset(Context context, String name, ImageView iv, int size) {
        loadImage(context, "file:///android_asset" + name, iv, size);
    }

    public static void loadAsset(Context context, String name, ImageView iv, int size,
        int placeHolderId) {
        loadImage(context, "file:///android_asset" + name, iv, size, placeHolderId);
    }
}
