/*
 * Wraps the navigation_left layout so callers get typed, non-null references to its views instead
 * of looking each one up by ID. Both inflate methods end in bind, and a caller holding an already
 * inflated hierarchy can call bind directly. bind resolves the required IDs in a fixed order and
 * stops at the first one it cannot find, throwing with that ID's resource name, so any binding it
 * returns holds every view. The top view must be a LinearLayout, because bind casts it to that
 * type and stores it both as the root and as navigationLeftLlRoot. Instances hold no state beyond
 * these final references, all set once by the private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every public view
 * field is final and assigned only by the constructor.
 */
public final class NavigationLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast object here and to navigationLeftLlRoot, so the
   * two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView without the navigationLeftIv prefix; bind requires it like every other
   * field, so it cannot be removed from the XML without breaking bind.
   */
  @NonNull
  public final ImageView navigationImageOpinion;

  /**
   * The nine navigationItem fields are LinearLayout containers whose suffixes match the nine
   * navigationText labels further down; bind requires each one.
   */
  @NonNull
  public final LinearLayout navigationItemAbout;

  @NonNull
  public final LinearLayout navigationItemDonate;

  @NonNull
  public final LinearLayout navigationItemLastModify;

  @NonNull
  public final LinearLayout navigationItemOpinion;

  @NonNull
  public final LinearLayout navigationItemPrivacy;

  @NonNull
  public final LinearLayout navigationItemProfile;

  @NonNull
  public final LinearLayout navigationItemSendSelf;

  @NonNull
  public final LinearLayout navigationItemSupport;

  @NonNull
  public final LinearLayout navigationItemUpdate;

  /**
   * Declared as plain View, like the two separators further down, so any view class carrying this
   * ID in the XML satisfies bind without a cast failure.
   */
  @NonNull
  public final View navigationLeftAccountSeparator;

  /**
   * The navigationLeftIv fields are ImageViews found by their own IDs; because the declared type
   * is ImageView, an XML view with the same ID but another class fails bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView navigationLeftIvAbout;

  @NonNull
  public final ImageView navigationLeftIvDonate;

  @NonNull
  public final ImageView navigationLeftIvHeader;

  @NonNull
  public final ImageView navigationLeftIvLastModify;

  /**
   * A separate view from navigationLeftIvLastModify, with its own ID; both must exist in the
   * layout for bind to succeed, and the same holds for the privacy pair below.
   */
  @NonNull
  public final ImageView navigationLeftIvNewLastModify;

  @NonNull
  public final ImageView navigationLeftIvNewPrivacy;

  @NonNull
  public final ImageView navigationLeftIvPrivacy;

  @NonNull
  public final ImageView navigationLeftIvProfile;

  @NonNull
  public final ImageView navigationLeftIvSendSelf;

  @NonNull
  public final ImageView navigationLeftIvSupport;

  @NonNull
  public final ImageView navigationLeftIvUpdate;

  /**
   * Found by ID beneath the root, unlike navigationLeftLlRoot, which is the root itself.
   */
  @NonNull
  public final LinearLayout navigationLeftLlParentMainContent;

  /**
   * Never looked up by ID: bind stores the root view here, so this always equals the object
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout navigationLeftLlRoot;

  @NonNull
  public final ScrollView navigationLeftSvParent;

  @NonNull
  public final View navigationLeftViewFirstSeparator;

  @NonNull
  public final View navigationLeftViewSecondSeparator;

  /**
   * IranSansLightTextView labels, one for each navigationItem container; a plain TextView in the
   * XML with one of these IDs would fail the cast in bind.
   */
  @NonNull
  public final IranSansLightTextView navigationTextAbout;

  @NonNull
  public final IranSansLightTextView navigationTextDonate;

  @NonNull
  public final IranSansLightTextView navigationTextLastModify;

  @NonNull
  public final IranSansLightTextView navigationTextOpinion;

  @NonNull
  public final IranSansLightTextView navigationTextPrivacy;

  @NonNull
  public final IranSansLightTextView navigationTextProfile;

  @NonNull
  public final IranSansLightTextView navigationTextSendSelf;

  @NonNull
  public final IranSansLightTextView navigationTextSupport;

  @NonNull
  public final IranSansLightTextView navigationTextUpdate;

  /**
   * The three category headers use IranSansRegularTextView, not the light variant, and the XML
   * class must match this type for bind to succeed.
   */
  @NonNull
  public final IranSansRegularTextView tvFacilitiesTitrCategory;

  @NonNull
  public final IranSansRegularTextView tvSupportTitrCategory;

  @NonNull
  public final IranSansRegularTextView tvUserAccountCategory;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; many
   * parameters share a type, so the order here must stay in step with bind's final call, because a
   * swap would still compile and silently put views in the wrong fields.
   */
  private NavigationLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationImageOpinion, @NonNull LinearLayout navigationItemAbout,
      @NonNull LinearLayout navigationItemDonate, @NonNull LinearLayout navigationItemLastModify,
      @NonNull LinearLayout navigationItemOpinion, @NonNull LinearLayout navigationItemPrivacy,
      @NonNull LinearLayout navigationItemProfile, @NonNull LinearLayout navigationItemSendSelf,
      @NonNull LinearLayout navigationItemSupport, @NonNull LinearLayout navigationItemUpdate,
      @NonNull View navigationLeftAccountSeparator, @NonNull ImageView navigationLeftIvAbout,
      @NonNull ImageView navigationLeftIvDonate, @NonNull ImageView navigationLeftIvHeader,
      @NonNull ImageView navigationLeftIvLastModify, @NonNull ImageView navigationLeftIvNewLastModify,
      @NonNull ImageView navigationLeftIvNewPrivacy, @NonNull ImageView navigationLeftIvPrivacy,
      @NonNull ImageView navigationLeftIvProfile, @NonNull ImageView navigationLeftIvSendSelf,
      @NonNull ImageView navigationLeftIvSupport, @NonNull ImageView navigationLeftIvUpdate,
      @NonNull LinearLayout navigationLeftLlParentMainContent,
      @NonNull LinearLayout navigationLeftLlRoot, @NonNull ScrollView navigationLeftSvParent,
      @NonNull View navigationLeftViewFirstSeparator,
      @NonNull View navigationLeftViewSecondSeparator,
      @NonNull IranSansLightTextView navigationTextAbout,
      @NonNull IranSansLightTextView navigationTextDonate,
      @NonNull IranSansLightTextView navigationTextLastModify,
      @NonNull IranSansLightTextView navigationTextOpinion,
      @NonNull IranSansLightTextView navigationTextPrivacy,
      @NonNull IranSansLightTextView navigationTextProfile,
      @NonNull IranSansLightTextView navigationTextSendSelf,
      @NonNull IranSansLightTextView navigationTextSupport,
      @NonNull IranSansLightTextView navigationTextUpdate,
      @NonNull IranSansRegularTextView tvFacilitiesTitrCategory,
      @NonNull IranSansRegularTextView tvSupportTitrCategory,
      @NonNull IranSansRegularTextView tvUserAccountCategory) {
    this.rootView = rootView;
    this.navigationImageOpinion = navigationImageOpinion;
    this.navigationItemAbout = navigationItemAbout;
    this.navigationItemDonate = navigationItemDonate;
    this.navigationItemLastModify = navigationItemLastModify;
    this.navigationItemOpinion = navigationItemOpinion;
    this.navigationItemPrivacy = navigationItemPrivacy;
    this.navigationItemProfile = navigationItemProfile;
    this.navigationItemSendSelf = navigationItemSendSelf;
    this.navigationItemSupport = navigationItemSupport;
    this.navigationItemUpdate = navigationItemUpdate;
    this.navigationLeftAccountSeparator = navigationLeftAccountSeparator;
    this.navigationLeftIvAbout = navigationLeftIvAbout;
    this.navigationLeftIvDonate = navigationLeftIvDonate;
    this.navigationLeftIvHeader = navigationLeftIvHeader;
    this.navigationLeftIvLastModify = navigationLeftIvLastModify;
    this.navigationLeftIvNewLastModify = navigationLeftIvNewLastModify;
    this.navigationLeftIvNewPrivacy = navigationLeftIvNewPrivacy;
    this.navigationLeftIvPrivacy = navigationLeftIvPrivacy;
    this.navigationLeftIvProfile = navigationLeftIvProfile;
    this.navigationLeftIvSendSelf = navigationLeftIvSendSelf;
    this.navigationLeftIvSupport = navigationLeftIvSupport;
    this.navigationLeftIvUpdate = navigationLeftIvUpdate;
    this.navigationLeftLlParentMainContent = navigationLeftLlParentMainContent;
    this.navigationLeftLlRoot = navigationLeftLlRoot;
    this.navigationLeftSvParent = navigationLeftSvParent;
    this.navigationLeftViewFirstSeparator = navigationLeftViewFirstSeparator;
    this.navigationLeftViewSecondSeparator = navigationLeftViewSecondSeparator;
    this.navigationTextAbout = navigationTextAbout;
    this.navigationTextDonate = navigationTextDonate;
    this.navigationTextLastModify = navigationTextLastModify;
    this.navigationTextOpinion = navigationTextOpinion;
    this.navigationTextPrivacy = navigationTextPrivacy;
    this.navigationTextProfile = navigationTextProfile;
    this.navigationTextSendSelf = navigationTextSendSelf;
    this.navigationTextSupport = navigationTextSupport;
    this.navigationTextUpdate = navigationTextUpdate;
    this.tvFacilitiesTitrCategory = tvFacilitiesTitrCategory;
    this.tvSupportTitrCategory = tvSupportTitrCategory;
    this.tvUserAccountCategory = tvUserAccountCategory;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout attributes are not turned into LayoutParams, so the
   * caller must add the returned root to a container that supplies its own.
   */
  @NonNull
  public static NavigationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * parent.addView directly.
   */
  @NonNull
  public static NavigationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout attributes become matching LayoutParams, while
    // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
    // than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.navigation_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces from bind as a NullPointerException, by which point root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Usable on any navigation_left hierarchy inflated elsewhere; rootView must be a LinearLayout,
   * and every required ID must be present in its hierarchy.
   */
  @NonNull
  public static NavigationLeftBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, skipping all
    // later lookups; the block ends in a return, so the error path runs only after a break.
    missingId: {
      id = R.id.navigation_image_opinion;
      // The result is cast to the declared local type on assignment, so a view with this ID but of
      // another class throws ClassCastException here, before the null check.
      ImageView navigationImageOpinion = ViewBindings.findChildViewById(rootView, id);
      if (navigationImageOpinion == null) {
        break missingId;
      }

      id = R.id.navigation_item_about;
      LinearLayout navigationItemAbout = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemAbout == null) {
        break missingId;
      }

      id = R.id.navigation_item_donate;
      LinearLayout navigationItemDonate = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemDonate == null) {
        break missingId;
      }

      id = R.id.navigation_item_last_modify;
      LinearLayout navigationItemLastModify = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemLastModify == null) {
        break missingId;
      }

      id = R.id.navigation_item_opinion;
      LinearLayout navigationItemOpinion = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemOpinion == null) {
        break missingId;
      }

      id = R.id.navigation_item_privacy;
      LinearLayout navigationItemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemPrivacy == null) {
        break missingId;
      }

      id = R.id.navigation_item_profile;
      LinearLayout navigationItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemProfile == null) {
        break missingId;
      }

      id = R.id.navigation_item_send_self;
      LinearLayout navigationItemSendSelf = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemSendSelf == null) {
        break missingId;
      }

      id = R.id.navigation_item_support;
      LinearLayout navigationItemSupport = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemSupport == null) {
        break missingId;
      }

      id = R.id.navigation_item_update;
      LinearLayout navigationItemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemUpdate == null) {
        break missingId;
      }

      id = R.id.navigation_left_account_separator;
      View navigationLeftAccountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftAccountSeparator == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_about;
      ImageView navigationLeftIvAbout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvAbout == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_donate;
      ImageView navigationLeftIvDonate = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvDonate == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_header;
      ImageView navigationLeftIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvHeader == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_last_modify;
      ImageView navigationLeftIvLastModify = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvLastModify == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_new_last_modify;
      ImageView navigationLeftIvNewLastModify = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvNewLastModify == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_new_privacy;
      ImageView navigationLeftIvNewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvNewPrivacy == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_privacy;
      ImageView navigationLeftIvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvPrivacy == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_profile;
      ImageView navigationLeftIvProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvProfile == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_send_self;
      ImageView navigationLeftIvSendSelf = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvSendSelf == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_support;
      ImageView navigationLeftIvSupport = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvSupport == null) {
        break missingId;
      }

      id = R.id.navigation_left_iv_update;
      ImageView navigationLeftIvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftIvUpdate == null) {
        break missingId;
      }

      id = R.id.navigation_left_ll_parent_main_content;
      LinearLayout navigationLeftLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftLlParentMainContent == null) {
        break missingId;
      }

      // The root itself is reused, so no lookup or null check is needed; if the top view is not a
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run, even
      // when one of them would also have failed.
      LinearLayout navigationLeftLlRoot = (LinearLayout) rootView;

      // Lookups after the root cast are still required; a missing ScrollView breaks out here
      // exactly as earlier misses do.
      id = R.id.navigation_left_sv_parent;
      ScrollView navigationLeftSvParent = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftSvParent == null) {
        break missingId;
      }

      id = R.id.navigation_left_view_first_separator;
      View navigationLeftViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftViewFirstSeparator == null) {
        break missingId;
      }

      id = R.id.navigation_left_view_second_separator;
      View navigationLeftViewSecondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationLeftViewSecondSeparator == null) {
        break missingId;
      }

      id = R.id.navigation_text_about;
      IranSansLightTextView navigationTextAbout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextAbout == null) {
        break missingId;
      }

      id = R.id.navigation_text_donate;
      IranSansLightTextView navigationTextDonate = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextDonate == null) {
        break missingId;
      }

      id = R.id.navigation_text_last_modify;
      IranSansLightTextView navigationTextLastModify = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextLastModify == null) {
        break missingId;
      }

      id = R.id.navigation_text_opinion;
      IranSansLightTextView navigationTextOpinion = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextOpinion == null) {
        break missingId;
      }

      id = R.id.navigation_text_privacy;
      IranSansLightTextView navigationTextPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextPrivacy == null) {
        break missingId;
      }

      id = R.id.navigation_text_profile;
      IranSansLightTextView navigationTextProfile = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextProfile == null) {
        break missingId;
      }

      id = R.id.navigation_text_send_self;
      IranSansLightTextView navigationTextSendSelf = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextSendSelf == null) {
        break missingId;
      }

      id = R.id.navigation_text_support;
      IranSansLightTextView navigationTextSupport = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextSupport == null) {
        break missingId;
      }

      id = R.id.navigation_text_update;
      IranSansLightTextView navigationTextUpdate = ViewBindings.findChildViewById(rootView, id);
      if (navigationTextUpdate == null) {
        break missingId;
      }

      id = R.id.tv_facilities_titr_category;
      IranSansRegularTextView tvFacilitiesTitrCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilitiesTitrCategory == null) {
        break missingId;
      }

      id = R.id.tv_support_titr_category;
      IranSansRegularTextView tvSupportTitrCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitrCategory == null) {
        break missingId;
      }

      id = R.id.tv_user_account_category;
      IranSansRegularTextView tvUserAccountCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccountCategory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast root goes in first as rootView, and
      // navigationLeftLlRoot passes the same object a second time.
      return new NavigationLeftBinding((LinearLayout) rootView, navigationImageOpinion,
          navigationItemAbout, navigationItemDonate, navigationItemLastModify,
          navigationItemOpinion, navigationItemPrivacy, navigationItemProfile,
          navigationItemSendSelf, navigationItemSupport, navigationItemUpdate,
          navigationLeftAccountSeparator, navigationLeftIvAbout, navigationLeftIvDonate,
          navigationLeftIvHeader, navigationLeftIvLastModify, navigationLeftIvNewLastModify,
          navigationLeftIvNewPrivacy, navigationLeftIvPrivacy, navigationLeftIvProfile,
          navigationLeftIvSendSelf, navigationLeftIvSupport, navigationLeftIvUpdate,
          navigationLeftLlParentMainContent, navigationLeftLlRoot, navigationLeftSvParent,
          navigationLeftViewFirstSeparator, navigationLeftViewSecondSeparator, navigationTextAbout,
          navigationTextDonate, navigationTextLastModify, navigationTextOpinion,
          navigationTextPrivacy, navigationTextProfile, navigationTextSendSelf,
          navigationTextSupport, navigationTextUpdate, tvFacilitiesTitrCategory,
          tvSupportTitrCategory, tvUserAccountCategory);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name. For example, if navigation_item_donate is absent, the opinion image
    // and the about row are found, id is set to the donate ID, the lookup returns null, and the
    // message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID; later IDs are never checked, so restoring one
    // view can reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
