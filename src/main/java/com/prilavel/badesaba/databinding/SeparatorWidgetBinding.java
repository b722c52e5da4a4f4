/*
 * Wraps the separator_widget layout, whose root view is itself the separator, so there are no
 * child lookups. inflate creates the view and optionally attaches it, and bind puts the same view
 * in both fields. The only failure bind can raise itself is for a null root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class SeparatorWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separatorWidgetViewSeparator;

  private SeparatorWidgetBinding(@NonNull View rootView,
      @NonNull View separatorWidgetViewSeparator) {
    this.rootView = rootView;
    this.separatorWidgetViewSeparator = separatorWidgetViewSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent by hand if asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.separator_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorWidgetBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, this check makes a null root fail right away with the message
    // "rootView" instead of creating a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The separator is the root itself, so the two fields always refer to the same view.
    View separatorWidgetViewSeparator = rootView;

    return new SeparatorWidgetBinding(rootView, separatorWidgetViewSeparator);
  }
}
