/*
 * Retrofit declarations with no fixed paths: every method takes an @Url, so callers pass absolute
 * or base-relative addresses. Except downloadFile, which returns a raw ResponseBody, all responses
 * arrive as String. Query, header and field maps take Object values, sent in their string form.
 */
package app.network.client;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口服务
 */
public interface ApiService {

    /**
     * Each map entry becomes a query parameter, and Retrofit rejects a null key or value.
     */
    @GET
    Call<String> get(@Url String url, @QueryMap Map<String, Object> queryParams);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(
            @Url String url,
            @HeaderMap Map<String, Object> headers,
            @QueryMap Map<String, Object> paramsMap
    );

    /**
     * Despite the POST, the parameters travel in the query string, not the body.
     */
    @POST
    Call<String> postForm(
            @Url String url,
            @QueryMap Map<String, Object> queryParams
    );

    /**
     * Each map key names a part, and each RequestBody supplies its content and media type.
     */
    @Multipart
    @POST
    Call<String> postMultipart(
            @Url String url,
            @PartMap Map<String, RequestBody> bodyMap
    );

    @POST
    Call<String> postBody(
            @Url String url,
            @Body RequestBody body
    );


    /**
     * Same shape as postBody; the caller's RequestBody sets the JSON media type.
     */
    @POST
    Call<String> postJson(
            @Url String url,
            @Body RequestBody body
    );

    @DELETE
    Call<String> delete(
            @Url String url,
            @QueryMap Map<String, Object> queryParams
    );

    @PUT
    Call<String> putJson(
            @Url String url,
            @Body RequestBody body
    );

    /**
     * Fields are sent form-encoded in the PUT body.
     */
    @FormUrlEncoded
    @PUT
    Call<String> putForm(
            @Url String url,
            @FieldMap Map<String, Object> params
    );

    @HTTP(method = "DELETE", hasBody = true)
    Call<String> deleteWithBody(
            @Url String url,
            @Body RequestBody body
    );

    @Multipart
    @POST
    Call<String> uploadFile(
            @Url String url,
            @Part MultipartBody.Part part
    );

    /**
     * Despite its name, the first map is sent as request headers.
     */
    @Multipart
    @POST
    Call<String> uploadMultipart(
            @Url String url,
            @HeaderMap Map<String, Object> queryParams,
            @PartMap Map<String, RequestBody> bodyParams
    );

}
