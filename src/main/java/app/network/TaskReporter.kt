package app.network

import app.api.request.UserActStatRequest
import app.device.LogUtils
import app.task.executor.TaskExecutor

/**
 * Reports what the user did with a task (the ActStatConstant codes) to the task SDK's server
 * through UserActStatRequest, off the calling thread. Reached as TaskReporter.report(...),
 * TaskReporter.instance.report(...) or TaskReporter.reporter.report(...).
 */
object TaskReporter {
    @JvmField
    val instance: TaskReporter = this

    @JvmField
    val reporter: TaskReporter = this

    /** taskId 0: no task (entering the SDK). */
    @JvmStatic
    fun report(taskId: Int, packageName: String?, action: Int) {
        TaskExecutor.getInstance().executeCached {
            try {
                UserActStatRequest(taskId, action).doPost("YOUR_APP_KEY") {
                    LogUtils.logDebug("[TaskReporter] reported $action for task $taskId $packageName")
                }
            } catch (throwable: Throwable) {
                LogUtils.logError("[TaskReporter] report failed", throwable)
            }
        }
    }
}
