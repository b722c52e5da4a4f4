/*
 * Binds item_chips_grid_price, a ConstraintLayout holding a filter button and a badge card with a
 * title, to typed fields. inflate builds the tree unattached and passes it to bind. bind finds the
 * button, badge card and badge title by ID in that order and throws NullPointerException naming
 * the first absent one. Unlike the card items, the root has no field of its own and is reachable
 * only through getRoot.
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
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemChipsGridPriceBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumButton btnFilterName;

  @NonNull
  public final MaterialCardView cvBadge;

  @NonNull
  public final IranSansRegularTextView tvBadgeTitle;

  private ItemChipsGridPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumButton btnFilterName, @NonNull MaterialCardView cvBadge,
      @NonNull IranSansRegularTextView tvBadgeTitle) {
    this.rootView = rootView;
    this.btnFilterName = btnFilterName;
    this.cvBadge = cvBadge;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsGridPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsGridPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chips_grid_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsGridPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_filterName;
      // Only descendants of the root are searched, so a root that itself carried btn_filterName
      // would not match.
      IranSansMediumButton btnFilterName = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterName == null) {
        break missingId;
      }

      id = R.id.cv_badge;
      MaterialCardView cvBadge = ViewBindings.findChildViewById(rootView, id);
      if (cvBadge == null) {
        break missingId;
      }

      id = R.id.tv_badgeTitle;
      IranSansRegularTextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a missing child is
      // reported before any type mismatch of the root.
      return new ItemChipsGridPriceBinding((ConstraintLayout) rootView, btnFilterName, cvBadge,
          tvBadgeTitle);
    }
    // id holds the last ID assigned before the break, so the message names the child that failed,
    // for example package:id/cv_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
