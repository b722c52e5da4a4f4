/*
 * Holds the root and the single text view of the sadad_empty_activty layout. inflate builds the
 * tree and passes its root to bind, which finds that view by id or throws if it is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class SadadEmptyActivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child this binding tracks. bind returns a binding only if this view was found.
   */
  @NonNull
  public final IranSansLightTextView etTitleWebView;

  private SadadEmptyActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansLightTextView etTitleWebView) {
    this.rootView = rootView;
    this.etTitleWebView = etTitleWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SadadEmptyActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SadadEmptyActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root, while parent, when given, still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.sadad_empty_activty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because it runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SadadEmptyActivtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is kept so the error below can name this view if the lookup fails.
      id = R.id.et_titleWebView;
      IranSansLightTextView etTitleWebView = ViewBindings.findChildViewById(rootView, id);
      if (etTitleWebView == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or the cast throws.
      return new SadadEmptyActivtyBinding((RelativeLayout) rootView, etTitleWebView);
    }
    // Reached only when the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
