/*
 * Binds the activity_definition_shift layout to typed fields. inflate loads the layout without
 * attaching it, adds it to a parent if asked, and passes the root to bind. bind looks up each
 * required view by ID in a fixed order and fills the immutable holder through the private
 * constructor. The root must be a RelativeLayout, and the first ID not found below it stops
 * binding with a NullPointerException.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * The constructor is private, so instances come only from inflate or bind, and callers reach views
 * through the public final fields rather than searching the tree themselves.
 */
public final class ActivityDefinitionShiftBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IranSansLightTextView activityDefinitionShiftTvAdd;

  @NonNull
  public final IranSansRegularTextView activityDefinitionShiftTvCount;

  @NonNull
  public final IranSansRegularTextView activityDefinitionShiftTvKind;

  @NonNull
  public final CardView defShiftCardAdd;

  @NonNull
  public final FloatingActionButton defShiftFabConfirm;

  @NonNull
  public final ImageView defShiftIvAdd;

  @NonNull
  public final LinearLayout defShiftLlAdd;

  @NonNull
  public final LinearLayout defShiftParentLlAdd;

  @NonNull
  public final RelativeLayout defShiftRlContentAdd;

  @NonNull
  public final LinearLayout defineShiftLlParentMainContentMaster;

  @NonNull
  public final LinearLayout defineShiftLlRootMainContentMaster;

  @NonNull
  public final LinearLayout defineShiftLlTitles;

  /**
   * The same object as rootView, because bind takes it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout defineShiftRlMaster;

  @NonNull
  public final ScrollView defineShiftSvMainContentMaster;

  /**
   * Only stores references, since bind has already null-checked every looked-up view.
   */
  private ActivityDefinitionShiftBinding(@NonNull RelativeLayout rootView,
      @NonNull IranSansLightTextView activityDefinitionShiftTvAdd,
      @NonNull IranSansRegularTextView activityDefinitionShiftTvCount,
      @NonNull IranSansRegularTextView activityDefinitionShiftTvKind,
      @NonNull CardView defShiftCardAdd, @NonNull FloatingActionButton defShiftFabConfirm,
      @NonNull ImageView defShiftIvAdd, @NonNull LinearLayout defShiftLlAdd,
      @NonNull LinearLayout defShiftParentLlAdd, @NonNull RelativeLayout defShiftRlContentAdd,
      @NonNull LinearLayout defineShiftLlParentMainContentMaster,
      @NonNull LinearLayout defineShiftLlRootMainContentMaster,
      @NonNull LinearLayout defineShiftLlTitles, @NonNull RelativeLayout defineShiftRlMaster,
      @NonNull ScrollView defineShiftSvMainContentMaster) {
    this.rootView = rootView;
    this.activityDefinitionShiftTvAdd = activityDefinitionShiftTvAdd;
    this.activityDefinitionShiftTvCount = activityDefinitionShiftTvCount;
    this.activityDefinitionShiftTvKind = activityDefinitionShiftTvKind;
    this.defShiftCardAdd = defShiftCardAdd;
    this.defShiftFabConfirm = defShiftFabConfirm;
    this.defShiftIvAdd = defShiftIvAdd;
    this.defShiftLlAdd = defShiftLlAdd;
    this.defShiftParentLlAdd = defShiftParentLlAdd;
    this.defShiftRlContentAdd = defShiftRlContentAdd;
    this.defineShiftLlParentMainContentMaster = defineShiftLlParentMainContentMaster;
    this.defineShiftLlRootMainContentMaster = defineShiftLlRootMainContentMaster;
    this.defineShiftLlTitles = defineShiftLlTitles;
    this.defineShiftRlMaster = defineShiftRlMaster;
    this.defineShiftSvMainContentMaster = defineShiftSvMainContentMaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefinitionShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than the parent. A
    // non-null parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_definition_shift, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefinitionShiftBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any failed lookup breaks to the error path after this block. Only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.activity_definition_shift_tv_add;
      // findChildViewById searches the root's descendants but not the root itself. A view of
      // another class under this ID fails with ClassCastException at the assignment.
      IranSansLightTextView activityDefinitionShiftTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityDefinitionShiftTvAdd == null) {
        break missingId;
      }

      id = R.id.activity_definition_shift_tv_count;
      IranSansRegularTextView activityDefinitionShiftTvCount = ViewBindings.findChildViewById(rootView, id);
      if (activityDefinitionShiftTvCount == null) {
        break missingId;
      }

      id = R.id.activity_definition_shift_tv_kind;
      IranSansRegularTextView activityDefinitionShiftTvKind = ViewBindings.findChildViewById(rootView, id);
      if (activityDefinitionShiftTvKind == null) {
        break missingId;
      }

      id = R.id.def_shift_card_add;
      CardView defShiftCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftCardAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_fab_confirm;
      FloatingActionButton defShiftFabConfirm = ViewBindings.findChildViewById(rootView, id);
      if (defShiftFabConfirm == null) {
        break missingId;
      }

      id = R.id.def_shift_iv_add;
      ImageView defShiftIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftIvAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_ll_add;
      LinearLayout defShiftLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftLlAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_parent_ll_add;
      LinearLayout defShiftParentLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftParentLlAdd == null) {
        break missingId;
      }

      id = R.id.def_shift_rl_content_add;
      RelativeLayout defShiftRlContentAdd = ViewBindings.findChildViewById(rootView, id);
      if (defShiftRlContentAdd == null) {
        break missingId;
      }

      id = R.id.define_shift_ll_parent_main_content_master;
      LinearLayout defineShiftLlParentMainContentMaster = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftLlParentMainContentMaster == null) {
        break missingId;
      }

      id = R.id.define_shift_ll_root_main_content_master;
      LinearLayout defineShiftLlRootMainContentMaster = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftLlRootMainContentMaster == null) {
        break missingId;
      }

      id = R.id.define_shift_ll_titles;
      LinearLayout defineShiftLlTitles = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftLlTitles == null) {
        break missingId;
      }

      // This ID belongs to the root itself, which findChildViewById skips, so the root is cast
      // directly.
      RelativeLayout defineShiftRlMaster = (RelativeLayout) rootView;

      id = R.id.define_shift_sv_main_content_master;
      ScrollView defineShiftSvMainContentMaster = ViewBindings.findChildViewById(rootView, id);
      if (defineShiftSvMainContentMaster == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityDefinitionShiftBinding((RelativeLayout) rootView,
          activityDefinitionShiftTvAdd, activityDefinitionShiftTvCount,
          activityDefinitionShiftTvKind, defShiftCardAdd, defShiftFabConfirm, defShiftIvAdd,
          defShiftLlAdd, defShiftParentLlAdd, defShiftRlContentAdd,
          defineShiftLlParentMainContentMaster, defineShiftLlRootMainContentMaster,
          defineShiftLlTitles, defineShiftRlMaster, defineShiftSvMainContentMaster);
    }
    // getResourceName renders the integer ID in package:type/entry form, so the message names the
    // first missing view in lookup order, and views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
