/*
 * Gives typed fields for the hamayesh_list_item layout, whose top view is a RelativeLayout. The
 * fields cover a CardView, three ImageViews, two LinearLayouts and eight text views. The inflate
 * overloads create the tree and pass its root to bind, which looks up all fourteen children in
 * declaration order. bind either returns an instance with every field set, or throws an exception
 * naming the first id that was not found. Nothing is looked up again after bind, so each field
 * stays tied to the view found at that moment.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class HamayeshListItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to RelativeLayout, so the layout's root must be that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final, filled once by bind. Callers read these fields directly, and the fields
   * cannot be reassigned.
   */
  @NonNull
  public final CardView hamayeshItemCvMaster;

  @NonNull
  public final ImageView hamayeshItemIvImage;

  @NonNull
  public final ImageView hamayeshItemIvRemind;

  @NonNull
  public final ImageView hamayeshItemIvShare;

  @NonNull
  public final LinearLayout hamayeshItemLltextSubject;

  /**
   * The text fields come in pairs: each IranSansLightTextView has an IranSansRegularTextView
   * partner with a Text suffix. bind checks each pair in that same order, light view first.
   */
  @NonNull
  public final IranSansLightTextView hamayeshItemTvPlace;

  @NonNull
  public final IranSansRegularTextView hamayeshItemTvPlaceText;

  @NonNull
  public final IranSansLightTextView hamayeshItemTvPrice;

  @NonNull
  public final IranSansRegularTextView hamayeshItemTvPriceText;

  @NonNull
  public final IranSansLightTextView hamayeshItemTvStartdate;

  @NonNull
  public final IranSansRegularTextView hamayeshItemTvStartdateText;

  @NonNull
  public final IranSansLightTextView hamayeshItemTvSubject;

  @NonNull
  public final IranSansRegularTextView hamayeshItemTvSubjectText;

  /**
   * Found under R.id.linearLayout2. Unlike the other ids it has no hamayesh_item prefix, so it
   * must be renamed here in step with the layout.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found
   * non-null.
   */
  private HamayeshListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView hamayeshItemCvMaster, @NonNull ImageView hamayeshItemIvImage,
      @NonNull ImageView hamayeshItemIvRemind, @NonNull ImageView hamayeshItemIvShare,
      @NonNull LinearLayout hamayeshItemLltextSubject,
      @NonNull IranSansLightTextView hamayeshItemTvPlace,
      @NonNull IranSansRegularTextView hamayeshItemTvPlaceText,
      @NonNull IranSansLightTextView hamayeshItemTvPrice,
      @NonNull IranSansRegularTextView hamayeshItemTvPriceText,
      @NonNull IranSansLightTextView hamayeshItemTvStartdate,
      @NonNull IranSansRegularTextView hamayeshItemTvStartdateText,
      @NonNull IranSansLightTextView hamayeshItemTvSubject,
      @NonNull IranSansRegularTextView hamayeshItemTvSubjectText,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.hamayeshItemCvMaster = hamayeshItemCvMaster;
    this.hamayeshItemIvImage = hamayeshItemIvImage;
    this.hamayeshItemIvRemind = hamayeshItemIvRemind;
    this.hamayeshItemIvShare = hamayeshItemIvShare;
    this.hamayeshItemLltextSubject = hamayeshItemLltextSubject;
    this.hamayeshItemTvPlace = hamayeshItemTvPlace;
    this.hamayeshItemTvPlaceText = hamayeshItemTvPlaceText;
    this.hamayeshItemTvPrice = hamayeshItemTvPrice;
    this.hamayeshItemTvPriceText = hamayeshItemTvPriceText;
    this.hamayeshItemTvStartdate = hamayeshItemTvStartdate;
    this.hamayeshItemTvStartdateText = hamayeshItemTvStartdateText;
    this.hamayeshItemTvSubject = hamayeshItemTvSubject;
    this.hamayeshItemTvSubjectText = hamayeshItemTvSubjectText;
    this.linearLayout2 = linearLayout2;
  }

  /**
   * Returns the RelativeLayout given to bind, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no parent LayoutParams. Prefer the
   * three-argument form when a container exists.
   */
  @NonNull
  public static HamayeshListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent still shapes the root's layout params but the root is
   * not added to it. When it is true, parent must be non-null.
   */
  @NonNull
  public static HamayeshListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, inflate returns the item's own root, which is what bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.hamayesh_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked one by one in field order, and bind stops at the first id that yields no
   * view.
   */
  @NonNull
  public static HamayeshListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hamayesh_item_cv_master;
      // findChildViewById searches only below the root. Its result is assigned to CardView, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      CardView hamayeshItemCvMaster = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemCvMaster == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_iv_image;
      ImageView hamayeshItemIvImage = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemIvImage == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_iv_remind;
      ImageView hamayeshItemIvRemind = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemIvRemind == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_iv_share;
      ImageView hamayeshItemIvShare = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemIvShare == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_lltext_subject;
      LinearLayout hamayeshItemLltextSubject = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemLltextSubject == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_place;
      IranSansLightTextView hamayeshItemTvPlace = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvPlace == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_place_text;
      IranSansRegularTextView hamayeshItemTvPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvPlaceText == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_price;
      IranSansLightTextView hamayeshItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvPrice == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_price_text;
      IranSansRegularTextView hamayeshItemTvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvPriceText == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_startdate;
      IranSansLightTextView hamayeshItemTvStartdate = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvStartdate == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_startdate_text;
      IranSansRegularTextView hamayeshItemTvStartdateText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvStartdateText == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_subject;
      IranSansLightTextView hamayeshItemTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvSubject == null) {
        break missingId;
      }

      id = R.id.hamayesh_item_tv_subject_text;
      IranSansRegularTextView hamayeshItemTvSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshItemTvSubjectText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. rootView is cast to RelativeLayout here, so a
      // root of another type throws ClassCastException at this point.
      return new HamayeshListItemBinding((RelativeLayout) rootView, hamayeshItemCvMaster,
          hamayeshItemIvImage, hamayeshItemIvRemind, hamayeshItemIvShare, hamayeshItemLltextSubject,
          hamayeshItemTvPlace, hamayeshItemTvPlaceText, hamayeshItemTvPrice, hamayeshItemTvPriceText,
          hamayeshItemTvStartdate, hamayeshItemTvStartdateText, hamayeshItemTvSubject,
          hamayeshItemTvSubjectText, linearLayout2);
    }
    // Worked case: if the share icon is missing, the card lookup and the first two image lookups
    // pass, and id holds R.id.hamayesh_item_iv_share. The message names that id, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Resolved to its resource name, the id makes the exception point at the exact view that the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
