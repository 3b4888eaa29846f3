package com.example.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.example.core";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "acmeBrand";

  public static final String PROJECT_ID = "40";

  public static final String REGISTRATION_CODE = "54707";

  public static final String BASE_URL = "https://acme.example";

  public static final String SUPPORT_EMAIL = "support@acme.example";

  public static final String SUPPORT_PHONE = "+70000000000";

  public static final String SUPPORT_TELEGRAM = "ACME_SUPPORT";

  public static final String SUPPORT_WHATSAPP = "+70000000001";
}
