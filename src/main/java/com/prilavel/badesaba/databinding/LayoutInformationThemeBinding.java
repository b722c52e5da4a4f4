/*
 * Wraps the information-theme layout, whose only exposed view is its CardView root. No child views
 * are looked up, so bind just checks the root for null and casts it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class LayoutInformationThemeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutInformationThemeBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInformationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInformationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_information_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInformationThemeBinding bind(@NonNull View rootView) {
    // Besides the cast below, this is the only way bind can fail: it throws a NullPointerException
    // with the message rootView instead of an id name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInformationThemeBinding((CardView) rootView);
  }
}
