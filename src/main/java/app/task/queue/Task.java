package app.task.queue;

import androidx.fragment.app.FragmentActivity;

/**
 * A change to an activity's page stack for TaskQueue: type 1 waits for the top page's stack
 * changes, type 3 is dropped behind a type 1, type 4 may run at once; delay is how long the queue
 * waits after it.
 */
public abstract class Task {
    public int type;
    public FragmentActivity activity;
    public long delay;

    public Task(int type, FragmentActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    public abstract void execute();
}
