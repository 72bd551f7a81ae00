package com.ixvera.bigfinsh;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean LOG_DEBUG = true;

    public static final boolean DEBUG = Boolean.parseBoolean("false");

    public static final String APPLICATION_ID = "com.ixvera.bigfinsh";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 21;

    public static final String VERSION_NAME = "2.1";

}
