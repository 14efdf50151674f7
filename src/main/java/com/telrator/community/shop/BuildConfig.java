package com.telrator.community.shop;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.telrator.community.shop";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1000;

  public static final String VERSION_NAME = "V5.0.0";
}
