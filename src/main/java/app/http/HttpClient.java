/*
 * Performs blocking HTTP GETs with HttpURLConnection and returns the body decoded as UTF-8. get
 * configures the connection, rejects every status other than 200, and passes the buffered body
 * stream to readStream, which drains it completely before decoding.
 */
package app.http;

import android.text.TextUtils;

import app.device.StreamUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
    /**
     * Delegates with a null user agent, which the two-argument form replaces with "Android".
     */
    public static String get(String url) throws Throwable {
        return HttpClient.get(url, null);
    }

    /**
     * @param url http get请求地址
     * @param userAgent user-agent
     * @return 获得的页面字符串
     * @throws IOException 连接获取异常
     */
    public static String get(String url, String userAgent) throws Throwable {
        InputStream is = null;
        HttpURLConnection httpConn = null;
        try {
            //利用string url构建URL对象
            URL mURL = new URL(url);
            httpConn = (HttpURLConnection) mURL.openConnection();
            httpConn.setRequestMethod("GET");
            // 设置读取超时
            httpConn.setReadTimeout(20000);
            // 设置本次连接是否自动重定向
            httpConn.setInstanceFollowRedirects(false);

            // 设置该URLConnection的request属性
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = "Android";
            }
            httpConn.setRequestProperty("User-Agent", userAgent);
            // 不使用缓存
            httpConn.setUseCaches(false);
            // 设置连接超时
            httpConn.setConnectTimeout(20000);

            httpConn.connect();

            int responseCode = httpConn.getResponseCode();
            // Redirects are not followed, so a 301 or 302 reaches this check and raises
            // IOException just as a 404 or 500 does.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Http Status Code Error: " + responseCode);
            }
            //打开到此URL的链接读入流
            is = new BufferedInputStream(httpConn.getInputStream());
            // readStream does not close its input; the finally block below is what closes the
            // stream.
            return readStream(is);
        } finally {
            //关闭流
            StreamUtil.closeQuietly(is);
        }
    }

    /**
     * 读取输入流为字符串
     *
     * @param in 输入流
     * @return 读取的页面字符串
     * @throws IOException 读取异常
     */
    public static String readStream(InputStream in) throws Throwable {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // The whole body is collected before decoding, so a multi-byte UTF-8 character split
        // across two 1024-byte reads still decodes intact; memory use grows with the body size.
        while (true) {
            int rc = in.read(buffer);
            if (rc == -1) {
                break;
            }
            baos.write(buffer, 0, rc);
        }
        byte[] data = baos.toByteArray();
        return new String(data, "UTF-8");
    }

}
