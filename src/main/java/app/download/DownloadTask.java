/*
 * Writes a downloaded response body to local storage off the main thread and reports where it
 * went. doInBackground unpacks four positional parameters and fills in defaults. It saves with
 * FileSaver.saveWithName when no extension is given, or saveWithExtension otherwise.
 * onPostExecute, on the main thread, passes the file path to the success listener and then calls
 * the end listener, unless the HTTP call was cancelled.
 */
package app.download;

import android.os.AsyncTask;

import app.network.callback.RequestListener;
import app.network.callback.SuccessCallback;
import app.network.client.FileSaver;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 从网络中下载文件并将其保存在本地的存储介质中
 */
public class DownloadTask extends AsyncTask<Object, Void, File> {

    public Call<ResponseBody> call;
    public RequestListener endListener;
    public SuccessCallback successListener;

    public DownloadTask(RequestListener endListener, SuccessCallback successListener, Call<ResponseBody> call) {
        this.endListener = endListener;
        this.successListener = successListener;
        this.call = call;
    }

    /**
     * 在后台线程执行耗时操作
     *
     * @param params 可变长度的参数
     * @return 保存好的文件对象
     */

    @Override
    public File doInBackground(Object... params) {
        // Positions are fixed by DownloadRequest.download: directory, fileName, body, extension. A
        // different order fails the casts.
        String directory = (String) params[0];
        String fileName = (String) params[1];
        ResponseBody body = (ResponseBody) params[2];
        String extension = (String) params[3];
        // 文件的输入流
        InputStream input = body.byteStream();

        // A null or empty directory falls back to "downloads". A null file name becomes empty.
        if (directory == null || directory.equals("")) {
            directory = "downloads";
        }
        if (fileName == null) {
            fileName = "";
        }
        if (extension == null) {
            // Without an extension, the name is passed both upper-cased and as given: "report"
            // gives "REPORT" and "report". With an extension, fileName is not used.
            return FileSaver.saveWithName(input, directory, fileName.toUpperCase(), fileName);
        } else {
            // 文件保存
            return FileSaver.saveWithExtension(input, directory, extension);
        }
    }

    @Override
    public void onPostExecute(File file) {
        super.onPostExecute(file);

        // 当前任务是否被取消
        if (call != null && call.isCanceled()) {
            // A cancelled call ends silently: neither the success listener nor the end listener is
            // told.
            return;
        }

        // 保存成功
        if (successListener != null)
            successListener.onSuccess(file.getPath());
        // End is reported after success, so end listeners can rely on success having been
        // delivered first.
        if (endListener != null)
            endListener.onRequestEnd();
    }
}
