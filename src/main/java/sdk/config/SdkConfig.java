/*
 * Fixed build constants for the SDK: debug off, a package name, and a release build type.
 */
package sdk.config;

public final class SdkConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.hz.sdk.cpl";

    public static final String BUILD_TYPE = "release";
}
