/*
 * Binds item_date_azan_report, a ConstraintLayout with a guideline, a line view and a date text,
 * to typed fields. bind resolves guideline, h_line and tv_date by ID in that order. It throws
 * NullPointerException naming the first missing one, so every returned instance holds all three.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemDateAzanReportBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a plain View, so any view class carrying h_line satisfies the lookup.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final IranSansRegularTextView tvDate;

  private ItemDateAzanReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View hLine, @NonNull IranSansRegularTextView tvDate) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.hLine = hLine;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateAzanReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateAzanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_azan_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateAzanReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      // A Guideline is a view in the hierarchy, so it is found like any child and must be present
      // even though it draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      IranSansRegularTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after all
      // three children are found.
      return new ItemDateAzanReportBinding((ConstraintLayout) rootView, guideline, hLine, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
