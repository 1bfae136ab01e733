package com.midevan.modmine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final long VIVO_PUSH_BUZID = 9976L;
  public static final String LIBRARY_PACKAGE_NAME = "com.midevan.modmine";
  public static final String BUILD_TYPE = "release";
  public static final String APP_TYPE = "zlty";
  public static final String PRODUCT = "3300";
  public static final int VERSION_CODE = 1509;
  public static final String VERSION_NAME = "1.5.9";
  public static final String LIVE_LICENCE_KEY = "YOUR_LIVE_LICENCE_KEY";
  public static final String LIVE_LICENCE_URL = "YOUR_LIVE_LICENCE_URL";
  public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
  public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
  public static final long MZ_PUSH_BUZID = 9964L;
  public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
  public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
  public static final long OPPO_PUSH_BUZID = 9980L;
  public static final String SCHEME = "midevan.zlty";
  public static final int TX_IM = 0;
  public static final String UNICORN_APP_ID = "YOUR_UNICORN_APP_ID";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
  public static final String WX_SMALL_APP_ID = "YOUR_WX_SMALL_APP_ID";
  public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
  public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
  public static final long XM_PUSH_BUZID = 9960L;
  public static final long HW_PUSH_BUZID = 9959L;
  public static final String EMAS_APP_KEY = "YOUR_EMAS_APP_KEY";
  public static final String EMAS_APP_RSA = "YOUR_EMAS_APP_RSA";
  public static final String EMAS_APP_SECRET = "YOUR_EMAS_APP_SECRET";
}
