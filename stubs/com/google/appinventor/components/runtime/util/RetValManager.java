// Stand-in for the blocks runtime's RetValManager: keeps the errors that are reported to the companion.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  private static String lastError;

  public static void sendError(String error) {
    lastError = error;
    Log.e("RetValManager", String.valueOf(error));
  }
}
