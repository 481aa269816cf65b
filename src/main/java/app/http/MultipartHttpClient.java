/*
 * Posts a map as a multipart/form-data request with one text part per entry and a random boundary,
 * reads the reply as text, and passes the token-parsed result to a callback. postMultipart
 * validates the map, opens the connection and hands the output stream to writeMultipartForm, which
 * builds and writes the whole body at once. Status check and reading follow. Any failure inside
 * the request is rethrown wrapped as "Post request failed", and streams and connection are
 * released in every case.
 */
package app.http;

import app.device.LogUtils;
import app.device.StreamUtil;
import app.ads.util.StrUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class MultipartHttpClient extends HttpHelper {
    /**
     * For boundary B and map {a=1} this writes "--B\r\nContent-Disposition: form-data;
     * name=\"a\"\r\n\r\n1\r\n" and then "\r\n--B--\r\n". Values go through
     * StringBuilder.append(Object), so null becomes "null"; the map must not be null.
     */
    public static void writeMultipartForm(String boundary, Map<String, Object> map, DataOutputStream dataOutputStream) throws Throwable {
        StringBuilder builder = new StringBuilder();
        for (String name : map.keySet()) {
            StrUtil.appendFour(builder, "--", boundary, "\r\n", "Content-Disposition: form-data; name=\"");
            StrUtil.appendFour(builder, name, "\"", "\r\n", "\r\n");
            builder.append(map.get(name));
            builder.append("\r\n");
        }
        StrUtil.appendFour(builder, "\r\n", "--", boundary, "--");
        // The form is encoded as UTF-8, so field names and values may hold non-ASCII text.
        dataOutputStream.write(builder.append("\r\n").toString().getBytes("UTF-8"));
        dataOutputStream.flush();
    }

    public static void postMultipart(String url, String key, Map<String, Object> map, ResponseCallback callback) throws Throwable {
        if (map == null || map.size() <= 0) {
            throw new Throwable("Post request failed, check content, content is null !!");
        }
        LogUtils.logDebug(StrUtil.newBuilderThree("上行: url: ", url, ", param: ").append(new JSONObject(map).toString()).toString());
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        DataOutputStream dataOutputStream = null;
        InputStream inputStream = null;
        try {
            // A fresh random boundary per request makes a clash with field text unlikely.
            String boundary = UUID.randomUUID().toString();
            StringBuilder builder = new StringBuilder();
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("User-agent", USER_AGENT);
            httpURLConnection.setRequestProperty("Charset", CHARSET);
            httpURLConnection.setRequestProperty("connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setConnectTimeout(TIMEOUT_MS);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.connect();
            dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            writeMultipartForm(boundary, map, dataOutputStream);
            if (httpURLConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Throwable("Post request failed, error Code: " + httpURLConnection.getResponseCode());
            }
            inputStream = httpURLConnection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            // readLine drops line terminators, so a multi-line reply is joined without newlines
            // before parsing.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                builder.append(readLine);
            }
            String result = builder.toString();
            if (callback != null) {
                // The caller's key is forwarded to the token parser; the callback runs inside the
                // try, so an exception it throws is also wrapped below.
                callback.onSuccess(HttpHelper.parseResponseToken(result, key, false));
            }
        } catch (Throwable th) {
            // Only failures after validation are wrapped here, with the original as cause; the
            // empty-map check above throws unwrapped.
            throw new Throwable("Post request failed", th);
        } finally {
            StreamUtil.closeQuietly(bufferedReader, dataOutputStream, inputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
