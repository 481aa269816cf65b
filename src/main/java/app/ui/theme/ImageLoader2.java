package app.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.lanvotia.packaar.R;

import g.e.a.n.m.d.b0;

/**
 * 图片加载
 */
public class ImageLoader2 {

    /**
     * This overload passes size 1, so the size > 0 branch applies.
     */
    public static void loadImage(Context context, String imageUrl, ImageView iv) {
        // GIF detection is a case-sensitive suffix check only. "a.GIF", or a URL with a query
        // after ".gif", takes the static path. GIF loads ignore size and placeholder.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
            loadGif(context, imageUrl, iv);
        } else {
            loadImage(context, imageUrl, iv, 1);
        }
    }

    public static void loadImage(Context context, String imageUrl, ImageView iv, int size) {
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
            loadGif(context, imageUrl, iv);
        } else {
            loadImage(context, imageUrl, iv, size, R.drawable.wzcpl_ic_defult_icon);
        }
    }

    public static void loadImage(Context context, String imageUrl, ImageView iv, int size,
        int placeHolderId) {
        // A null or empty URL still takes the static path, so the placeholder is what shows.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.endsWith(".gif")) {
            loadGif(context, imageUrl, iv);
            return;
        }
        g.e.a.r.a_2 options = (g.e.a.r.h_2) new g.e.a.r.h_2()
            .y(placeHolderId).x0(placeHolderId)
            .D(DecodeFormat.PREFER_ARGB_8888)
            .s(g.e.a.n.k.h_2.a);
        // A size of -1 and a positive size take different branches. 0 and other negative sizes add
        // neither.
        if (size == -1) {
            options.m();
        }
        g.e.a.h_2<Drawable> request = g.e.a.b.D(context).q(imageUrl).g(options);
        if (size > 0) {
            request.g(g.e.a.r.h_2.T0(new b0(size)));
        }
        request.l1(iv);
    }

    public static void loadResource(Context context, int resource, ImageView iv) {
        g.e.a.b.D(context).x().o(resource).l1(iv);
    }

    public static void loadResource2(Context context, int resource, ImageView iv) {
        g.e.a.b.D(context).o(resource).l1(iv);
    }

    public static void loadGif(Context context, String imageUrl, ImageView iv) {
        g.e.a.b.D(context).x().q(imageUrl).l1(iv);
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
