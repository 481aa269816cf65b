package network.impl;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.callback2.StringNetCallback;

/** The app's request layer: a request under way is cancelled by its url. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRequesterTest {

    @Test
    public void aRequestWithParametersIsCancelledByItsUrl() throws Exception {
        // A server that takes the connection and never answers, so the request stays under way.
        try (ServerSocket silent = new ServerSocket(0)) {
            String url = "http://127.0.0.1:" + silent.getLocalPort() + "/api/task";
            NetworkRequester requester = new NetworkRequester(RuntimeEnvironment.getApplication(), url + "/", null);
            String[] cancelled = new String[1];
            Map<String, Object> params = new HashMap<>();
            params.put("page", 1);
            requester.post(RuntimeEnvironment.getApplication(), url, params, new StringNetCallback() {
                @Override
                public void onSuccess(String result) {
                }

                @Override
                public void onError(int code, String error) {
                }

                @Override
                public void onNetCancel(String error) {
                    cancelled[0] = error;
                }
            });

            requester.cancel(RuntimeEnvironment.getApplication(), url);
            assertEquals(url, cancelled[0]);
        }
    }
}
