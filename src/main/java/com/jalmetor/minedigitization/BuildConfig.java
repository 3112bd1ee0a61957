package com.jalmetor.minedigitization;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalmetor.minedigitization";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 206;
  public static final String VERSION_NAME = "2.0.6";
  public static final String SERVER_PATH = "http://mine-server.example/";
  public static final String DATA_INFO_URL = "http://data-info.example/";
}
