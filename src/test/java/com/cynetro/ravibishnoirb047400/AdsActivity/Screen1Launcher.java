/*
 * Drives the app through Robolectric with helpers that Screen1Test reuses. start() runs the
 * launcher activity through setup(); webView and download then reach into the resulting view tree
 * and the web view's shadow, and components reads the form's environment by field name. launch()
 * chains these under system-property options, and before each tap it takes a snapshot of the
 * shadows so that only that tap's effects are printed. loadInCompanion changes runtime's static
 * fields, which all later lookups share.
 */
package com.cynetro.ravibishnoirb047400.AdsActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does Android's part under Robolectric, the page's and the user's. It starts Screen1 as
 * Android starts the launcher activity and prints its title, the page that Web_View1 loaded and the
 * components bound in the form. Options:
 * -Dcompanion=true loads a new Screen1 into the started one's form as the companion does;
 * -Dgrant=true grants the storage permission;
 * -Durls=a,b,... hands each address in turn to Web_View1's DownloadListener, as a tap on a download
 * link would, and prints what the app did.
 * Run it with: mvn -q test -Dtest=Screen1Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Launcher {
  static final String STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

  /** Starts the app's launcher activity, as Android does. */
  static Screen1 start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Null when the manifest declares no launcher activity; the next line then throws
    // NullPointerException.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() runs create through resume, so Form.onCreate has defined the screen and raised
    // Initialize before this returns.
    return (Screen1) Robolectric.buildActivity(activity, launch).setup().get();
  }

  /**
   * Does the companion's part: with its flag set and the given form current, runs a new Screen1's
   * run(), then raises Initialize on that form.
   */
  static void loadInCompanion(Form companion) {
    // Set before run() because the runtime's lookups and bindings go through $Stthis$Mnform$St, so
    // they land in companion.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = companion;
    try {
      new Screen1().run();
      // Raised by hand because the new Screen1 is never started as an activity, so no onCreate
      // raises Initialize for it.
      EventDispatcher.dispatchEvent(companion, "Initialize");
    } finally {
      // In finally so that a throwing run() or handler still leaves the flag FALSE.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  /** The web view shown last in the activity's content. */
  static WebView webView(Activity activity) {
    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    WebView last = null;
    // Keeps the last WebView, so after loadInCompanion or an extra WebViewer the newest one is
    // chosen; null when there is none.
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      if (child instanceof WebView) {
        last = (WebView) child;
      }
    }
    return last;
  }

  /** A tap on a download link in the page. */
  static void download(Activity activity, String url) {
    // Only the address varies; WebViewer's listener turns the call into a DownloadRequested event.
    shadowOf(webView(activity)).getDownloadListener().onDownloadStart(url, "Mozilla/5.0", "attachment", "application/vnd.android.package-archive", 1024);
    // Runs what the handler posted to the main looper, so callers see its toasts, requests and
    // dialogs.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The components bound in the form, under the names of Screen1's component fields. */
  static Map<String, Object> components(Form form) {
    Map<String, Object> bound = new LinkedHashMap<>();
    for (Field field : Screen1.class.getFields()) {
      if (!Modifier.isStatic(field.getModifiers()) && Component.class.isAssignableFrom(field.getType())) {
        // An unbound name yields the FALSE default, so the map can hold Boolean.FALSE.
        bound.put(field.getName(), form.lookupInFormEnvironment(misc.string$To$Symbol(field.getName()), Boolean.FALSE));
      }
    }
    return bound;
  }

  @Test
  public void launch() throws Exception {
    Screen1 screen = start();
    if (Boolean.getBoolean("companion")) {
      loadInCompanion(screen);
    }
    System.out.println("title: " + screen.getTitle());
    System.out.println("page: " + shadowOf(webView(screen)).getLastLoadedUrl());
    components(screen).forEach((name, component) -> System.out.println("component: " + name + " = " + component.getClass().getSimpleName()));

    if (Boolean.getBoolean("grant")) {
      // Granted on the application, so Form.IsPermissionGranted reports true from now on.
      shadowOf(screen.getApplication()).grantPermissions(STORAGE);
    }
    String urls = System.getProperty("urls");
    if (urls == null) {
      return;
    }
    ShadowDownloadManager downloads = shadowOf(screen.getSystemService(DownloadManager.class));
    // The -1 limit keeps empty entries: "a,,b," gives a, "", b and "", each tapped in turn.
    for (String url : urls.split(",", -1)) {
      int requests = downloads.getRequestCount();
      int toasts = ShadowToast.shownToastCount();
      ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      download(screen, url);

      System.out.println("download: " + url);
      if (ShadowToast.shownToastCount() > toasts) {
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
      }
      // Counts and latest objects were taken before the tap, and the shadow numbers requests from
      // 0, so with 2 requests before the tap and 3 after, only id 2 prints.
      for (long id = requests; id < downloads.getRequestCount(); id++) {
        DownloadManager.Request request = downloads.getRequest(id);
        System.out.println("  request: " + shadowOf(request).getUri() + " -> " + shadowOf(request).getDestination().getPath());
      }
      // Compared by identity, so a repeated request for the same permission still shows.
      if (shadowOf(screen).getLastRequestedPermission() != asked) {
        System.out.println("  permission asked: " + String.join(", ", shadowOf(screen).getLastRequestedPermission().requestedPermissions));
      }
      if (ShadowAlertDialog.getLatestAlertDialog() != alert) {
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("  alert: " + shadowOf(shown).getTitle() + ": " + shadowOf(shown).getMessage());
      }
    }
  }
}
