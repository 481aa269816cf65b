/*
 * Compile-time constants describing this build: release type, version name 1.0, code 1, debugging
 * off.
 */
package selnetia;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.quatevex.selnetia";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final boolean DEBUG = false;
}
