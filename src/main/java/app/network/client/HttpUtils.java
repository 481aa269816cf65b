/*
 * Builds one shared OkHttp client, Retrofit instance and ApiService, handed out through init. init
 * stores the context and token in static fields, then touches ApiServiceHolder. Its class
 * initialization chains to RetrofitHolder and OkHttpClientHolder, so each object is built once, on
 * first use. Every request passes the URL, header, cache and logging interceptors in that order.
 * The header and cache interceptors read token and appContext per request, so a later init changes
 * them without rebuilding the client. TLS uses a trust manager that prints the server certificate
 * and then runs the platform's default check.
 */
package app.network.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.network.config.ConfigAccessor;
import app.device.LogUtils;

import com.gemini.cloud.network.api.ConfigKeys;
import com.hz.sdk.core.utils.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求工具类
 */
public final class HttpUtils {
    /**
     * Set by init and read by the cache interceptor and getDeviceId; it stays null until init
     * runs.
     */
    public static Context appContext;
    /**
     * Read on every request; while it is null or empty, the devicesId, os and token headers are
     * left off.
     */
    public static String token;

    public static Context getContext() {
        return appContext;
    }

    public static String getToken() {
        return token;
    }

    /**
     * Each of these getters builds a new stateless interceptor.
     */
    public static Interceptor getHeaderInterceptor() {
        return createHeaderInterceptor();
    }

    public static Interceptor getCacheInterceptor() {
        return createCacheInterceptor();
    }

    public static Interceptor getUrlInterceptor() {
        return createUrlInterceptor();
    }

