package app.task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the SDKs run their work: a cached pool for independent jobs, and two single threads for
 * jobs that must keep their order (statistics; event timing).
 */
public class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    private final ExecutorService cached = Executors.newCachedThreadPool();
    private final ExecutorService serial = Executors.newSingleThreadExecutor();
    private final ExecutorService tertiary = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        cached.execute(runnable);
    }

    public void executeCached(Runnable runnable) {
        cached.execute(runnable);
    }

    public void executeOnSerialPool(Runnable runnable) {
        serial.execute(runnable);
    }

    public void executeOnTertiaryQueue(Runnable runnable) {
        tertiary.execute(runnable);
    }

    public void postToMainDelayed(Runnable runnable, long delayMillis) {
        main.postDelayed(runnable, delayMillis);
    }
}
