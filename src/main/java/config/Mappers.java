package config;

/**
 * The server addresses of an environment, as ServerConfig gives them.
 */
public interface Mappers {

    String getBaseUrl();

    String getWsHost();

    String getWsUrl();

    String getHttpsCertPath();

    String getPort();

    String getWsPort();

    String getFileCenterAddress();

    boolean isHttps();

    String getHost();

    String getBuildType();

    String getEmptyValue1();

    String getEmptyValue2();

    String getEmptyValue3();

    String getEmptyValue4();
}
