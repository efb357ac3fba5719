// Stand-in helper of the blocks runtime's components: a component made in a form, to which its
// events go.
package com.google.appinventor.components.runtime;

public abstract class FormComponent implements Component {
  protected final Form form;

  protected FormComponent(Form form) {
    this.form = form;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
