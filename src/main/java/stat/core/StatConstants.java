package stat.core;

/**
 * Fixed build metadata for the stat module: version code and name, package name, build type and
 * debug switch.
 */
public final class StatConstants {

    public static final int SDK_VERSION_CODE = 1;
    public static final String SDK_VERSION_NAME = "1.0.0";

    public static final String STAT_PACKAGE = "com.hz.stat";

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
}
