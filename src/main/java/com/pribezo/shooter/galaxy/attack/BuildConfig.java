package com.pribezo.shooter.galaxy.attack;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pribezo.shooter.galaxy.attack";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2665;
  public static final String VERSION_NAME = "68.9";
}
