/*
 * Wraps the big_container_card layout so callers get typed access to its LinearLayout root:
 * inflate builds the views, and bind wraps a view that already exists.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class BigContainerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bigContainer;

  private BigContainerCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bigContainer) {
    this.rootView = rootView;
    this.bigContainer = bigContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigContainerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigContainerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout params, and attachToRoot false keeps root as
    // the inflated view itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.big_container_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigContainerCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the container, so rootView and bigContainer hold the same object; a root
    // that is not a LinearLayout fails this cast.
    LinearLayout bigContainer = (LinearLayout) rootView;

    return new BigContainerCardBinding((LinearLayout) rootView, bigContainer);
  }
}
