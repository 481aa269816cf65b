/*
 * Runs tasks one at a time on the given handler's thread. Submitted tasks are posted to the
 * handler and appended; the head of the queue stays in place while it runs, and a delayed callback
 * removes it after its delay and runs the next one. Type-1 tasks take their delay from the top
 * fragment of their activity, type-3 tasks can be dropped on submit, and type-4 tasks may bypass
 * the queue entirely.
 */
package app.task.queue;

import app.ui.support.ISupportFragment;
import app.ui.support.SupportHelper;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

public class TaskQueue {
    public Queue<Task> queue = new LinkedList<>();
    public Handler     handler;

    public TaskQueue(Handler handler) {
        this.handler = handler;
    }

    // A type-3 task is dropped while a type-1 task is at the head of the queue
    private boolean shouldSkip(Task task) {
        if (task.type == 3) {
            Task peek = queue.peek();
            if (peek != null && peek.type == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * The head remains queued while running, so a size of 1 after adding means nothing is in
     * progress and this task must start now; otherwise the pending delayed callback will reach it.
     */
    private void addTask(Task task) {
        queue.add(task);
        if (queue.size() == 1) {
            runHead();
        }
    }

    public void submit(Task task) {
        // The skip check runs on the caller's thread before the task is posted, so it sees the
        // queue as it is at submit time.
        if (shouldSkip(task)) {
            return;
        }

        // A type-4 task runs at once when nothing is queued and we are on the main thread
        if (task.type == 4 && queue.isEmpty() &&
                Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.execute();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    enqueueTask(TaskQueue.this, task);
                }
            });
        }
    }

    private void runHead() {
        if (queue.isEmpty()) {
            return;
        }

        Task task = queue.peek();
        task.execute();
        scheduleDelay(task);
    }

    /**
     * For type-1 tasks the preset delay is overwritten with the top fragment's delay, or 300 ms
     * when no fragment is found.
     */
    private void scheduleDelay(Task task) {
        if (task.type == 1) {
            ISupportFragment fragment = SupportHelper.findFragment(task.activity);
            task.delay = fragment == null ? 300L : fragment.getSupportDelegate().getDelay();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Removing the head only after the delay is what keeps the next task waiting until
                // this one's delay has passed.
                getQueue(TaskQueue.this).poll();
                runNext(TaskQueue.this);
            }
        }, task.delay);
    }

    public static void enqueueTask(TaskQueue queue, Task task) {
        queue.addTask(task);
    }

    public static void runNext(TaskQueue queue) {
        queue.runHead();
    }

    public static Queue getQueue(TaskQueue queue) {
        return queue.queue;
    }
}
