package com.quatevex.newmedia.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.quatevex.newmedia.imagepicker.bean.ImageItem;
import com.quatevex.newmedia.spread.R;
import com.quatevex.newmedia.spread.activity.SelectImageGridActivity;
import com.quatevex.newmedia.spread.base.GlideImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The picker as the picture-text detail sets it up (single choice): the grid shows the device's
 * images, all or one folder's, and a tap answers with that one image.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /** The device's media store: a screenshot, then two camera images (newest first). */
    public static class DeviceImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/Pictures/Screenshots/S_0003.png"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/IMG_0002.jpg"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/IMG_0001.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFolderChosenInThePopupShowsItsImagesAndATapAnswersWithOne() {
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
        ImagePicker picker = ImagePicker.getInstance();
        picker.setImageLoader(new GlideImageLoader());
        picker.setMultiMode(false);
        SelectImageGridActivity grid = Robolectric.buildActivity(SelectImageGridActivity.class).setup().get();
        RecyclerView recycler = grid.binding.recycler;
        assertEquals("所有图片", grid.binding.tvDir.getText().toString());
        assertEquals(3, recycler.getAdapter().getItemCount());

        grid.binding.llDir.performClick();
        PopupWindow folders = shadowOf(grid.getApplication()).getLatestPopupWindow();
        ListView list = folders.getContentView().findViewById(R.id.listView);
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(null, 2, 2);
        assertEquals("Camera", grid.binding.tvDir.getText().toString());
        assertEquals(2, recycler.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        recycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity shadow = shadowOf(grid);
        assertEquals(SelectImageGridActivity.RESULT_CODE_ITEMS, shadow.getResultCode());
        List<ImageItem> images = (List<ImageItem>) shadow.getResultIntent().getSerializableExtra("extra_result_items");
        assertEquals(1, images.size());
        assertEquals("/sdcard/DCIM/Camera/IMG_0001.jpg", images.get(0).path);
    }
}
