package com.midevan.modcommon;

/**
 * Build configuration of the modcommon module: only the field the code reads.
 */
public final class BuildConfig {
  /** Marks an analysis code that belongs to the ZG data domain. */
  public static final String DOMAIN_DATA_ZG = "data.zg";
}
