/*
 * Saves bitmaps into the device's shared image storage, loads bitmaps from file paths, assets and
 * content URIs, and builds rounded rectangle drawables. Both save entry points choose a path. Apps
 * targeting SDK 29 or higher on Android 10 or higher insert a MediaStore row and stream the
 * compressed bitmap into it through insertImageToMediaStore. Otherwise they write a file into an
 * "hn_earn" folder at the external storage root and ask the media scanner to index it.
 * closeQuietly is the shared cleanup on write failures, and every method is static with no shared
 * state.
 */
package app.ui.theme;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import app.options.DisplayUtils;

/**
 * Description：文件处理类
 */
public class BitmapSaver {

    /**
     * 保存jpg 到相册
     */
    public static boolean saveJpegToGallery(Context context, Bitmap bitmap){
        // A null bitmap fails at once, before any folder, file or MediaStore row is created.
        if (null == bitmap){
            return false;
        }
        // Both the app's target SDK and the device API must be at least 29 to take the MediaStore
        // path; an app targeting 28 on an Android 11 device still writes a plain file.
        int targetSdkVersion = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
        // The name is the current time in milliseconds followed by ".jpg", reused as the
        // MediaStore display name or the file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        if (targetSdkVersion >= 29 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The empty type passed on by saveImageToMediaStore selects JPEG at quality 90 under
            // DCIM/.
            return saveImageToMediaStore(context,fileName,bitmap);
        }else{
            File rootDir = new File(Environment.getExternalStorageDirectory(),"hn_earn");
            if ( !rootDir.exists()){
                // mkdir creates only this single folder, and its result is not checked; if the
                // folder cannot be made, the FileOutputStream below throws and the method returns
                // false.
                rootDir.mkdir();
            }

            File file = new File(rootDir,fileName);
            FileOutputStream outputStream = null;
            boolean isSuccess ;
            try {
                outputStream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting, and compress reports whether the encode
                // and write succeeded.
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Flush or close may have thrown after the stream opened, so it is closed again
                // with errors ignored.
                closeQuietly(outputStream);
                return false;
            }
            if (isSuccess) {
                try {
                    // This adds a second MediaStore entry copied from the saved file; a
                    // FileNotFoundException here is only printed and does not change the returned
                    // result.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(),
                            fileName, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The scan broadcast makes the new file visible to gallery apps on older storage
                // models.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            }
            return isSuccess;
        }
    }

    /**
     * 保存png 到相册 返回文件名
     */
    public static String savePngToGallery(Context context, Bitmap bitmap){
        if (null == bitmap){
            return "";
        }
        int targetSdkVersion = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
        String fileName = System.currentTimeMillis() + ".png";
        String brand = Build.BRAND;
        // The brand is upper-cased with Locale.ROOT so the comparison does not vary with the
        // user's locale, and a null or empty brand becomes "" and never matches. Devices matching
        // "MEIZU" always use the legacy file path, whatever their API level.
        if ("MEIZU".equals(TextUtils.isEmpty(brand) ? "" : brand.toUpperCase(Locale.ROOT)) ||
                targetSdkVersion < 29 || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File rootDir = new File(Environment.getExternalStorageDirectory(),"hn_earn");
            if ( !rootDir.exists()){
                rootDir.mkdir();
            }

            File file = new File(rootDir,fileName);
            FileOutputStream outputStream = null;
            boolean isSuccess ;
            try {
                outputStream = new FileOutputStream(file);
                isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("pgaipc669",""+e);
                closeQuietly(outputStream);
                return "";
            }
            if (isSuccess) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            }
            // Callers get the generated name only when compress succeeded, and "" in every failure
            // case.
            return isSuccess ? fileName : "";
        } else {
            // Any non-empty type selects PNG, so "png" here means lossless PNG at quality 100.
            boolean isSuccess = insertImageToMediaStore(context, fileName, bitmap, "png");
            if (isSuccess){
                return fileName;
            }
            return "";
        }
    }

