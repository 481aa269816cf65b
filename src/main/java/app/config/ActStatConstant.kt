/*
 * Defines integer codes 0x01 through 0x05 that label activity steps, from download complete to
 * opening the app.
 */
package app.config

object ActStatConstant {
    /**
     * 下载完成
     */
    const val ACT_STAT_DOWNLOAD_COMPLETE = 0x01

    /**
     * 进入任务详情
     */
    const val ACT_STAT_ENTER_DETAIL = 0x02

    /**
     * 进入SDK
     */
    const val ACT_STAT_ENTER_SDK = 0x03

    /**
     * 安装完成
     */
    const val ACT_STAT_INSTALLED = 0x04

    /**
     * 打开APP
     */
    const val ACT_STAT_OPEN_PACKAGE = 0x05
}
