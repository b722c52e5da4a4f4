/*
 * Holds typed references to the views of the search_layout layout, whose root is a LinearLayout.
 * inflate builds the tree and hands its root to bind. bind finds three children by id, reuses the
 * root as searchLayout, and calls the private constructor. If a child is missing, bind throws an
 * exception naming it, so a binding it returns has no null fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansRegularEditText searchEt;

  /**
   * Same object as rootView. bind takes it from the cast root, since the root is not found by a
   * lookup.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final IranSansMediumTextView tvCancelSearch;

  @NonNull
  public final FontIconTextView tvClearSearch;

  private SearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansRegularEditText searchEt, @NonNull LinearLayout searchLayout,
      @NonNull IranSansMediumTextView tvCancelSearch, @NonNull FontIconTextView tvClearSearch) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.tvCancelSearch = tvCancelSearch;
    this.tvClearSearch = tvClearSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root, while parent, if given, supplies its layout
    // parameters. Attaching is handled by hand afterward.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.searchEt;
      IranSansRegularEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast directly and needs no
      // null check. The cast throws if the root is not a LinearLayout, before the last two lookups
      // run.
      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.tvCancelSearch;
      IranSansMediumTextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvClearSearch;
      FontIconTextView tvClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearch == null) {
        break missingId;
      }

      // Reached only if searchEt, tvCancelSearch and tvClearSearch were all found.
      return new SearchLayoutBinding((LinearLayout) rootView, searchEt, searchLayout, tvCancelSearch,
          tvClearSearch);
    }
    // Converts the failed id to its resource name so the exception message says which of the three
    // lookups found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
