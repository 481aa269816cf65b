/*
 * Static file helpers. They copy bundled assets to disk, delete directory trees, read streams and
 * assets into memory, find a usable external storage root, and check or launch the install of an
 * APK file. The copy methods share one pattern: make the target directory, remove any old file,
 * then stream the asset across in 4096-byte chunks. They return the target path whether or not the
 * copy succeeded.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static void prepareFile(String str) {
    }

    /**
     * Copies the asset named fileName to path + fileName and returns that path. The path must
     * already end with a separator: "/x/" + "a.bin" gives "/x/a.bin", but "/x" gives "/xa.bin".
     */
    public static String copyAssetToFile(Context ctx, String path, String fileName) {
        String targetPath = path + fileName;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(targetPath);
            // Any old file is deleted before the empty-name check, so an empty fileName still
            // removes whatever sits at the directory path.
            if (file.exists()) {
                file.delete();
            }
            if (TextUtils.isEmpty(fileName)) {
                return "";
            }
            InputStream open = ctx.getAssets().open(fileName);
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = open.read(buffer);
                // The loop ends at the first read that returns 0 or -1. Only then are both streams
                // closed and the path returned.
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    open.close();
                    return targetPath;
                }
            }
        } catch (Exception e) {
            return targetPath;
        }
    }

    public static String copyAssetToAppDir(Context ctx, String fileName) {
        InputStream open;
        // The target directory is fixed under the app's private data directory in an "mAssets"
        // folder, and the file keeps the asset's own name.
        String dirPath = "/data/data/" + ctx.getPackageName() + "/mAssets/";
        String targetPath = dirPath + fileName;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(targetPath);
            if (file.exists()) {
                file.delete();
            }
            if (TextUtils.isEmpty(fileName)) {
                open = null;
            } else {
                open = ctx.getAssets().open(fileName);
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = open.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    open.close();
                    return targetPath;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return targetPath;
        }
    }


    /**
     * Works like copyAssetToAppDir, but the asset is read by assetName and written under
     * targetName. This lets one asset be stored under another file name in the same "mAssets"
     * folder.
     */
    public static String copyAssetToAppDirAs(Context ctx, String assetName, String targetName) {
        InputStream open;
        String dirPath = "/data/data/" + ctx.getPackageName() + "/mAssets/";
        String targetPath = dirPath + targetName;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(targetPath);
            if (file.exists()) {
                file.delete();
            }
            if (TextUtils.isEmpty(assetName)) {
                open = null;
            } else {
                open = ctx.getAssets().open(assetName);
            }
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = open.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    open.close();
                    return targetPath;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return targetPath;
        }
    }

    /**
     * Empties a directory but keeps the directory itself. It returns false when the path is
     * missing or is not a directory. Otherwise it returns true only if at least one subdirectory
     * was found, so a directory that held only files returns false even though those files were
     * deleted.
     */
    public static boolean deleteChildren(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return false;
        }
        String[] list = file.list();
        boolean deletedDir = false;
        for (int i = 0; i < list.length; i++) {
            // A separator is added only when the path does not already end with one. For example,
            // "/a" and "/a/" both lead to "/a/f" for child "f".
            File child = path.endsWith(File.separator) ? new File(new StringBuilder(path).append(list[i]).toString()) : new File(new StringBuilder(path).append(File.separator).append(list[i]).toString());
            if (child.isFile()) {
                child.delete();
            }
            if (child.isDirectory()) {
                // Subdirectories are emptied here and then removed by deleteRecursively, because
                // File.delete cannot remove a directory that still has entries.
                deleteChildren(new StringBuilder(path).append(File.separator).append(list[i]).toString());
                deleteRecursively(path + File.separator + list[i]);
                deletedDir = true;
            }
        }
        return deletedDir;
    }

    public static File fileFromPath(String path) {
        return new File(path);
    }

    public static void deleteFile(String path) {
        try {
            new File(path).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a file or a whole directory tree. Children go first, so the final delete meets an
     * empty directory. Exceptions are printed, not thrown.
     */
    public static void deleteRecursively(String path) {
        try {
            deleteChildren(path);
            new File(path).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file stream into memory and returns it as a ByteArrayInputStream. Read
     * errors yield null.
     */
    public static InputStream toByteArrayStream(FileInputStream fileInputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
                    // Closing a ByteArrayInputStream has no effect, so the returned stream can
                    // still be read in full.
                    try {
                        byteArrayInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return byteArrayInputStream;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Returns the primary external storage path when it is mounted. If it is not mounted, the
     * method scans that directory's parent for a non-empty subdirectory whose path contains
     * "sdcard".
     */
    public static String getExternalStoragePath() {
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return Environment.getExternalStorageDirectory().getPath();
            }
            File parentFile = Environment.getExternalStorageDirectory().getParentFile();
            if (parentFile.isDirectory()) {
                File[] listFiles = parentFile.listFiles();
                for (int i = 0; i < listFiles.length; i++) {
                    if (listFiles[i].isDirectory() && contains(listFiles[i].getPath(), "sdcard") && listFiles[i].list().length > 0) {
                        return listFiles[i].getPath();
                    }
                }
            }
        } catch (Exception e) {
        }
        // This is reached when no candidate is found or any step throws. A fixed default path is
        // returned in that case.
        return "/mnt/sdcard";
    }

    /**
     * Opens the system package installer for the APK at path. FLAG_ACTIVITY_NEW_TASK lets ctx be a
     * non-Activity context.
     */
    public static void installApk(Context ctx, String path) {
        Uri uri;
        prepareFile(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(ctx, ctx.getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        ctx.startActivity(intent);
    }

    /**
     * True when the package manager can parse path as a package archive. getPackageArchiveInfo
     * returns null for files it cannot parse.
     */
    public static boolean isApkArchive(Context ctx, String path) {
        try {
            return ctx.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean contains(String str, String str2) {
        return str.contains(str2);
    }

    /**
     * Reads a whole asset into memory in 1024-byte chunks. It returns null if the asset cannot be
     * opened or read.
     */
    public static byte[] readAssetBytes(Context ctx, String assetName) {
        byte[] bytes = null;
        try {
            InputStream open = ctx.getAssets().open(assetName);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = open.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    bytes = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                    return bytes;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
