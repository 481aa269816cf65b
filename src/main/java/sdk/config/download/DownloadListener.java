package sdk.config.download;

import vendor.transfer.task.TransferTask;

/**
 * What a DownloadTask reports, on the main thread. Byte counts are of the whole file.
 */
public interface DownloadListener {

    void onStarted(TransferTask task);

    void onConnected(TransferTask task, int soFarBytes, int totalBytes);

    void onProgress(TransferTask task, int soFarBytes, int totalBytes);

    void onPaused(TransferTask task, int soFarBytes, int totalBytes);

    void onCompleted(TransferTask task);

    void onError(DownloadFailure failure);
}
