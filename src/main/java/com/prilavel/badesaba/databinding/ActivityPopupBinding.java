/*
 * Binds the activity_popup layout, a FrameLayout root with a ProgressBar and a WebView, to a
 * holder exposing both as final fields. bind looks them up in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ActivityPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  private ActivityPopupBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.pb = pb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout itself is returned. A true attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.web_view;
      // Reached only after pb was found. If web_view is missing, id now holds it and the error
      // names it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-FrameLayout root fails here with
      // ClassCastException.
      return new ActivityPopupBinding((FrameLayout) rootView, pb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
