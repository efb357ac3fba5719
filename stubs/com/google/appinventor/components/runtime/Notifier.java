// Stand-in for the blocks runtime's Notifier: short messages to the user.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier extends FormComponent {
  public Notifier(Form form) {
    super(form);
  }

  /** A toast. */
  public void ShowAlert(String notice) {
    Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
  }
}
