package app.network.client;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a download's stream into a folder (a relative folder is on the external storage). Returns
 * the file, or null when it could not be written.
 */
public class FileSaver {

    /** Saves under a new name made of the time, with the extension. */
    public static File saveWithExtension(InputStream input, String directory, String extension) {
        File file = new File(folder(directory), System.currentTimeMillis() + "." + extension);
        return write(input, file) ? file : null;
    }

    /**
     * Saves under fileName, written first under tempName and renamed once complete, so a partial
     * download never carries the final name.
     */
    public static File saveWithName(InputStream input, String directory, String tempName, String fileName) {
        File temp = new File(folder(directory), tempName + ".part");
        File file = new File(folder(directory), fileName);
        if (!write(input, temp)) {
            return null;
        }
        file.delete();
        return temp.renameTo(file) ? file : null;
    }

    private static File folder(String directory) {
        File folder = new File(directory);
        if (!folder.isAbsolute()) {
            folder = new File(Environment.getExternalStorageDirectory(), directory);
        }
        folder.mkdirs();
        return folder;
    }

    private static boolean write(InputStream input, File file) {
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
