// Stand-in for the blocks runtime's Permission option list: each names an Android permission.
package com.google.appinventor.components.common;

public enum Permission {
  /**
   * One constant here; App Inventor's enum has many.
   */
  WriteExternalStorage("android.permission.WRITE_EXTERNAL_STORAGE");

  private final String androidPermission;

  Permission(String androidPermission) {
    this.androidPermission = androidPermission;
  }

  /** As text, the permission is the Android permission that it names. */
  @Override
  public String toString() {
    return androidPermission;
  }
}
