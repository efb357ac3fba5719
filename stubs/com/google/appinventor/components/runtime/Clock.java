// Stand-in for the blocks runtime's Clock: the system time.
package com.google.appinventor.components.runtime;

public class Clock extends FormComponent {
  public Clock(Form form) {
    super(form);
  }

  /** The current time in milliseconds. */
  public long SystemTime() {
    return System.currentTimeMillis();
  }
}
