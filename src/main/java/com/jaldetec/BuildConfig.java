package com.jaldetec;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaldetec";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1502164;
  public static final String VERSION_NAME = "2.2.4";
  public static final String CHANNEL_ID = "101_01_01_000";
}
