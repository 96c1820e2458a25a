/*
 * Exposes the web view screen's WebView, four CardView actions (pdf, print, send, share) and the
 * llOther container as public final fields, which are set once in the constructor. Instances come
 * from inflate, which loads activity_webview through the default component, or from bind on an
 * existing root view.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView imgPdf;

  @NonNull
  public final CardView imgPrint;

  @NonNull
  public final CardView imgSend;

  @NonNull
  public final CardView imgShare;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final WebView webView;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imgPdf, CardView imgPrint, CardView imgSend, CardView imgShare,
      LinearLayout llOther, WebView webView) {
    // The base class receives the root and the local field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPdf = imgPdf;
    this.imgPrint = imgPrint;
    this.imgSend = imgSend;
    this.imgShare = imgShare;
    this.llOther = llOther;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the activity_webview root, created with the default component.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // The cast relies on view being the root of an activity_webview layout.
    return (ActivityWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}
