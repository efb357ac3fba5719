// Stand-in for the blocks runtime's AppInventorCompatActivity: the activity that a form is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  /** The stand-in has one look, so the classic mode changes nothing here. */
  public static void setClassicModeFromYail(boolean classic) {
  }
}
