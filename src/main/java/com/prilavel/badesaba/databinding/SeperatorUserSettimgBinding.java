/*
 * Binds the seperator_user_settimg layout, whose single view is both the root and the separator.
 * bind therefore does no child lookup and wraps the root as both fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class SeperatorUserSettimgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separatorUserSettingViewSeparator;

  private SeperatorUserSettimgBinding(@NonNull View rootView,
      @NonNull View separatorUserSettingViewSeparator) {
    this.rootView = rootView;
    this.separatorUserSettingViewSeparator = separatorUserSettingViewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeperatorUserSettimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeperatorUserSettimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflation never attaches, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.seperator_user_settimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeperatorUserSettimgBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only input bind rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The separator field is the root itself, so getRoot and separatorUserSettingViewSeparator
    // return the same object.
    View separatorUserSettingViewSeparator = (View) rootView;

    return new SeperatorUserSettimgBinding((View) rootView, separatorUserSettingViewSeparator);
  }
}
