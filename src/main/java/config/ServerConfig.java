/*
 * Builds the app's server addresses from a release environment and lets one system property send
 * them to another server. getInstance hands out one shared instance kept in ServerConfigHolder,
 * and most getters simply delegate to its environment field. getBaseUrl assembles the scheme,
 * host, optional port and a trailing slash, then passes the result to pointAtSetting.
 * pointAtSetting is static and reads the property on every call.
 */
package config;

import android.text.TextUtils;

import com.quatevex.newmedia.spread.environment.EnvironmentEnum;

public class ServerConfig implements Mappers {

    public static final String emptyKey1 = "";

    public static final String emptyKey2 = "";

    public static final String emptyKey3 = "";

    public static final String emptyKey4 = "";

    public static final String emptyKey5 = "";

    public static final String emptyKey6 = "";

    public static final String emptyKey7 = "";

    public static final String emptyKey8 = "";

    public static final String emptyKey9 = "";

    public static final String emptyKey10 = "";

    /**
     * The one setting that points every server address of the app at another server, such as the
     * backend stand-in: the system property "spread.server", e.g. "http://127.0.0.1:8080". Unset,
     * the production addresses stay.
     */
    public static final String SERVER_PROPERTY = "spread.server";

    /**
     * The address with its scheme, host and port replaced by the setting's when it is set, e.g.
     * "https://api.example/api/task" gives "http://127.0.0.1:8080/api/task".
     */
    public static String pointAtSetting(String url) {
        // The property is read on every call rather than cached, so a change only affects
        // addresses built after it.
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        // Trailing slashes are stripped from the property value so the path's own slash is not
        // doubled. A url with no path after the host gets a single "/".
        return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * Each instance picks the environment named "release", and every host, port, scheme and path
     * getter below reads from it.
     */
    public EnvironmentEnum environment = EnvironmentEnum.getEnv("release");

    public static class ServerConfigHolder {

        /**
         * Created when the holder class is first initialized, and the same object is returned by
         * every getInstance call after that.
         */
        public static ServerConfig instance = new ServerConfig();

        public static ServerConfig getInstance() {
            return instance;
        }
    }

    public ServerConfig() {

    }

    public static ServerConfig getInstance() {
        return ServerConfigHolder.getInstance();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder baseUrlBuilder = new StringBuilder();
        baseUrlBuilder.append(isHttps() ? "https://" : "http://");
        baseUrlBuilder.append(getHost());
        if (!TextUtils.isEmpty(getPort())) {
            baseUrlBuilder.append(":").append(getPort());
        }
        baseUrlBuilder.append("/");

        return pointAtSetting(baseUrlBuilder.toString());
    }

    @Override
    public String getWsHost() {
        return environment.getWsIp();
    }

    @Override
    public String getWsUrl() {
        StringBuilder wsUrlBuilder = new StringBuilder();
        // The socket scheme follows the same isHttps flag as the base address. This url gets no
        // trailing slash and is not routed through pointAtSetting.
        wsUrlBuilder.append(isHttps() ? "wss://" : "ws://");
        wsUrlBuilder.append(getWsHost());
        if (!TextUtils.isEmpty(getWsPort())) {
            wsUrlBuilder.append(":").append(getWsPort());
        }
        return wsUrlBuilder.toString();
    }

    @Override
    public String getHttpsCertPath() {
        return environment.getHttpsCerPath();
    }

    @Override
    public String getPort() {
        return environment.getPort();
    }

    @Override
    public String getWsPort() {
        return environment.getWsPort();
    }

    @Override
    public String getFileCenterAddress() {
        return environment.getFileCenterAddr();
    }

    @Override
    public boolean isHttps() {
        return environment.isHttps();
    }

    @Override
    public String getHost() {
        return environment.getIp();
    }

    @Override
    public String getBuildType() {
        return environment.getBuildType();
    }

    @Override
    public String getEmptyValue1() {
        return emptyKey1;
    }

    @Override
    public String getEmptyValue2() {
        return emptyKey2;
    }

    @Override
    public String getEmptyValue3() {
        return emptyKey3;
    }

    @Override
    public String getEmptyValue4() {
        return emptyKey4;
    }

}
