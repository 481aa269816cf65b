package sdk.config.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * The task SDK's download engine: it holds the downloads that run, by file id, so that they can
 * be paused.
 */
public class FragmentationInit {

    private static final FragmentationInit instance = new FragmentationInit();

    private final Map<Integer, DownloadTask> running = new ConcurrentHashMap<>();
    OkHttpClient client;

    public static FragmentationInit getInstance() {
        return instance;
    }

    /** Called when the SDK starts, before any download. */
    public void init(Context context) {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    void started(DownloadTask task) {
        running.put(task.getTask().getFileId(), task);
    }

    void ended(DownloadTask task) {
        running.remove(task.getTask().getFileId(), task);
    }

    public void pauseTask(int fileId) {
        DownloadTask task = running.get(fileId);
        if (task != null) {
            task.pause();
        }
    }

    public void pauseAll() {
        List<DownloadTask> tasks = new ArrayList<>(running.values());
        for (DownloadTask task : tasks) {
            task.pause();
        }
    }
}
