/*
 * Wraps the search_result_item_layout layout in a holder with typed references to its views.
 * inflate builds the view tree from that layout, adds it to a parent if asked, and passes the root
 * to bind. bind looks up five required child views by id and stores them in final fields. The root
 * must be a ConstraintLayout because bind casts it. If any id is missing, bind throws a
 * NullPointerException naming that id, so a partly filled binding is never returned. Callers then
 * reach the children through the public fields and the root through getRoot.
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
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SearchResultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvBadge;

  @NonNull
  public final FontIconTextView fiArrowLeft;

  @NonNull
  public final IranSansRegularTextView tvBadgeTitle;

  @NonNull
  public final IranSansLightTextView tvPath;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so every field is
   * non-null for the binding's whole life.
   */
  private SearchResultItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvBadge, @NonNull FontIconTextView fiArrowLeft,
      @NonNull IranSansRegularTextView tvBadgeTitle, @NonNull IranSansLightTextView tvPath,
      @NonNull IranSansMediumTextView tvTitle) {
    this.rootView = rootView;
    this.cvBadge = cvBadge;
    this.fiArrowLeft = fiArrowLeft;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvPath = tvPath;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in field order and the first miss ends the search. For example, with cv_badge
   * present but fi_arrow_left absent, the exception names fi_arrow_left and tv_badge_title,
   * tv_path and tv_title are never looked up.
   */
  @NonNull
  public static SearchResultItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cv_badge;
      MaterialCardView cvBadge = ViewBindings.findChildViewById(rootView, id);
      if (cvBadge == null) {
        break missingId;
      }

      id = R.id.fi_arrow_left;
      FontIconTextView fiArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (fiArrowLeft == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      IranSansRegularTextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_path;
      IranSansLightTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_title;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view exception if the view
      // passed in is not a ConstraintLayout.
      return new SearchResultItemLayoutBinding((ConstraintLayout) rootView, cvBadge, fiArrowLeft,
          tvBadgeTitle, tvPath, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and the root's XML layout params have no
    // parent type to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind always receives the
    // layout's own root. Passing parent still lets that root's layout params be built for it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.search_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
