package app.task.executor;

/**
 * A piece of work for TaskExecutor that carries its arguments: work() gets them back as given.
 */
public abstract class Task implements Runnable {

    private final Object[] args;

    public Task(Object... args) {
        this.args = args;
    }

    public abstract void work(Object... args);

    @Override
    public void run() {
        work(args);
    }
}
