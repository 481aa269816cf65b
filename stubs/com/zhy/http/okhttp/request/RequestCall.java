// Stands in for okhttputils' RequestCall (com.zhy.http.okhttp, not served): runs a built request on
// OkHttp's dispatcher and hands the response to the callback.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final FileCallBack callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                utils.runOnMainThread(() -> callback.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is: " + response.code());
                    }
                    final File file = callback.saveFile(response);
                    utils.runOnMainThread(() -> callback.onResponse(file));
                } catch (final Exception e) {
                    utils.runOnMainThread(() -> callback.onError(request, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
