// Stand-in for the blocks runtime's WebViewer: a WebView in its form, whose downloads raise
// DownloadRequested.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends VisibleComponent {
  public WebViewer(Form form) {
    super(form, new WebView(form));
    webView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
        EventDispatcher.dispatchEvent(this, "DownloadRequested", url, userAgent, contentDisposition, mimetype, contentLength));
  }

  private WebView webView() {
    return (WebView) view;
  }

  public void GoToUrl(String url) {
    webView().loadUrl(url);
  }

  public void ZoomEnabled(boolean enabled) {
    webView().getSettings().setSupportZoom(enabled);
    webView().getSettings().setBuiltInZoomControls(enabled);
  }
}
