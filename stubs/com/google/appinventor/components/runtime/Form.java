// Stand-in for the blocks runtime's Form: the activity behind a screen, which holds its components,
// applies its app properties and raises its events.
package com.google.appinventor.components.runtime;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
  private static final int PERMISSION_REQUEST = 1;
  private static Form activeForm;

  private LinearLayout layout;

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Becomes the active form, defines the screen, then raises its Initialize event. */
  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public abstract void addToFormEnvironment(Symbol name, Object value);

  public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

  /** Puts a visible component's view into this form's view. */
  void addView(View view) {
    layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Calls the component's Initialize(), where it has one. */
  public void callInitialize(Object component) throws Throwable {
    try {
      // A throw inside Initialize arrives wrapped in InvocationTargetException here; App
      // Inventor's Form unwraps it and rethrows the cause.
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // This component has nothing to initialize.
    }
  }

  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public boolean IsPermissionGranted(String permission) {
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  public void AskForPermission(String permission) {
    // The answer raises no event in this stub; App Inventor's Form raises PermissionGranted or
    // PermissionDenied once the user answers.
    requestPermissions(new String[] { permission }, PERMISSION_REQUEST);
  }

  // The stand-in shows no icon, splash screen or navigation bar and has one look, one layout and
  // one orientation, so these properties are taken and change nothing here.
  public void AppName(String appName) {
  }

  public void HighQualityImages(boolean highQualityImages) {
  }

  public void Icon(String icon) {
  }

  public void PackageName(String packageName) {
  }

  public void ScreenOrientation(String screenOrientation) {
  }

  public void Scrollable(boolean scrollable) {
  }

  public void ShowListsAsJson(boolean showListsAsJson) {
  }

  public void ShowNavigationBar(boolean showNavigationBar) {
  }

  public void Sizing(String sizing) {
  }

  public void SplashEnabled(String splashEnabled) {
  }

  public void SplashImage(String splashImage) {
  }

  public void Theme(String theme) {
  }

  /** The activity's title. */
  public void Title(String title) {
    setTitle(title);
  }
}
