/*
 * Holds fixed build values for the share module as compile-time constants, with debug off and a
 * release build type.
 */
package app.share;

/**
 * Build configuration values.
 */
public final class ShareConfig {
  public static final String packageName = "com.quatevex.newmedia.spread.sharesdk";
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final int versionCode = 1;
  public static final String versionName = "1.0";
}
