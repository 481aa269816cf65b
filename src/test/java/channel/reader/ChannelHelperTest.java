package channel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** The channel (and invite code) the installed APK carries in its signing block. */
@RunWith(RobolectricTestRunner.class)
public class ChannelHelperTest {
    public static final int CHANNEL_ID = 0x71777777;
    private static final int V2_SIGNATURE_ID = 0x7109871a;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheChannelAndInviteCodeTheApkCarries() throws Exception {
        Context context = installedApk(folder, V2_SIGNATURE_ID, "signature",
                CHANNEL_ID, "{\"channel\":\"huawei\",\"inviteCode\":\"K7Q2\"}");

        assertEquals("huawei", ChannelHelper.getChannel(context));
        assertEquals("K7Q2", ChannelHelper.getInviteCode(context));
    }

    @Test
    public void anApkWithoutChannelHasAnEmptyChannelAndNoInviteCode() throws Exception {
        Context context = installedApk(folder, V2_SIGNATURE_ID, "signature");

        assertEquals("", ChannelHelper.getChannel(context));
        assertNull(ChannelHelper.getInviteCode(context));
    }

    /** The app installed from an APK (in the folder) of no entries whose signing block holds the given ID/value pairs. */
    public static Context installedApk(TemporaryFolder folder, Object... pairs) throws Exception {
        ByteBuffer values = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < pairs.length; i += 2) {
            byte[] value = ((String) pairs[i + 1]).getBytes(StandardCharsets.UTF_8);
            values.putLong(4 + value.length).putInt((Integer) pairs[i]).put(value);
        }
        int blockSize = values.position() + 24;
        ByteBuffer apk = ByteBuffer.allocate(blockSize + 8 + 22).order(ByteOrder.LITTLE_ENDIAN);
        apk.putLong(blockSize).put(values.array(), 0, values.position()).putLong(blockSize)
                .put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));
        // End of central directory: no entries, the (empty) directory right after the block.
        apk.putInt(0x06054b50).putInt(0).putShort((short) 0).putShort((short) 0).putInt(0)
                .putInt(blockSize + 8).putShort((short) 0);
        File file = folder.newFile("app.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(apk.array());
        }
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().sourceDir = file.getPath();
        return context;
    }
}
