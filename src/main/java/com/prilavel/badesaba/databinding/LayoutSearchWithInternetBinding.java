/*
 * Wraps the layout_search_with_internet layout: a LinearLayout root holding one required image.
 * inflate creates the views and bind checks that the image exists before building the instance.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class LayoutSearchWithInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBetterConnectToInternet;

  private LayoutSearchWithInternetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBetterConnectToInternet) {
    this.rootView = rootView;
    this.ivBetterConnectToInternet = ivBetterConnectToInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWithInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWithInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_with_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWithInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, id only ever holds this value, so any failure reports it.
      id = R.id.ivBetterConnectToInternet;
      AppCompatImageView ivBetterConnectToInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivBetterConnectToInternet == null) {
        break missingId;
      }

      return new LayoutSearchWithInternetBinding((LinearLayout) rootView, ivBetterConnectToInternet
          );
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view, for example ending in id/ivBetterConnectToInternet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
