package app;

import config.ServerConfig;

/**
 * Where the task and statistics SDKs send their requests (BaseRequest: url + action): the app's
 * environment, so the one server setting (ServerConfig.SERVER_PROPERTY) moves them too.
 */
public class EnvironmentConfig {

    public static String url = ServerConfig.getInstance().getBaseUrl().replaceAll("/+$", "");
}
