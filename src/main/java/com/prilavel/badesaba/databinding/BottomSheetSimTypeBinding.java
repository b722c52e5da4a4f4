/*
 * Wraps the SIM type bottom sheet: a ConstraintLayout root holding a title, a RecyclerView, a
 * ProgressBar and an included error layout that gets its own binding. inflate loads the layout and
 * passes the root to bind. bind checks the four children in a fixed order and fails with the
 * resource name of the first one missing. No state exists beyond these final references.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetSimTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital letter of the view ID it mirrors; it holds the binding of the
   * included error layout, not the raw view.
   */
  @NonNull
  public final LayoutErrorBottomSheetBinding ErrorLayout;

  @NonNull
  public final ProgressBar amountInternetPb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IranSansRegularTextView titleTv;

  private BottomSheetSimTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBottomSheetBinding ErrorLayout, @NonNull ProgressBar amountInternetPb,
      @NonNull RecyclerView recyclerView, @NonNull IranSansRegularTextView titleTv) {
    this.rootView = rootView;
    this.ErrorLayout = ErrorLayout;
    this.amountInternetPb = amountInternetPb;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and attaching is done by hand below, so the view passed to bind is the
    // sheet root and not parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sim_type, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSimTypeBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup, so a break reports the ID that was not found.
    missingId: {
      id = R.id.ErrorLayout;
      View ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ErrorLayout == null) {
        break missingId;
      }
      // The included error layout is bound from its root view; a missing view inside it throws
      // from that bind before the later checks run.
      LayoutErrorBottomSheetBinding binding_ErrorLayout = LayoutErrorBottomSheetBinding.bind(ErrorLayout);

      id = R.id.amountInternetPb;
      ProgressBar amountInternetPb = ViewBindings.findChildViewById(rootView, id);
      if (amountInternetPb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      IranSansRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new BottomSheetSimTypeBinding((ConstraintLayout) rootView, binding_ErrorLayout,
          amountInternetPb, recyclerView, titleTv);
    }
    // If titleTv were missing, for example, the message ends with the full resource name of that
    // ID, ending in id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
