/*
 * Download and install states, each with an int code; getStatus maps a code back to its constant.
 */
package com.hz.sdk.cpl.download;

public enum DownloadStatus {

    /**
     * Codes follow declaration order 0 to 6, and getStatus relies on that pairing.
     */
    NOT_TASK(0), DOWNLOADING(1), PAUSE(2), DOWNLOADED(3), INSTALLED(4),
    UPDATE(5), OUT_SHELF(6);

    public int status;

    private DownloadStatus(int status) {
        this.status = status;
    }

    /**
     * Any code outside 0–6, negatives included, falls back to NOT_TASK.
     */
    public static DownloadStatus getStatus(int value) {
        switch (value) {
            case 0:
                return NOT_TASK;
            case 1:
                return DOWNLOADING;
            case 2:
                return PAUSE;
            case 3:
                return DOWNLOADED;
            case 4:
                return INSTALLED;
            case 5:
                return UPDATE;
            case 6:
                return OUT_SHELF;
            default:
                return NOT_TASK;
        }
    }

}
