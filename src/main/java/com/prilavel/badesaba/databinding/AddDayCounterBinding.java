/*
 * View binding for the add_day_counter layout, which holds a subject field, date views, two
 * checkboxes and their rows. inflate builds the layout and bind checks ten children by id in a
 * fixed order. The root LinearLayout also serves as addRemindLlRoot. A NullPointerException names
 * the first child that is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Holds direct references to the bound views. getRoot returns the same object as addRemindLlRoot.
 */
public final class AddDayCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCustom addDayCounterAddNotifyBar;

  @NonNull
  public final CheckBoxCustom addDayCounterAddWidget;

  @NonNull
  public final IranSansRegularTextView addDayCounterDateBtn;

  @NonNull
  public final LinearLayout addRemindLlRoot;

  @NonNull
  public final ScrollView addRemindSvParentContent;

  @NonNull
  public final IranSansRegularTextView addTimeCounterDateTv;

  @NonNull
  public final IranSansRegularEditText etSubjectAddDayCounter;

  @NonNull
  public final LinearLayout llShowOnNotifyBar;

  @NonNull
  public final LinearLayout llShowOnWidget;

  @NonNull
  public final IranSansLightTextView tvAddNotifyBar;

  @NonNull
  public final IranSansLightTextView tvAddWidget;

  private AddDayCounterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCustom addDayCounterAddNotifyBar,
      @NonNull CheckBoxCustom addDayCounterAddWidget,
      @NonNull IranSansRegularTextView addDayCounterDateBtn,
      @NonNull LinearLayout addRemindLlRoot, @NonNull ScrollView addRemindSvParentContent,
      @NonNull IranSansRegularTextView addTimeCounterDateTv,
      @NonNull IranSansRegularEditText etSubjectAddDayCounter,
      @NonNull LinearLayout llShowOnNotifyBar, @NonNull LinearLayout llShowOnWidget,
      @NonNull IranSansLightTextView tvAddNotifyBar, @NonNull IranSansLightTextView tvAddWidget) {
    this.rootView = rootView;
    this.addDayCounterAddNotifyBar = addDayCounterAddNotifyBar;
    this.addDayCounterAddWidget = addDayCounterAddWidget;
    this.addDayCounterDateBtn = addDayCounterDateBtn;
    this.addRemindLlRoot = addRemindLlRoot;
    this.addRemindSvParentContent = addRemindSvParentContent;
    this.addTimeCounterDateTv = addTimeCounterDateTv;
    this.etSubjectAddDayCounter = etSubjectAddDayCounter;
    this.llShowOnNotifyBar = llShowOnNotifyBar;
    this.llShowOnWidget = llShowOnWidget;
    this.tvAddNotifyBar = tvAddNotifyBar;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDayCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDayCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, so a parent is required
    // in that case.
    View root = inflater.inflate(R.layout.add_day_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDayCounterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several children are missing the error names the
      // earliest one here.
      id = R.id.add_day_counter_add_notify_bar;
      CheckBoxCustom addDayCounterAddNotifyBar = ViewBindings.findChildViewById(rootView, id);
      if (addDayCounterAddNotifyBar == null) {
        break missingId;
      }

      id = R.id.add_day_counter_add_widget;
      CheckBoxCustom addDayCounterAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (addDayCounterAddWidget == null) {
        break missingId;
      }

      id = R.id.add_day_counter_date_btn;
      IranSansRegularTextView addDayCounterDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDayCounterDateBtn == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be named as missing. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout addRemindLlRoot = (LinearLayout) rootView;

      // id is reassigned before each lookup, so a break reports the view that was just checked.
      id = R.id.add_remind_sv_parent_content;
      ScrollView addRemindSvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (addRemindSvParentContent == null) {
        break missingId;
      }

      id = R.id.add_time_counter_date_tv;
      IranSansRegularTextView addTimeCounterDateTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeCounterDateTv == null) {
        break missingId;
      }

      id = R.id.etSubject_add_day_counter;
      IranSansRegularEditText etSubjectAddDayCounter = ViewBindings.findChildViewById(rootView, id);
      if (etSubjectAddDayCounter == null) {
        break missingId;
      }

      id = R.id.ll_show_on_notify_bar;
      LinearLayout llShowOnNotifyBar = ViewBindings.findChildViewById(rootView, id);
      if (llShowOnNotifyBar == null) {
        break missingId;
      }

      id = R.id.ll_show_on_widget;
      LinearLayout llShowOnWidget = ViewBindings.findChildViewById(rootView, id);
      if (llShowOnWidget == null) {
        break missingId;
      }

      id = R.id.tv_add_notify_bar;
      IranSansLightTextView tvAddNotifyBar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNotifyBar == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      IranSansLightTextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as addRemindLlRoot.
      return new AddDayCounterBinding((LinearLayout) rootView, addDayCounterAddNotifyBar,
          addDayCounterAddWidget, addDayCounterDateBtn, addRemindLlRoot,
          addRemindSvParentContent, addTimeCounterDateTv, etSubjectAddDayCounter,
          llShowOnNotifyBar, llShowOnWidget, tvAddNotifyBar, tvAddWidget);
    }
    // Reached only through a break, with id naming the missing child in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
