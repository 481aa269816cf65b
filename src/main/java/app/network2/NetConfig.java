/*
 * Fixed build constants: release build, debug off, version code 1, version name "1.0".
 */
package app.network2;

public final class NetConfig {

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.gemini.cloud.network.processor";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

}
