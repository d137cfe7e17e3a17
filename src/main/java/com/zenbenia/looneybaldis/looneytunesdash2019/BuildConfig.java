package com.zenbenia.looneybaldis.looneytunesdash2019;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
