package com.melnodex.live;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zmm.live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "user";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1";
  public static final String SERVER_URL = "https://test-api.service.example/";
  public static final boolean NETWORK = false;
  public static final String SERVER_URL_INIT_URL = "";
  public static final boolean OPEN_T6 = false;
  public static final String SERVER_URL_TEST = "https://api.service.example/";
}
