package app.callback;

/**
 * 事件回调接口，事件相关的回调接口
 * 
 */
public interface EventCallback
{
    /**
     * 成功
     * 
     * @param string 任意信息
     */
    void onSuccess(String string);

    /**
     * 失败
     * 
     * @param string 任意信息
     */
    void onFail(String string);

}
