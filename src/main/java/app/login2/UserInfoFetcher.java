package app.login2;

import android.app.Activity;
import android.content.Context;

public class UserInfoFetcher {
    public Activity activity;
    public g.f.a.a.b.e.a_2 api;
    public UserInfoCallback callback;

    public void init(Activity activity, Context context) {
        this.activity = activity;
        this.api = g.f.a.a.b.d_2.a(activity);
    }

    /**
     * init must run first, otherwise api is null and this throws. Returns whatever api.j reports.
     */
    public boolean fetchUserInfo() {
        g.f.a.a.a.b.c.a_2.a_3 request = new g.f.a.a.a.b.c.a_2.a_3();
        // The requested scopes are one comma-separated string.
        request.h = "user_info,fans.data,video.data,video.list";
        return api.j(request);
    }

    public interface UserInfoCallback {
        void onError(int code, String errorMessage);

        void onSuccess(String userId);
    }
}
