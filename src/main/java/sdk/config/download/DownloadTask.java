package sdk.config.download;

import android.os.Handler;
import android.os.Looper;

import com.hz.sdk.cpl.db.download.DownloadApp;

import sdk.config.db.DatabaseInit;
import vendor.transfer.task.TransferTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one app (its record: appDownUrl into appPath) on its own thread. The bytes go to
 * appPath + ".temp" until the file is whole, so a paused download goes on from where it stopped
 * (an HTTP range request). The record keeps the file id and the progress; the listener hears
 * everything on the main thread.
 */
public class DownloadTask implements Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadApp app;
    private final DownloadListener listener;
    private final TransferTask task;
    private volatile boolean paused;

    public DownloadTask(DownloadApp app, DownloadListener listener) {
        this.app = app;
        this.listener = listener;
        int fileId = (app.appDownUrl + app.appPath).hashCode();
        app.fileId = fileId == 0 ? 1 : fileId;
        this.task = new TransferTask(app.fileId, app);
    }

    public TransferTask getTask() {
        return task;
    }

    public void start() {
        FragmentationInit.getInstance().started(this);
        DatabaseInit.save(app);
        post(() -> listener.onStarted(task));
        new Thread(this, "wz-download-" + app.packageName).start();
    }

    public void pause() {
        paused = true;
    }

    @Override
    public void run() {
        File file = new File(app.appPath);
        File temp = new File(app.appPath + ".temp");
        long soFar = temp.length();
        long total = 0;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            Request.Builder request = new Request.Builder().url(app.appDownUrl);
            if (soFar > 0) {
                request.header("Range", "bytes=" + soFar + "-");
            }
            try (Response response = FragmentationInit.getInstance().client.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + app.appDownUrl);
                }
                boolean resumed = response.code() == 206;
                if (!resumed) {
                    soFar = 0;
                }
                total = body.contentLength() < 0 ? body.contentLength() : soFar + body.contentLength();
                progress(soFar, total);
                final int connectedSoFar = (int) soFar;
                final int connectedTotal = (int) total;
                post(() -> listener.onConnected(task, connectedSoFar, connectedTotal));
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, resumed)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while (!paused && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        soFar += read;
                        final int progressSoFar = (int) soFar;
                        final int progressTotal = (int) total;
                        post(() -> listener.onProgress(task, progressSoFar, progressTotal));
                    }
                }
            }
            if (paused) {
                progress(soFar, total);
                FragmentationInit.getInstance().ended(this);
                final int pausedSoFar = (int) soFar;
                final int pausedTotal = (int) total;
                post(() -> listener.onPaused(task, pausedSoFar, pausedTotal));
                return;
            }
            if (file.exists() && !file.delete() || !temp.renameTo(file)) {
                throw new IOException("cannot move the download to " + file);
            }
            progress(soFar, soFar);
            FragmentationInit.getInstance().ended(this);
            post(() -> listener.onCompleted(task));
        } catch (IOException e) {
            progress(temp.length(), total);
            FragmentationInit.getInstance().ended(this);
            post(() -> listener.onError(new DownloadFailure(task, e)));
        }
    }

    private void progress(long soFar, long total) {
        app.soFarBytes = soFar;
        app.totalBytes = total;
        DatabaseInit.save(app);
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
