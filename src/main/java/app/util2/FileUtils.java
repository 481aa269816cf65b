package app.util2;

import android.content.Context;
import android.content.Intent;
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

    public static String copyAssetToFile(Context ctx, String path, String fileName) {
        String targetPath = path + fileName;
        try {
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(targetPath);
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

    public static boolean deleteChildren(String path) {
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            return false;
        }
        String[] list = file.list();
        boolean deletedDir = false;
        for (int i = 0; i < list.length; i++) {
            File file2 = path.endsWith(File.separator) ? new File(new StringBuilder(path).append(list[i]).toString()) : new File(new StringBuilder(path).append(File.separator).append(list[i]).toString());
            if (file2.isFile()) {
                file2.delete();
            }
            if (file2.isDirectory()) {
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

    public static void deleteFile(String str) {
        try {
            new File(str).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteRecursively(String str) {
        try {
            deleteChildren(str);
            String target = str.toString();
            new File(target).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    public static String getExternalStoragePath() {
        try {
            if (Environment.getExternalStorageState().equals("mounted")) {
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
        return "/mnt/sdcard";
    }

    public static void installApk(Context ctx, String str) {
        Uri uri;
        prepareFile(str);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(268435456);
        File file = new File(str);
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(ctx, ctx.getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.addFlags(1);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(268435456);
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        ctx.startActivity(intent);
    }

    public static boolean isApkArchive(Context ctx, String str) {
        try {
            return ctx.getPackageManager().getPackageArchiveInfo(str, 1) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean contains(String str, String str2) {
        return str.contains(str2);
    }

    public static byte[] readAssetBytes(Context ctx, String str) {
        byte[] bytes = null;
        try {
            InputStream open = ctx.getAssets().open(str);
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
        return Environment.getExternalStorageState().equals("mounted");
    }
}
