package com.dalmero.emoji.plugins;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
