// Stand-in helper of the blocks runtime's visible components: a view in its form's view, with the
// margin and padding properties, each given as "left,top,right,bottom".
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class VisibleComponent extends FormComponent {
  protected final View view;

  protected VisibleComponent(Form form, View view) {
    super(form);
    this.view = view;
    form.addView(view);
  }

  public void HeihMargin(String edges) {
    int[] e = edges(edges);
    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(e[0], e[1], e[2], e[3]);
    view.requestLayout();
  }

  public void HeihPadding(String edges) {
    int[] e = edges(edges);
    view.setPadding(e[0], e[1], e[2], e[3]);
  }

  private static int[] edges(String edges) {
    String[] parts = edges.split(",");
    int[] values = new int[4];
    for (int i = 0; i < 4; i++) {
      values[i] = Integer.parseInt(parts[i].trim());
    }
    return values;
  }
}
