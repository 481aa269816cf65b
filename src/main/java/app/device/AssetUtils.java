package app.device;

import android.content.Context;

import app.util2.FileUtils;

import java.nio.charset.StandardCharsets;

public class AssetUtils {

    /** The asset's text (UTF-8), "" when there is no such asset. */
    public static String readAsset(Context context, String name) {
        byte[] bytes = FileUtils.readAssetBytes(context, name);
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
