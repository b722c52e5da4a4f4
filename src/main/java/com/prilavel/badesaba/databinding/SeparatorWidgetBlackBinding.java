/*
 * Wraps the separator_widget_black layout, whose root view is itself the separator, so bind does
 * no child lookups. inflate builds the view and optionally attaches it before binding, and bind
 * stores that one view as both the root and the separator.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class SeparatorWidgetBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View separatorWidgetViewSeparator;

  private SeparatorWidgetBlackBinding(@NonNull View rootView,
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
  public static SeparatorWidgetBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorWidgetBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; it is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.separator_widget_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorWidgetBlackBinding bind(@NonNull View rootView) {
    // This check is the only failure path here. Without it, a null root would be stored in both
    // fields, since nothing else touches the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields share the same view, so changing one through the binding changes the other.
    View separatorWidgetViewSeparator = rootView;

    return new SeparatorWidgetBlackBinding(rootView, separatorWidgetViewSeparator);
  }
}
