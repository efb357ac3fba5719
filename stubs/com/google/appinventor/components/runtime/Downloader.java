// Stand-in for the blocks runtime's Downloader: hands files to Android's DownloadManager.
package com.google.appinventor.components.runtime;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class Downloader extends FormComponent {
  public Downloader(Form form) {
    super(form);
  }

  /**
   * Saves the URL's file under that name in that directory of external storage. The directory is
   * given as a path, such as "/Download/"; Android takes the name of a standard directory, such as
   * "Download", without its slashes.
   */
  public void StartDownload(String url, String directory, String fileName) {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    request.setDestinationInExternalPublicDir(directory.replaceAll("^/+|/+$", ""), fileName);
    ((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
  }
}
