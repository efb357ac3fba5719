// Stand-in for the blocks runtime's Image: an ImageView in its form.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends VisibleComponent {
  public Image(Form form) {
    super(form, new ImageView(form));
  }
}
