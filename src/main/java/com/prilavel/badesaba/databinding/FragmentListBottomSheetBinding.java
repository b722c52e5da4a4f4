/*
 * Keeps typed references to the views of layout R.layout.fragment_list_bottom_sheet, whose root is
 * a ConstraintLayout. It holds two list RecyclerViews, two ProgressBars, OK and cancel buttons,
 * and an included error layout binding. inflate builds the view tree and passes it to bind. bind
 * resolves each required child by ID in a fixed order and returns a fully populated instance, or
 * throws naming the first absent ID.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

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

import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentListBottomSheetBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Starts with a capital letter, matching the R.id.ErrorLayout lookup in bind. It is the binding
   * of an included layout, not a View.
   */
  @NonNull
  public final LayoutErrorBottomSheetBinding ErrorLayout;

  /**
   * amountInternetPb and charityInternetPb are separate ProgressBars, so each can be shown or
   * hidden on its own.
   */
  @NonNull
  public final ProgressBar amountInternetPb;

  @NonNull
  public final MaterialButtonMedium btnCharityListBottomSheetCancel;

  @NonNull
  public final MaterialButtonMedium btnCharityListBottomSheetOk;

  @NonNull
  public final ProgressBar charityInternetPb;

  /**
   * chipsFilterRv and recyclerView are two independent RecyclerViews, each needing its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView chipsFilterRv;

  @NonNull
  public final IranSansLightTextView descriptionTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IranSansRegularTextView titleTv;

  @NonNull
  public final IranSansRegularTextView tvChooseAmount;

  /**
   * Private, so only bind creates instances, and only after every lookup has passed.
   */
  private FragmentListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBottomSheetBinding ErrorLayout, @NonNull ProgressBar amountInternetPb,
      @NonNull MaterialButtonMedium btnCharityListBottomSheetCancel,
      @NonNull MaterialButtonMedium btnCharityListBottomSheetOk,
      @NonNull ProgressBar charityInternetPb, @NonNull RecyclerView chipsFilterRv,
      @NonNull IranSansLightTextView descriptionTv, @NonNull RecyclerView recyclerView,
      @NonNull IranSansRegularTextView titleTv, @NonNull IranSansRegularTextView tvChooseAmount) {
    this.rootView = rootView;
    this.ErrorLayout = ErrorLayout;
    this.amountInternetPb = amountInternetPb;
    this.btnCharityListBottomSheetCancel = btnCharityListBottomSheetCancel;
    this.btnCharityListBottomSheetOk = btnCharityListBottomSheetOk;
    this.charityInternetPb = charityInternetPb;
    this.chipsFilterRv = chipsFilterRv;
    this.descriptionTv = descriptionTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvChooseAmount = tvChooseAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the new root rather than the parent. It
    // attaches afterwards with addView when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup and kept outside the labelled block, so after a break it holds the ID
    // that was absent.
    int id;
    missingId: {
      id = R.id.ErrorLayout;
      View ErrorLayout = ViewBindings.findChildViewById(rootView, id);
      LayoutErrorBottomSheetBinding binding_ErrorLayout = null;
      // The included layout is bound through its own bind, which may throw for views missing
      // inside it.
      if (ErrorLayout != null) {
        binding_ErrorLayout = LayoutErrorBottomSheetBinding.bind(ErrorLayout);
      } else {
        break missingId;
      }

      id = R.id.amount_internet_pb;
      ProgressBar amountInternetPb = ViewBindings.findChildViewById(rootView, id);
      if (amountInternetPb == null) {
        break missingId;
      }

      id = R.id.btnCharityListBottomSheetCancel;
      // The generic lookup casts to the assigned type, so a view of another class with this ID
      // raises ClassCastException here.
      MaterialButtonMedium btnCharityListBottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCharityListBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.btnCharityListBottomSheetOk;
      MaterialButtonMedium btnCharityListBottomSheetOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCharityListBottomSheetOk == null) {
        break missingId;
      }

      id = R.id.charity_internet_pb;
      ProgressBar charityInternetPb = ViewBindings.findChildViewById(rootView, id);
      if (charityInternetPb == null) {
        break missingId;
      }

      id = R.id.chips_filter_rv;
      RecyclerView chipsFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (chipsFilterRv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      IranSansLightTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      id = R.id.tv_choose_amount;
      IranSansRegularTextView tvChooseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentListBottomSheetBinding((ConstraintLayout) rootView, binding_ErrorLayout,
          amountInternetPb, btnCharityListBottomSheetCancel, btnCharityListBottomSheetOk,
          charityInternetPb, chipsFilterRv, descriptionTv, recyclerView, titleTv, tvChooseAmount);
    }
    // For example, if tv_choose_amount is absent, id holds R.id.tv_choose_amount and the exception
    // message ends with its resource name in package:id/tv_choose_amount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
