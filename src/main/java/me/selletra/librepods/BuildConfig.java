package me.selletra.librepods;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "me.selletra.librepods";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "foss";
  public static final int VERSION_CODE = 63;
  public static final String VERSION_NAME = "1.0.0-rc2";
  public static final Boolean PLAY_BUILD = false;
}
