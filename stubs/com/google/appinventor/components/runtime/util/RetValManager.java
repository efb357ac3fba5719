// Stand-in for the blocks runtime's RetValManager: logs the errors that are reported to the companion.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
