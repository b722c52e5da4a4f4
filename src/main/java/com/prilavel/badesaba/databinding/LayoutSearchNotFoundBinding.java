/*
 * Holds the views of the search-not-found layout: a LinearLayout root with one image and one title
 * text. inflate builds the layout and passes its root to bind, which looks up both children by id
 * and stops with an exception at the first id it cannot find.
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
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutSearchNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotFound;

  @NonNull
  public final IranSansRegularTextView tvNotFoundSearchTitle;

  private LayoutSearchNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNotFound, @NonNull IranSansRegularTextView tvNotFoundSearchTitle) {
    this.rootView = rootView;
    this.ivNotFound = ivNotFound;
    this.tvNotFoundSearchTitle = tvNotFoundSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new layout root rather than parent;
    // attaching is done by hand afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_search_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched, so breaking out of this block leaves the missing one
    // in id for the error message below.
    missingId: {
      id = R.id.ivNotFound;
      AppCompatImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.tvNotFoundSearchTitle;
      IranSansRegularTextView tvNotFoundSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundSearchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutSearchNotFoundBinding((LinearLayout) rootView, ivNotFound,
          tvNotFoundSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
