package app.device;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtil {

    /** Closes each one that is there, ignoring failures. */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
