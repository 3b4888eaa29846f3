package dev.quavidex.quavidex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavidex.knaufpro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "knaufGips";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.0.5";
}
