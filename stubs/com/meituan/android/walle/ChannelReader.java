// Stands in for Walle's ChannelReader (com.meituan.android.walle, not served). It reads the channel
// entry that Walle writes into an APK: a JSON object stored under the ID 0x71777777 in the APK
// Signing Block, the block that sits right before the ZIP central directory and ends with the magic
// "APK Sig Block 42". An APK without that block or entry has no channel (null).
package com.meituan.android.walle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ChannelReader {
    public static final String CHANNEL_KEY = "channel";
    static final int CHANNEL_BLOCK_ID = 0x71777777;

    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    private static final byte[] SIGNING_BLOCK_MAGIC =
            "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ChannelReader() {
    }

    /** The channel and the other entries, or null when the APK carries none. */
    public static ChannelInfo get(File apkFile) {
        Map<String, String> map = getMap(apkFile);
        if (map == null) {
            return null;
        }
        String channel = map.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, map);
    }

    /** Every entry of the channel block, the channel included, or null when there is none. */
    public static Map<String, String> getMap(File apkFile) {
        String raw = getRaw(apkFile);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The channel block's text as written, or null. */
    public static String getRaw(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r")) {
            ByteBuffer value = findSigningBlockEntry(file, CHANNEL_BLOCK_ID);
            if (value == null) {
                return null;
            }
            byte[] bytes = new byte[value.remaining()];
            value.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static ByteBuffer findSigningBlockEntry(RandomAccessFile file, int id)
            throws IOException {
        long centralDirectoryOffset = findCentralDirectoryOffset(file);
        if (centralDirectoryOffset < 32) {
            return null;
        }
        // Footer: the block's size (uint64) and the magic.
        ByteBuffer footer = read(file, centralDirectoryOffset - 24, 24);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!Arrays.equals(magic, SIGNING_BLOCK_MAGIC)) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirectoryOffset - blockSize - 8;
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8 || blockStart < 0) {
            return null;
        }
        ByteBuffer block = read(file, blockStart, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            return null;
        }
        // Length-prefixed (uint64) pairs of a uint32 ID and its value, between the two sizes.
        block.position(8);
        int pairsEnd = block.capacity() - 24;
        while (block.position() + 12 <= pairsEnd) {
            long length = block.getLong();
            if (length < 4 || length > pairsEnd - block.position()) {
                return null;
            }
            int pairId = block.getInt();
            int valueLength = (int) length - 4;
            if (pairId == id) {
                ByteBuffer value = block.slice();
                value.limit(valueLength);
                return value;
            }
            block.position(block.position() + valueLength);
        }
        return null;
    }

    private static long findCentralDirectoryOffset(RandomAccessFile file) throws IOException {
        long fileSize = file.length();
        if (fileSize < EOCD_SIZE) {
            return -1;
        }
        int tailSize = (int) Math.min(fileSize, EOCD_SIZE + MAX_COMMENT_SIZE);
        ByteBuffer tail = read(file, fileSize - tailSize, tailSize);
        // The end record is the last one whose comment length reaches exactly to the file's end.
        for (int position = tailSize - EOCD_SIZE; position >= 0; position--) {
            if (tail.getInt(position) == EOCD_SIGNATURE
                    && (tail.getShort(position + 20) & 0xffff) == tailSize - EOCD_SIZE - position) {
                return tail.getInt(position + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
