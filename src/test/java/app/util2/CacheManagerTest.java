package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Settings' cache line: the size of what the app cached, then "clear cache". */
@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void reportsCacheSizeAndClearsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[3 * 1024]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "b.tmp"))) {
            out.write(new byte[512]);
        }
        assertEquals("3.50KB", CacheManager.getTotalCacheSize(context));

        CacheManager.clearCache(context);

        assertEquals("0 KB", CacheManager.getTotalCacheSize(context));
    }

    @Test
    public void clearsTheCacheWhenMountedStorageHasNoCacheDir() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "b.tmp"))) {
            out.write(new byte[2048]);
        }

        CacheManager.clearCache(context);

        assertEquals("0 KB", CacheManager.getTotalCacheSize(context));
    }
}
