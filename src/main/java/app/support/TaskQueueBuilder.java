package app.support;

/**
 * Settings of the SDK's fragment stack (com.hz.sdk.cpl.fragmentation), set once when the SDK
 * starts: builder(), the setters, then install().
 */
public class TaskQueueBuilder {

    /** Gets the exceptions the fragment stack meets instead of a crash (a transaction after the state was saved). */
    public interface ExceptionHandler {
        void onException(Exception exception);
    }

    private static TaskQueueBuilder installed = new TaskQueueBuilder();

    public int mode;
    public boolean debuggable;
    public ExceptionHandler exceptionHandler;

    public static TaskQueueBuilder builder() {
        return new TaskQueueBuilder();
    }

    /** The settings in force. */
    public static TaskQueueBuilder getDefault() {
        return installed;
    }

    public TaskQueueBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public TaskQueueBuilder setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
        return this;
    }

    public TaskQueueBuilder setExceptionHandler(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        return this;
    }

    public TaskQueueBuilder install() {
        installed = this;
        return this;
    }
}
