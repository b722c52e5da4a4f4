package com.prilavel.badesaba;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
