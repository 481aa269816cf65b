package app.network.progress;

/**
 * 监听者接口类(一个请求的响应结果)
 */

public interface ProgressListener {

    /**
     * 请求出现错误的回调
     */
    void onFailure(long id, Exception e);

    /**
     * 处理下载进度
     *
     * @param percent 进度信息
     */
    void onProgress(ProgressInfo percent);

}
