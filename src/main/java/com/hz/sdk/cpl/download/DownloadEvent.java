/*
 * Carries one download update: the app record, its percent progress and the status computed for
 * it.
 */
package com.hz.sdk.cpl.download;

import com.hz.sdk.cpl.db.download.DownloadApp;

import java.io.Serializable;

public class DownloadEvent implements Serializable {
    public DownloadApp app;
    public int progress;
    public DownloadStatus status = DownloadStatus.NOT_TASK;

}
