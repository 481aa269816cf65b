/*
 * Holds an activity and a DouYinOpenApi created from it, and sends one authorization request for
 * the user info, fans data, video data and video list scopes. The nested callback interface
 * declares reporting of a user id or of an error code and message.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class UserInfoFetcher {
    public Activity activity;
    public DouYinOpenApi api;
    public UserInfoCallback callback;

    public void init(Activity activity, Context context) {
        this.activity = activity;
        this.api = DouYinOpenApiFactory.create(activity);
    }

    /**
     * init must run first, otherwise api is null and this throws. Returns whatever api.authorize
     * reports.
     */
    public boolean fetchUserInfo() {
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info,fans.data,video.data,video.list";
        return api.authorize(request);
    }

    public interface UserInfoCallback {
        void onError(int code, String errorMessage);

        void onSuccess(String userId);
    }
}
