/*
 * Sets up the SDK's services from one init call. init first installs a task queue, then hands
 * database setup to TaskExecutor instead of running it inline. It then initializes fragmentation
 * and passes the config to ActStatReporter. The queue's exception handler points at onInitError,
 * which has an empty body.
 */
package app.init

import android.app.Application
import android.content.Context
import app.config.ActStatReporter
import app.support.TaskQueueBuilder
import app.device.AppInfo
import app.task.executor.TaskExecutor
import sdk.config.db.DatabaseInit
import sdk.config.download.FragmentationInit
import cpl.config.CplConfig

object InitProcessor {
    /**
     * 初始化数据库
     */
    private fun initDatabase(context: Context) = DatabaseInit.init(context)

    /**
     * 通过构建器完成配置并安装
     */
    private fun initJobQueue(context: Context) {
        TaskQueueBuilder.builder().apply {
            setMode(2)
            // The queue is made debuggable exactly when AppInfo reports the host app as a debug
            // build.
            setDebuggable(AppInfo.isDebug(context))
            setExceptionHandler { onInitError(it) }
        }.install()
    }

    /**
     * The order of these calls is the order of setup. The database work is only queued here, so
     * code that runs right after init should not assume the database is ready.
     */
    fun init(context: Application, config: CplConfig) {
        initJobQueue(context)
        initDatabaseAsync(context)
        FragmentationInit.getInstance().init(context)
        ActStatReporter.init(config)
    }

    private fun initDatabaseAsync(context: Context) {
        TaskExecutor.getInstance().execute { initDatabase(context) }
    }

    /**
     * 异常不做处理
     */
    private fun onInitError(exception: Exception) {
    }
}
