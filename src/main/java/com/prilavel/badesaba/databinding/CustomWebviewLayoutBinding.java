/*
 * Gives typed access to the views of the custom_webview_layout resource: a WebView, a ProgressBar
 * and the included no-internet layout, wrapped in its own binding. Callers either inflate the
 * layout here, which hands the new root to bind, or pass an existing root straight to bind. bind
 * finds each child by ID in a fixed order and binds the included layout on the spot. It throws a
 * NullPointerException naming the first view it cannot find, and the private constructor only
 * stores what bind found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CustomWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the button and text view inside the included layout
   * are reached through it.
   */
  @NonNull
  public final CustomWebviewNoInternetLayoutBinding includeNoInternetError;

  @NonNull
  public final WebView prilavelWebView;

  @NonNull
  public final ProgressBar pbWebView;

  private CustomWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebviewNoInternetLayoutBinding includeNoInternetError,
      @NonNull WebView prilavelWebView, @NonNull ProgressBar pbWebView) {
    this.rootView = rootView;
    this.includeNoInternetError = includeNoInternetError;
    this.prilavelWebView = prilavelWebView;
    this.pbWebView = pbWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root instead of the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.custom_webview_layout, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWebviewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.include_no_internet_error;
      View includeNoInternetError = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternetError == null) {
        break missingId;
      }
      // The included layout is bound at once. A view missing inside it fails in that nested bind,
      // before prilavelWebView and pbWebView are ever looked up.
      CustomWebviewNoInternetLayoutBinding binding_includeNoInternetError = CustomWebviewNoInternetLayoutBinding.bind(includeNoInternetError);

      id = R.id.prilavelWebView;
      WebView prilavelWebView = ViewBindings.findChildViewById(rootView, id);
      if (prilavelWebView == null) {
        break missingId;
      }

      id = R.id.pbWebView;
      ProgressBar pbWebView = ViewBindings.findChildViewById(rootView, id);
      if (pbWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new CustomWebviewLayoutBinding((ConstraintLayout) rootView,
          binding_includeNoInternetError, prilavelWebView, pbWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
