package app.share;

import com.quatevex.newmedia.spread.sharesdk.bean.LoginUserInfo;
import com.quatevex.newmedia.spread.sharesdk.bean.WxOpenIdInfo;
import com.tencent.connect.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LoginApi {
    /**
     * 通过微信code获取openId
     *
     * @param appid      微信appid
     * @param secret     微信secret
     * @param code       微信code
     * @param grant_type 授权类型
     * @return 返回微信openId对象
     */

    @GET("sns/oauth2/access_token")
    Observable<WxOpenIdInfo> getAccessToken(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type);

    /**
     * 获取微信用户信息
     *
     * @param accessToken 微信登录accessToken
     * @param openid      微信openId
     * @return 返回微信用户信息对象
     */
    @GET("sns/userinfo")
    Observable<LoginUserInfo> getUserInfo(
            @Query("access_token") String accessToken,
            @Query("openid") String openid);

    /**
     * @param url QQ查询userInfo的地址
     * @param map 表单参数
     * @return 返回QQ用户信息
     */
    @FormUrlEncoded
    @POST
    Observable<UserInfo> postToUrl(@Url String url, @FieldMap Map<String, String> map);
}