    /**
     * Returns true for null, for "" and for strings made only of whitespace; for example "\t " is
     * blank but " a " is not.
     */
    public static boolean isBlankString(String text) {
        if (text == null) {
            return true;
        } else {
            for(int index = 0; index < text.length(); ++index) {
                if (!Character.isWhitespace(text.charAt(index))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Swallows close errors because every caller is already returning a failure value.
     */
    private static void closeQuietly(OutputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    public static boolean saveImageToMediaStore(Context context, String fileName, Bitmap bitmap) {
       return insertImageToMediaStore(context,fileName,bitmap,"");
    }

    /**
     * Creates the MediaStore row first and then streams the bitmap into the URI it returns. An
     * empty type writes JPEG at quality 90 and any other type writes PNG at quality 100. Any
     * exception counts as failure.
     */
    public static boolean insertImageToMediaStore(Context context, String fileName, Bitmap bitmap, String type) {
        boolean isSuccess;
        Uri uri = null;
        OutputStream outputStream = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 on, the image goes under DCIM/ by relative path. Older versions
                // instead set the DATA column to the public Pictures directory.
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "DCIM/");
            } else {
                values.put(MediaStore.Images.ImageColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            if (TextUtils.isEmpty(type)){
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG");
            }else {
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/PNG");
            }

            uri = context.getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Starting at false makes a null URI or a null output stream count as a failure.
            isSuccess = false;
            if (uri != null) {
                outputStream = context.getContentResolver()
                        .openOutputStream(uri);
                if (outputStream != null) {
                    if (TextUtils.isEmpty(type)){
                        isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    }else {
                        isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    }
                    outputStream.flush();
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            isSuccess = false;
            closeQuietly(outputStream);
        }
        // A row whose write failed is deleted, so the gallery keeps no empty entry. When the
        // insert itself returned null there is nothing to delete.
        if (!isSuccess && uri != null) {
            context.getContentResolver().delete(uri, null, null);
        }
        return isSuccess;
    }

    /***
     *  底部圆角矩形
     */
    public static GradientDrawable createBottomRoundedDrawable(Context context,String color ,int id){
        // The radius comes from a dimension resource, in pixels.
        float round = DisplayUtils.getDimension(context,id);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        gradientDrawable.setColor(Color.parseColor(color));
        // setCornerRadii takes x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. The four leading zeros keep the top corners square and round only the
        // bottom two.
        float[] corners = new float[] { 0, 0, 0, 0, round, round, round, round};
        gradientDrawable.setCornerRadii(corners);
        return gradientDrawable;
    }

    /**
     * 根据路径获取bitmap
     */
    public static Bitmap loadBitmapFromPath(String path){
        // Blank paths return null without touching the file system. decodeFile also yields null
        // when the file is missing or not decodable.
        if (BitmapSaver.isBlankString(path)){
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

   /***
    * 从uri 中获取 path
    */
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Only the DATA column is requested, which holds the file path for media-store URIs.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            // A null cursor or a cursor with no rows yields null; the finally block still closes
            // the cursor on every exit, including exceptions.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // This throws IllegalArgumentException if the provider's cursor lacks the DATA column.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * 根据名称获取asset 中的图片
     */
    public static Bitmap loadAssetBitmap(Context context,String name){
        Bitmap asset = null;
        AssetManager assetManager = context.getResources().getAssets();
        InputStream istr;
        try {
            // Names resolve inside the assets "image/" folder, so "bg.png" opens "image/bg.png". A
            // missing asset throws IOException, which is printed, and null is returned.
            istr = assetManager.open("image/"+name);
            // decodeStream returns null for data it cannot decode, and that null is returned too.
            asset = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return  asset;
    }

    /***
     * 圆角矩形
     */
    public static GradientDrawable createRoundedDrawable(Context context,String color ,int id){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor(color));
        // Unlike the bottom-rounded variant, one radius applies to all four corners.
        gradientDrawable.setCornerRadius(DisplayUtils.getDimension(context,id));
        return gradientDrawable;
    }
}
