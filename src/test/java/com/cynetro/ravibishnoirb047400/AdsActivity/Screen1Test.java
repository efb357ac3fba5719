/*
 * Checks Screen1 end to end with the launcher's helpers. Each test starts the app afresh,
 * sometimes grants the storage permission, taps a download link through download(), then reads the
 * outcome from Robolectric's shadows. A download ends in one of three ways, each pinned here: a
 * toast with an enqueued request, a permission request, or the runtime error alert. Counts are
 * checked as absolute numbers, since each test starts with fresh shadow state.
 */
package com.cynetro.ravibishnoirb047400.AdsActivity;

import static com.cynetro.ravibishnoirb047400.AdsActivity.Screen1Launcher.STORAGE;
import static com.cynetro.ravibishnoirb047400.AdsActivity.Screen1Launcher.components;
import static com.cynetro.ravibishnoirb047400.AdsActivity.Screen1Launcher.download;
import static com.cynetro.ravibishnoirb047400.AdsActivity.Screen1Launcher.loadInCompanion;
import static com.cynetro.ravibishnoirb047400.AdsActivity.Screen1Launcher.start;
import static com.cynetro.ravibishnoirb047400.AdsActivity.Screen1Launcher.webView;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.WebViewer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private static final String PAGE = "file:///android_asset/index.html";
  /**
   * Compared as a set, so order does not matter, but any extra public component field on Screen1
   * fails the first test.
   */
  private static final Set<String> COMPONENTS = Set.of("Web_View1", "Image1", "Downloader1", "Notifier1", "Clock1");

  private static ShadowDownloadManager downloads(Screen1 screen) {
    return shadowOf(screen.getSystemService(DownloadManager.class));
  }

  /** Android starts Screen1; it is defined, its components made, and the shipped page loaded. */
  @Test
  public void startDefinesTheScreenAndLoadsTheShippedPage() throws Exception {
    Screen1 screen = start();

    assertEquals("Sample 29", screen.getTitle().toString());
    Map<String, Object> bound = components(screen);
    assertEquals(COMPONENTS, bound.keySet());
    assertSame(screen.Web_View1, bound.get("Web_View1"));
    assertSame(screen.Image1, bound.get("Image1"));
    assertSame(screen.Downloader1, bound.get("Downloader1"));
    assertSame(screen.Notifier1, bound.get("Notifier1"));
    assertSame(screen.Clock1, bound.get("Clock1"));
    WebView page = webView(screen);
    // WebSettings supports zoom by default, so this fails if that initializer never ran.
    assertFalse("Web_View1's initializer turns zoom off", page.getSettings().supportZoom());
    assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
    try (InputStream shipped = screen.getAssets().open("index.html")) {
      // Only checks that the asset holds an absolute https link; no test taps it, since download()
      // calls the listener directly.
      assertTrue(new String(shipped.readAllBytes(), StandardCharsets.UTF_8).contains("href=\"https://"));
    }
  }

  /** With the permission, each address gets the toast and its own DownloadManager request. */
  @Test
  public void downloadWithPermissionToastsAndEnqueuesEachAddress() throws Exception {
    Screen1 screen = start();
    shadowOf(screen.getApplication()).grantPermissions(STORAGE);

    download(screen, "https://example.com/one.apk");
    download(screen, "https://example.com/two.apk");

    // One toast per tap, two in all.
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals("Downloading Started...", ShadowToast.getTextOfLatestToast());
    ShadowDownloadManager downloads = downloads(screen);
    assertEquals(2, downloads.getRequestCount());
    String[] urls = { "https://example.com/one.apk", "https://example.com/two.apk" };
    // Ids 0 and 1 follow enqueue order, so each matches the address at the same index.
    for (int id = 0; id < 2; id++) {
      DownloadManager.Request request = downloads.getRequest(id);
      assertEquals(urls[id], shadowOf(request).getUri().toString());
      String destination = shadowOf(request).getDestination().getPath();
      // \\d+ takes any run of digits, so the digits the app puts in the name are not fixed here.
      assertTrue(destination, destination.matches(".*/Download/Letest Rocket Flap Apk\\d+\\.apk"));
    }
    assertNull(shadowOf(screen).getLastRequestedPermission());
  }

  /** Without the permission, it is asked for and nothing is downloaded. */
  @Test
  public void downloadWithoutPermissionAsksForIt() throws Exception {
    Screen1 screen = start();

    download(screen, "https://example.com/one.apk");

    assertArrayEquals(new String[] { STORAGE }, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    // No toast and no request: the app asks for the permission instead of downloading.
    assertEquals(0, ShadowToast.shownToastCount());
    assertEquals(0, downloads(screen).getRequestCount());
  }

  /** An address that the DownloadManager refuses shows the runtime error alert. */
  @Test
  public void refusedDownloadShowsTheErrorAlertThatEndsTheApp() throws Exception {
    Screen1 screen = start();
    shadowOf(screen.getApplication()).grantPermissions(STORAGE);

    // Android's DownloadManager.Request rejects schemes other than http and https; the alert's
    // message is that exception's.
    download(screen, "ftp://example.com/one.apk");

    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("Can only download HTTP/HTTPS URIs: ftp://example.com/one.apk", shadowOf(alert).getMessage().toString());
    assertEquals(0, downloads(screen).getRequestCount());
    // The alert by itself leaves the activity running; only its button ends it.
    assertFalse(screen.isFinishing());
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // AlertDialog routes a button click through the main looper, so finish() runs only after this
    // idle.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /** The companion loads Screen1 into its own form, where it takes effect at once. */
  @Test
  public void companionLoadsScreen1IntoItsForm() throws Exception {
    Screen1 companion = start();
    WebViewer first = companion.Web_View1;
    // Set to a different title first, so the check below shows that loading applied Screen1's
    // title again.
    companion.Title("Companion");

    loadInCompanion(companion);

    assertEquals("Sample 29", companion.getTitle().toString());
    Map<String, Object> bound = components(companion);
    assertEquals(COMPONENTS, bound.keySet());
    assertTrue(bound.get("Web_View1") instanceof WebViewer);
    assertNotSame(first, bound.get("Web_View1"));
    // Both the old and the new WebView stay in the layout; webView picks the last, the one the
    // companion made.
    WebView page = webView(companion);
    assertFalse("the companion initializer turns zoom off", page.getSettings().supportZoom());
    assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
  }

  /** Only the component bound as Web_View1 reaches its handler: another web view's download does nothing. */
  @Test
  public void downloadFromAnotherWebViewIsNotHandled() throws Exception {
    Screen1 screen = start();
    shadowOf(screen.getApplication()).grantPermissions(STORAGE);
    // Made with no name binding, and its view is now last in the layout, so download() taps it.
    new WebViewer(screen);

    download(screen, "https://example.com/one.apk");

    // With the permission granted, a handled event would have toasted and enqueued; none of the
    // three effects appears.
    assertEquals(0, ShadowToast.shownToastCount());
    assertEquals(0, downloads(screen).getRequestCount());
    assertNull(shadowOf(screen).getLastRequestedPermission());
  }
}
