package zallevik;

/**
 * A set of constant values describing the build of the runtime.
 */
public final class TransportConstants {
  /**
   * Java copies constant values into the code that reads them, so a change only takes effect once
   * that code is rebuilt.
   */
  public static final boolean LOGGING_ENABLED = false;

  public static final String EMPTY_TAG = "";

  public static final String EMPTY_VALUE = "";

  /**
   * Indicates the build type of the runtime.
   */
  public static final String BUILD_TYPE = "release";

  public static final int NO_CODE = -1;

  /**
   * The package name of the runtime.
   */
  public static final String PACKAGE_NAME = "com.google.android.datatransport";
}
