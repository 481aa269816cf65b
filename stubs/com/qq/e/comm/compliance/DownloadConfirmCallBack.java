// Stands in for the GDT ad SDK's DownloadConfirmCallBack (com.qq.e.comm, not served): the answer
// to a download confirmation.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
