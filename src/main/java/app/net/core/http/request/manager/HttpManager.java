package app.net.core.http.request.manager;

import android.content.Context;

import app.network.callback2.NetCallback;
import app.util2.UserSession;
import config.ApiUrls;
import network.impl.NetworkRequester;

import java.util.HashMap;
import java.util.Map;

/**
 * Where RequestApiManage's requests start: they go through one NetworkRequester on the
 * environment's base address. The requester's tag is the session's token, which HttpUtils sends as
 * the token header.
 */
public class HttpManager {

    private static HttpManager instance;

    private NetworkRequester requester;

    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /** POST of the map (a BodyMap) to the url; the callback hears the reply text or the error. */
    public void post(Context context, String url, Map<String, Object> params, NetCallback callback) {
        requester(context).post(context, url, params, callback);
    }

    public void postWithParams(Context context, String url, HashMap<String, Object> headers,
                               Map<String, Object> params, NetCallback callback) {
        requester(context).postWithParams(context, url, headers, params, callback);
    }

    private synchronized NetworkRequester requester(Context context) {
        if (requester == null) {
            requester = new NetworkRequester(context.getApplicationContext(), ApiUrls.baseUrl, null);
        }
        requester.tag = UserSession.getInstance().getToken();
        return requester;
    }
}