    /*
     * header 拦截器
     */
    public static Interceptor createHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // addHeader appends rather than replaces, so a Content-Type already on the request
                // is kept next to this one.
                if (TextUtils.isEmpty(getToken())) {
                    request = request.newBuilder()
                            .addHeader("Content-Type", "application/json;charset=UTF-8")
                            .method(request.method(), request.body())
                            .build();
                } else {
                    // header() replaces any earlier value, and getDeviceId is computed again for
                    // each request that has a token.
                    request = request.newBuilder()
                            .header("devicesId", getDeviceId())
                            .header("os", "Android")
                            .header("token", getToken())
                            .addHeader("Content-Type", "application/json;charset=UTF-8")
                            .method(request.method(), request.body())
                            .build();
                }
                return chain.proceed(request);
            }
        };
    }

    /*
     * 缓存拦截器
     */
    public static Interceptor createCacheInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Offline, the request is forced to the cache, and OkHttp answers with a 504 when
                // no cached copy exists.
                if (!NetworkUtils.isConnected(getContext())) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response response = chain.proceed(request);
                // Connectivity is checked again here, so the branch follows the state after the
                // call. For example, max-stale=2419200 is 2419200 / 86400 = 28 days in seconds.
                if (NetworkUtils.isConnected(getContext())) {
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=0")
                            .removeHeader("Retrofit")
                            .build();
                } else {
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                            .removeHeader("nyn")
                            .build();
                }
                return response;
            }
        };
    }

    /*
     * 更改http的url
     */
    public static Interceptor createUrlInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl httpUrl = request.url();
                // A builder with no changes yields the same URL, so the rebuilt request carries
                // the address it came with.
                HttpUrl newUrl = httpUrl.newBuilder()
                        .build();

                //重建这个request，通过builder.url(newUrl).build()；
                //然后返回一个response至此结束修改
                request = request.newBuilder().url(newUrl).build();
                return chain.proceed(request);
            }
        };
    }

    /*
     * 创建支持Https的SSLSocketFactory
     */
    public static SSLSocketFactory createSslSocketFactory(Context context) {
        // The context is not read. If any step throws, ss stays null and null is returned.
        SSLSocketFactory ss = null;
        try {
            //提供信任证书管理器
            final TrustManager[] trustManagers = getTrustManagers();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is presented.
            sslContext.init(null, trustManagers, new SecureRandom());
            ss = sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        return ss;
    }

    /*
     * 打印证书信息后交由系统默认信任管理器校验
     */
    public static class LoggingTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            //not implementation
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            // chain[0] is the server's own certificate; it is printed before validation, so it
            // appears even when the chain is later rejected.
            System.out.println("cert: " + chain[0].toString() + ", authType: " + authType);
            try {
                // A null KeyStore makes the factory use the platform's default trust store. Its
                // first manager performs the real check, and its CertificateException fails the
                // handshake.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                ((X509TrustManager) trustManagerFactory.getTrustManagers()[0]).checkServerTrusted(chain, authType);
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                // Setup failures are wrapped so that callers see only CertificateException.
                throw new CertificateException(e);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // No issuer list is offered; server validation happens only in checkServerTrusted.
            return new X509Certificate[0];
        }
    }

    public static TrustManager[] getTrustManagers() {
        // Used by createSslSocketFactory and as the fallback of createTrustManagers.
        return new X509TrustManager[]{new LoggingTrustManager()};
    }

    /*
     * 信任指定证书，可自签名
     */
    public static TrustManager[] createTrustManagers(final InputStream... certificates) {
        // Trust then rests only on the given certificates, not the system ones. Any exception is
        // logged, and getTrustManagers is returned instead.
        try {
            //create a certificateFactory instance
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            //creates an empty keystore
            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null sets up an empty store, which must happen before entries can be
            // added.
            keyStore.load(null, null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Null streams are skipped without using an index, so the streams {a, null, b} get
                // the aliases "0" and "1".
                if (certificate != null) {
                    final Certificate cert;
                    final InputStream certificateInputStream = certificate;
                    try {
                        cert = certificateFactory.generateCertificate(certificateInputStream);
                    } finally {
                        // The stream is closed even when parsing throws.
                        certificateInputStream.close();
                    }
                    keyStore.setCertificateEntry(Integer.toString(index++), cert);
                }
            }
            //creates a trustManagerFactory instance
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (final Exception e) {
            Log.e("httpDebug", "SSLSocketFactoryUtils", e);
        }
        return getTrustManagers();
    }

    /*
     * 获取设备ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        try {
            // A null appContext throws here and ends at the fixed fallback below. A missing
            // phone-state permission leaves deviceId null, so ANDROID_ID alone is used.
            TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = null;
            try {
                deviceId = (telephonyManager == null) ? null : telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                LogUtils.logError(e);
            }
            // Read from the System settings table under the ANDROID_ID key; the result may be null
            // and is used as is.
            String androidId = Settings.System.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            LogUtils.logDebug("ANDROID DEVICE_ID " + deviceId + " ANDROID_ID " + androidId);
            //设备标知符采用IMEI/MEID值和ANDROID_ID字符串相拼接的字符串
            if (deviceId != null) {
                // For example, deviceId "123" and androidId "abc" give "123abc".
                return deviceId + androidId;
            } else {
                return androidId;
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return "11111111111111111111";
    }

    /**
     * The client is built in the static initializer on first access to this holder.
     */
    public static final class OkHttpClientHolder {
        public static final int TIMEOUT_SECONDS = 20;
        public static OkHttpClient client;

        static {
            try {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // At NONE, this interceptor passes traffic through without logging.
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                // With retries off, connection failures go straight to the caller's onFailure.
                // Connect and read each time out after 20 seconds. createSslSocketFactory runs
                // here with whatever context init set beforehand.
                client = new OkHttpClient.Builder()
                        .addInterceptor(getUrlInterceptor())
                        .addInterceptor(getHeaderInterceptor())
                        .addInterceptor(getCacheInterceptor())
                        .addInterceptor(logging)
                        .retryOnConnectionFailure(false)
                        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .sslSocketFactory(createSslSocketFactory(getContext()))
                        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .build();
            } catch (Exception e) {
                // If building throws, the trace is printed and client stays null, which
                // Retrofit.Builder.client rejects.
                e.printStackTrace();
            }
        }

        public static OkHttpClient getClient() {
            return client;
        }
    }

    public static final class RetrofitHolder {
        /**
         * Read during class initialization. ConfigStore must already be marked ready and hold
         * API_HOST, or get throws, this class fails to initialize, and every later access fails
         * too.
         */
        public static final String baseUrl = (String) ConfigAccessor.getConfigValue(ConfigKeys.API_HOST);

        public static final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(OkHttpClientHolder.getClient())
                // Callbacks run on the main thread, as the screens expect; Retrofit does that by
                // itself only on Android's own runtime.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        public static Retrofit getRetrofit() {
            return retrofit;
        }
    }

    public static final class ApiServiceHolder {
        /**
         * create returns a proxy, and each method's annotations are checked on its first call.
         */
        public static final ApiService apiService = RetrofitHolder.getRetrofit().create(ApiService.class);

        public static ApiService getApiService() {
            return apiService;
        }
    }

    /**
     * Only the first call to reach ApiServiceHolder builds the stack. Later calls just replace the
     * context and token and get the same ApiService back.
     */
    public static ApiService init(Context context, String token) {
        HttpUtils.appContext = context;
        HttpUtils.token = token;
        return ApiServiceHolder.getApiService();
    }
}
