/*
 * Holds typed references to the views of one recent_payment_item row, for code that fills or
 * toggles the parts of a single row. inflate builds the row from its layout resource and passes
 * the root to bind. bind finds eleven children by id and hands them, along with the root, to the
 * private constructor. A missing child makes bind throw with that child's resource name, so a
 * binding it returns has no null fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class RecentPaymentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IranSansRegularTextView amountPrefixTv;

  @NonNull
  public final FontIconTextView dropdownIcon;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final IranSansMediumTextView recentAmountTv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * shows or hides several views of the row in one step.
   */
  @NonNull
  public final Group recentChargeItemGroup;

  @NonNull
  public final IranSansRegularTextView recentDetailsTv;

  @NonNull
  public final ImageView recentItemIv;

  @NonNull
  public final IranSansLightTextView recentPhoneTv;

  @NonNull
  public final IranSansRegularTextView recentSubtitleTv;

  @NonNull
  public final IranSansRegularTextView recentSubtitleValueTv;

  @NonNull
  public final IranSansMediumTextView recentTitleTv;

  /**
   * Same object as rootView, not a separate child. bind takes it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rowView;

  private RecentPaymentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansRegularTextView amountPrefixTv, @NonNull FontIconTextView dropdownIcon,
      @NonNull ConstraintLayout mainView, @NonNull IranSansMediumTextView recentAmountTv,
      @NonNull Group recentChargeItemGroup, @NonNull IranSansRegularTextView recentDetailsTv,
      @NonNull ImageView recentItemIv, @NonNull IranSansLightTextView recentPhoneTv,
      @NonNull IranSansRegularTextView recentSubtitleTv,
      @NonNull IranSansRegularTextView recentSubtitleValueTv,
      @NonNull IranSansMediumTextView recentTitleTv, @NonNull RelativeLayout rowView) {
    this.rootView = rootView;
    this.amountPrefixTv = amountPrefixTv;
    this.dropdownIcon = dropdownIcon;
    this.mainView = mainView;
    this.recentAmountTv = recentAmountTv;
    this.recentChargeItemGroup = recentChargeItemGroup;
    this.recentDetailsTv = recentDetailsTv;
    this.recentItemIv = recentItemIv;
    this.recentPhoneTv = recentPhoneTv;
    this.recentSubtitleTv = recentSubtitleTv;
    this.recentSubtitleValueTv = recentSubtitleValueTv;
    this.recentTitleTv = recentTitleTv;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the row's root and still uses parent, when given,
    // to build its layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.recent_payment_item, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentPaymentItemBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a lookup fails it still names that view for
    // the error message.
    int id;
    // Every null result breaks out of this block. Falling out of it is the only way to reach the
    // throw.
    missingId: {
      id = R.id.amountPrefixTv;
      IranSansRegularTextView amountPrefixTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPrefixTv == null) {
        break missingId;
      }

      id = R.id.dropdownIcon;
      FontIconTextView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.recentAmountTv;
      IranSansMediumTextView recentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (recentAmountTv == null) {
        break missingId;
      }

      id = R.id.recentChargeItemGroup;
      // The Group draws nothing of its own, but it is found by id like any other child and is just
      // as required.
      Group recentChargeItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentChargeItemGroup == null) {
        break missingId;
      }

      id = R.id.recentDetailsTv;
      IranSansRegularTextView recentDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (recentDetailsTv == null) {
        break missingId;
      }

      id = R.id.recentItemIv;
      ImageView recentItemIv = ViewBindings.findChildViewById(rootView, id);
      if (recentItemIv == null) {
        break missingId;
      }

      id = R.id.recentPhoneTv;
      IranSansLightTextView recentPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (recentPhoneTv == null) {
        break missingId;
      }

      id = R.id.recentSubtitleTv;
      IranSansRegularTextView recentSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recentSubtitleTv == null) {
        break missingId;
      }

      id = R.id.recentSubtitleValueTv;
      IranSansRegularTextView recentSubtitleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (recentSubtitleValueTv == null) {
        break missingId;
      }

      id = R.id.recentTitleTv;
      IranSansMediumTextView recentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recentTitleTv == null) {
        break missingId;
      }

      // The row's own view is the root, and findChildViewById searches only below the root. So the
      // root is cast and used directly, with no null check.
      RelativeLayout rowView = (RelativeLayout) rootView;

      // Casting the root requires a RelativeLayout. A different root type fails here with a
      // ClassCastException.
      return new RecentPaymentItemBinding((RelativeLayout) rootView, amountPrefixTv, dropdownIcon,
          mainView, recentAmountTv, recentChargeItemGroup, recentDetailsTv, recentItemIv,
          recentPhoneTv, recentSubtitleTv, recentSubtitleValueTv, recentTitleTv, rowView);
    }
    // Converts the id that failed into its resource name, so the exception identifies which of the
    // eleven lookups found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
