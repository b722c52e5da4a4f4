/*
 * Holds typed references to the views of the search_box_header layout, whose root is a
 * MaterialCardView. inflate builds the tree and hands its root to bind. bind looks up four
 * children by id in turn and builds the binding through the private constructor. The first child
 * not found stops bind with an exception naming it, so a binding it returns has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public final class SearchBoxHeaderBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the given root to that class, so getRoot returns
   * it without a further cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FontIconTextView ivDeleteSearch;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final IranSansLightEditText searchBoxEdit;

  @NonNull
  public final FontIconTextView searchBoxSearchImage;

  private SearchBoxHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull FontIconTextView ivDeleteSearch, @NonNull ConstraintLayout rlSearch,
      @NonNull IranSansLightEditText searchBoxEdit,
      @NonNull FontIconTextView searchBoxSearchImage) {
    this.rootView = rootView;
    this.ivDeleteSearch = ivDeleteSearch;
    this.rlSearch = rlSearch;
    this.searchBoxEdit = searchBoxEdit;
    this.searchBoxSearchImage = searchBoxSearchImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBoxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned rather than the parent, because the attach flag passed here is
    // always false. The addView call below does any attaching.
    View root = inflater.inflate(R.layout.search_box_header, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoxHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks from this labeled block. Only the return at its end skips the
    // throw.
    missingId: {
      id = R.id.ivDeleteSearch;
      FontIconTextView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      ConstraintLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.searchBoxEdit;
      IranSansLightEditText searchBoxEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxEdit == null) {
        break missingId;
      }

      id = R.id.searchBoxSearchImage;
      FontIconTextView searchBoxSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxSearchImage == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws a ClassCastException instead of
      // the missing-view error.
      return new SearchBoxHeaderBinding((MaterialCardView) rootView, ivDeleteSearch, rlSearch,
          searchBoxEdit, searchBoxSearchImage);
    }
    // Turns the failed id into its resource name for the exception message. The lookups run in the
    // order written, so the message names the first view missing in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
