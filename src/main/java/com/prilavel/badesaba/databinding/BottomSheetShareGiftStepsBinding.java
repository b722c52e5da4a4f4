/*
 * Wraps the share gift steps sheet, whose root is a CardView, and holds its header title, a
 * RadioGroup of share targets, two included destination rows and an included confirm/cancel bar.
 * Each included layout is wrapped in its own binding. inflate loads the layout and passes the root
 * to bind. bind looks up every child by ID in a fixed order and either builds the binding or
 * throws with the first ID it could not find. Apart from the final view references there is no
 * state.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetShareGiftStepsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IncludeButtonConfirmCancelNewBinding layAccept;

  @NonNull
  public final ItemLorsaNoDestinationBinding layoutShareInSocialMedia;

  @NonNull
  public final ItemLorsaNoDestinationBinding layoutShareWithSms;

  @NonNull
  public final RadioGroup rgShareWith;

  @NonNull
  public final IranSansRegularTextView tvHeaderTitle;

  private BottomSheetShareGiftStepsBinding(@NonNull CardView rootView,
      @NonNull IncludeButtonConfirmCancelNewBinding layAccept,
      @NonNull ItemLorsaNoDestinationBinding layoutShareInSocialMedia,
      @NonNull ItemLorsaNoDestinationBinding layoutShareWithSms, @NonNull RadioGroup rgShareWith,
      @NonNull IranSansRegularTextView tvHeaderTitle) {
    this.rootView = rootView;
    this.layAccept = layAccept;
    this.layoutShareInSocialMedia = layoutShareInSocialMedia;
    this.layoutShareWithSms = layoutShareWithSms;
    this.rgShareWith = rgShareWith;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareGiftStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareGiftStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the sheet root; with true,
    // inflate would return parent, which bind cannot use. The parent is still passed so layout
    // params are built from it.
    View root = inflater.inflate(R.layout.bottom_sheet_share_gift_steps, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareGiftStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so when a lookup returns null, leaving the labeled
    // block keeps id on exactly the ID that failed.
    missingId: {
      id = R.id.layAccept;
      View layAccept = ViewBindings.findChildViewById(rootView, id);
      if (layAccept == null) {
        break missingId;
      }
      // The included confirm/cancel layout gets its own binding from its root view, and that bind
      // can throw on its own missing views before the later checks here run.
      IncludeButtonConfirmCancelNewBinding binding_layAccept = IncludeButtonConfirmCancelNewBinding.bind(layAccept);

      id = R.id.layoutShareInSocialMedia;
      View layoutShareInSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareInSocialMedia == null) {
        break missingId;
      }
      // The social media and SMS rows share one binding type but are bound separately from their
      // own root views.
      ItemLorsaNoDestinationBinding binding_layoutShareInSocialMedia = ItemLorsaNoDestinationBinding.bind(layoutShareInSocialMedia);

      id = R.id.layoutShareWithSms;
      View layoutShareWithSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareWithSms == null) {
        break missingId;
      }
      ItemLorsaNoDestinationBinding binding_layoutShareWithSms = ItemLorsaNoDestinationBinding.bind(layoutShareWithSms);

      id = R.id.rgShareWith;
      RadioGroup rgShareWith = ViewBindings.findChildViewById(rootView, id);
      if (rgShareWith == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      IranSansRegularTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // rootView is cast to CardView; a root of another type throws ClassCastException.
      return new BottomSheetShareGiftStepsBinding((CardView) rootView, binding_layAccept,
          binding_layoutShareInSocialMedia, binding_layoutShareWithSms, rgShareWith, tvHeaderTitle);
    }
    // getResourceName gives the full package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
