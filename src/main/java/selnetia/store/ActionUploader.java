/*
 * Periodically hands batches of stored entries to a listener, grouped by level. start must be
 * called once with a Context and a listener; it builds a four-thread scheduled pool and queues
 * three fixed-rate tasks. Each task reads up to batchSize entries of one level from
 * BuryingPointStore and passes a non-empty batch to the matching callback. Dispatch only reads, so
 * entries stay stored until a delete method of the store is called.
 */
package selnetia.store;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import selnetia.entity.BuryingPointEntity;

public class ActionUploader {
    // context are used to call {@link selnetia.store.BuryingPointStore}.
    public Context context;
    public static ActionUploader instance;
    public boolean started;
    public UploadListener listener;
    public boolean paused = false;
    public int batchSize = 8;
    public ScheduledExecutorService executor = null;
    public static final long TIMEOUT_MS = 5 * 1000;

    public static interface UploadListener {
        public void onLevelNegative(List<BuryingPointEntity> entity);
        public void onLevelZero(List<BuryingPointEntity> entity);
        public void onLevelOne(List<BuryingPointEntity> entity);
    }

    public static ActionUploader getInstance() {
        if (instance == null) {
            instance = new ActionUploader();
        }
        return instance;
    }

    private void scheduleTasks() {
        // Level 1 first runs 5 s after start, then every 60 s.
        executor.scheduleAtFixedRate(new Runnable() {

            @Override
            public void run() {
                dispatchLevelOne();
            }
        }, 5, 60, TimeUnit.SECONDS);

        // Level 0 first runs at 9 s, then every 180 s.
        executor.scheduleAtFixedRate(new Runnable() {

            @Override
            public void run() {
                dispatchLevelZero();
            }
        }, 9, 60 * 3, TimeUnit.SECONDS);

        // Level -1 first runs at 13 s, then every 570 s (600 minus 30).
        executor.scheduleAtFixedRate(new Runnable() {

            @Override
            public void run() {
                dispatchLevelNegative();
            }
        }, 13, (60 * 10 - 30), TimeUnit.SECONDS);

    }

    private void dispatchLevelNegative() {
        List<BuryingPointEntity> entities = BuryingPointStore.getInstance(context).findByLevelWithLimit(-1, getBatchSize());
        // An empty batch or a missing listener is skipped without notice; the next tick queries
        // again.
        if (!entities.isEmpty() && listener != null) {
            listener.onLevelNegative(entities);
        }
    }

    private void dispatchLevelZero() {
        List<BuryingPointEntity> entities = BuryingPointStore.getInstance(context).findByLevelWithLimit(0, getBatchSize());
        if (!entities.isEmpty() && listener != null) {
            listener.onLevelZero(entities);
        }
    }

    private void dispatchLevelOne(){
        List<BuryingPointEntity> entities = BuryingPointStore.getInstance(context).findByLevelWithLimit(1, getBatchSize());
        if (!entities.isEmpty() && listener != null) {
            listener.onLevelOne(entities);
        }
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public void start(Context ctx, UploadListener listener) {
        // Calls after the first are ignored, keeping the first context and listener and a single
        // set of tasks.
        if (!started) {
            this.context = ctx;
            this.listener = listener;
            this.executor = Executors.newScheduledThreadPool(4);
            // Creates the store here so its database is opened before the first scheduled read.
            BuryingPointStore.getInstance(context);
            scheduleTasks();
            started = true;
        }
    }

    public void stop() {
        if (executor != null) {
            executor.shutdown();
        }
    }

    public void setBatchSize(int num) {
        this.batchSize = num;
    }
}
