package com.prilavel.badesaba;

public final class BuildConfig {
  public final static boolean DEBUG = true;
  public final static String VERSION_NAME = "Bavar - 16.8";
  public final static int VERSION_CODE = 134;
}
