/*
 * Holds typed references to the views of the pray-time header layout. Callers get an instance from
 * inflate, which inflates R.layout.praytime_header and passes the result to bind, or from bind
 * directly on a view that is already inflated. bind looks up each child by ID and either builds
 * the binding or throws. The root ConstraintLayout is kept privately and returned by getRoot,
 * while the child views are public final fields set once in the private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PraytimeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FontIconTextView headerActionLeftMenu;

  @NonNull
  public final FontIconTextView headerActionNavigationBack;

  @NonNull
  public final IranSansMediumTextView headerTitle;

  @NonNull
  public final FrameLayout praytimeHeaderFlParentImageNews;

  @NonNull
  public final FontIconTextView praytimeHeaderImageNews;

  @NonNull
  public final FontIconTextView praytimeHeaderSetting;

  @NonNull
  public final IranSansMediumTextView praytimeHeaderTvNumberMessage;

  private PraytimeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull FontIconTextView headerActionLeftMenu,
      @NonNull FontIconTextView headerActionNavigationBack,
      @NonNull IranSansMediumTextView headerTitle,
      @NonNull FrameLayout praytimeHeaderFlParentImageNews,
      @NonNull FontIconTextView praytimeHeaderImageNews,
      @NonNull FontIconTextView praytimeHeaderSetting,
      @NonNull IranSansMediumTextView praytimeHeaderTvNumberMessage) {
    this.rootView = rootView;
    this.header = header;
    this.headerActionLeftMenu = headerActionLeftMenu;
    this.headerActionNavigationBack = headerActionNavigationBack;
    this.headerTitle = headerTitle;
    this.praytimeHeaderFlParentImageNews = praytimeHeaderFlParentImageNews;
    this.praytimeHeaderImageNews = praytimeHeaderImageNews;
    this.praytimeHeaderSetting = praytimeHeaderSetting;
    this.praytimeHeaderTvNumberMessage = praytimeHeaderTvNumberMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraytimeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraytimeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the inflated root itself be
    // bound rather than the parent. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.praytime_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraytimeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first ID whose view was absent, and the code after the block turns that ID
    // into an error message.
    missingId: {
      // rootView must be a ConstraintLayout; any other type fails here with a ClassCastException
      // before any child is looked up.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = R.id.header_action_left_menu;
      FontIconTextView headerActionLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerActionLeftMenu == null) {
        break missingId;
      }

      id = R.id.header_action_navigation_back;
      FontIconTextView headerActionNavigationBack = ViewBindings.findChildViewById(rootView, id);
      if (headerActionNavigationBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      IranSansMediumTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.praytime_header_fl_parent_image_news;
      FrameLayout praytimeHeaderFlParentImageNews = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderFlParentImageNews == null) {
        break missingId;
      }

      id = R.id.praytime_header_image_news;
      FontIconTextView praytimeHeaderImageNews = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderImageNews == null) {
        break missingId;
      }

      id = R.id.praytime_header_setting;
      FontIconTextView praytimeHeaderSetting = ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderSetting == null) {
        break missingId;
      }

      id = R.id.praytime_header_tv_number_message;
      IranSansMediumTextView praytimeHeaderTvNumberMessage =
          ViewBindings.findChildViewById(rootView, id);
      if (praytimeHeaderTvNumberMessage == null) {
        break missingId;
      }

      // Every one of the seven children was found, so the root is passed twice: once as the
      // private root and once as the public header.
      return new PraytimeHeaderBinding((ConstraintLayout) rootView, header, headerActionLeftMenu,
          headerActionNavigationBack, headerTitle, praytimeHeaderFlParentImageNews,
          praytimeHeaderImageNews, praytimeHeaderSetting, praytimeHeaderTvNumberMessage);
    }
    // Reached only through a break. getResourceName gives the full resource name of the missing
    // ID, so the exception names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
