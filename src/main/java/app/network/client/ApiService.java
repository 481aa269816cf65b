package app.network.client;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import t.d_2;
import t.z.a_2;
import t.z.b;
import t.z.e_2;
import t.z.f_2;
import t.z.h_2;
import t.z.j_2;
import t.z.l_2;
import t.z.o_2;
import t.z.p_2;
import t.z.q_2;
import t.z.r_2;
import t.z.u_2;
import t.z.w;
import t.z.y;

/**
 * 接口服务
 */
public interface ApiService {

    /**
     * Every method takes its URL as the first argument. No annotation except deleteWithBody's
     * carries any value.
     */
    @f_2
    d_2<String> get(@y String url, @u_2 Map<String, Object> queryParams);

    @f_2
    @w
    d_2<ResponseBody> downloadFile(
            @y String url,
            @u_2 Map<String, Object> paramsMap
    );

    @o_2
    d_2<String> postForm(
            @y String url,
            @u_2 Map<String, Object> queryParams
    );

    @l_2
    @o_2
    d_2<String> postMultipart(
            @y String url,
            @r_2 Map<String, RequestBody> bodyMap
    );

    @o_2
    d_2<String> postBody(
            @y String url,
            @a_2 RequestBody body
    );


    /**
     * Same parameters and annotations as postBody; only the name differs.
     */
    @o_2
    d_2<String> postJson(
            @y String url,
            @a_2 RequestBody body
    );

    @b
    d_2<String> delete(
            @y String url,
            @u_2 Map<String, Object> queryParams
    );

    @p_2
    d_2<String> putJson(
            @y String url,
            @a_2 RequestBody body
    );

    @e_2
    @p_2
    d_2<String> putForm(
            @y String url,
            @t.z.d_2 Map<String, Object> params
    );

    /**
     * Method and hasBody are given explicitly so this DELETE can carry a request body.
     */
    @h_2(method = "DELETE", hasBody = true)
    d_2<String> deleteWithBody(
            @y String url,
            @a_2 RequestBody body
    );

    @l_2
    @o_2
    d_2<String> uploadFile(
            @y String url,
            @q_2 MultipartBody.Part part
    );

    @l_2
    @o_2
    d_2<String> uploadMultipart(
            @y String url,
            @j_2 Map<String, Object> queryParams,
            @r_2 Map<String, RequestBody> bodyParams
    );

}
