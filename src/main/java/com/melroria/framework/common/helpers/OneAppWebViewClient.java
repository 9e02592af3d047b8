/*
 * Logs WebView navigation and loading events, then always forwards each call to the WebViewClient
 * superclass, so loading behaviour stays that of the base class. Most logging is gated by the
 * debug flag, fixed at construction and false in the no-argument constructor. The request overload
 * of shouldOverrideUrlLoading and onPageCommitVisible log even when debug is off. The String
 * overload of shouldOverrideUrlLoading is final, so a subclass can only customise the request
 * overload.
 */
package com.melroria.framework.common.helpers;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import clog.Clog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class OneAppWebViewClient extends WebViewClient {
  /**
   * Selects whether request headers, page start and finish, and the parsed parts of finished URLs
   * are logged.
   */
  private final boolean debug;
  public OneAppWebViewClient() {
    this(false);
  }

  public OneAppWebViewClient(boolean debug) {
    this.debug = debug;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    if(debug) {
      Clog.d("shouldInterceptRequest({})", request.getUrl());

      // Logs each request header as its own "name = value" line.
      for(Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
        Clog.d(header.getKey() + " = " + header.getValue());
      }
    }
    // The base class returns null, which lets the WebView fetch the resource itself.
    return super.shouldInterceptRequest(view, request);
  }

  @Override
  final public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Marked final, so a subclass cannot change routing through this String overload.
    return super.shouldOverrideUrlLoading(view, url);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Logged whether or not debug is set.
    Clog.d("shouldOverrideUrlLoading({})", request.getUrl());
    return super.shouldOverrideUrlLoading(view, request);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    //Only override to debug for now
    if(debug) {
      Clog.d("onPageStarted({})", url);
    }
    super.onPageStarted(view, url, favicon);
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onPageCommitVisible(WebView view, String url) {
    // Also logged whether or not debug is set.
    Clog.d("onPageCommitVisible({})", url);
    super.onPageCommitVisible(view, url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    //Only override to debug for now
    if(debug) {
      Clog.d("onPageFinished({})", url);
    }
    // super runs before the URL breakdown, so the breakdown below only adds log lines and changes
    // nothing.
    super.onPageFinished(view, url);

    if(debug) {
      URL parsedUrl;
      try {
        // If the URL cannot be parsed, the rest of the debug output is skipped without logging
        // anything.
        parsedUrl = new URL(url);
      } catch (MalformedURLException e) {
        return;
      }

      Clog.d("Ref = " + parsedUrl.getRef());
      Clog.d("Host = " + parsedUrl.getHost());
      Clog.d("Authority = " + parsedUrl.getAuthority());
      // Reads the shared CookieManager's cookies for this exact page URL.
      Clog.d("Cookies = " + CookieManager.getInstance().getCookie(url));
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    if(debug) {
      // Only the request URL is logged; the error details are not.
      Clog.d("onReceivedError({})", request.getUrl());
    }
    super.onReceivedError(view, request, error);
  }
}
