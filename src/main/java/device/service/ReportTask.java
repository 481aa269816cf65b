/*
 * Each time it fires, it calls DUHelper.report with 0.
 */
package device.service;

import cn.shuzilm.core.DUHelper;

import java.util.TimerTask;

public final class ReportTask extends TimerTask {
    @Override
    public void run() {
        DUHelper.report(0);
    }
}
