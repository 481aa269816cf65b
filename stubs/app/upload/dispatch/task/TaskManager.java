// Stands in for wenming LogReport's log writer (not served; see app/upload/UploadConfig): init hands
// it the Dispatcher that saves the logs written. Nothing is written here; it keeps the dispatcher.
package app.upload.dispatch.task;

import app.upload.dispatch.Dispatcher;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private Dispatcher dispatcher;

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void init(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
