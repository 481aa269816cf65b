package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
