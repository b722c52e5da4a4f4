/*
 * Binds the news_setting_item layout to typed fields: a ConstraintLayout holding a custom
 * checkbox, a font-icon text view and a title text view. inflate builds the tree, and bind
 * resolves each view by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class NewsSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxCustom cbNewsGroup;

  @NonNull
  public final FontIconTextView newsItemIconTv;

  @NonNull
  public final IranSansMediumTextView newsItemTitleTv;

  private NewsSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxCustom cbNewsGroup, @NonNull FontIconTextView newsItemIconTv,
      @NonNull IranSansMediumTextView newsItemTitleTv) {
    this.rootView = rootView;
    this.cbNewsGroup = cbNewsGroup;
    this.newsItemIconTv = newsItemIconTv;
    this.newsItemTitleTv = newsItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and never attached; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_setting_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned view the layout root rather than the parent.
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_news_group;
      // findChildViewById is generic, so the view's class is checked only by the cast at this
      // assignment. A view with this id that is not a CheckBoxCustom throws ClassCastException
      // instead of breaking out.
      CheckBoxCustom cbNewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsGroup == null) {
        break missingId;
      }

      id = R.id.news_item_icon_tv;
      FontIconTextView newsItemIconTv = ViewBindings.findChildViewById(rootView, id);
      if (newsItemIconTv == null) {
        break missingId;
      }

      id = R.id.news_item_title_tv;
      IranSansMediumTextView newsItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (newsItemTitleTv == null) {
        break missingId;
      }

      return new NewsSettingItemBinding((ConstraintLayout) rootView, cbNewsGroup, newsItemIconTv,
          newsItemTitleTv);
    }
    // id still holds the value set just before the failed lookup, which is why each lookup writes
    // id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
