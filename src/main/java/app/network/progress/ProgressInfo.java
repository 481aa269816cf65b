/*
 * Mutable holder pairing an int progress with a long total, handed to ProgressListener.onProgress.
 */
package app.network.progress;

/**
 * 一个实体类,用于得到进度
 */

public class ProgressInfo {

    public int progress;

    public long total;

    public ProgressInfo(int progress, long total) {
        this.progress = progress;
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
