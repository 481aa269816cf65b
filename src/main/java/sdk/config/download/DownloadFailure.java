package sdk.config.download;

import vendor.transfer.task.TransferTask;

/**
 * A download that failed: the transfer and why.
 */
public class DownloadFailure extends Exception {

    private final TransferTask task;

    public DownloadFailure(TransferTask task, Throwable cause) {
        super(cause);
        this.task = task;
    }

    public TransferTask getTask() {
        return task;
    }
}
