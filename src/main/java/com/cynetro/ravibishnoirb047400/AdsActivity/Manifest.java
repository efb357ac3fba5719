package com.cynetro.ravibishnoirb047400.AdsActivity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    /**
     * Mirrors a permission declared in the app manifest; change it there instead.
     */
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION="com.sampleapp.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
  }
}
