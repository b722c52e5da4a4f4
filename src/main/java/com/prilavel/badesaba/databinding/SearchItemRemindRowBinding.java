/*
 * Holds typed references to the views of one search_item_remind_row layout, for code that fills a
 * single row. inflate builds the row and passes its root to bind. bind finds four children by id
 * and takes rlMain from the root itself. It then calls the private constructor, or throws naming
 * the first child it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SearchItemRemindRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontIconTextView itemRemindRowIvIcon;

  /**
   * Same object as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final FontIconTextView searchItemRemindRowIvAlarm;

  @NonNull
  public final ImageView searchItemRemindRowIvTaskStatuscolor;

  @NonNull
  public final IranSansRegularTextView searchItemRemindRowTvTitle;

  private SearchItemRemindRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontIconTextView itemRemindRowIvIcon, @NonNull RelativeLayout rlMain,
      @NonNull FontIconTextView searchItemRemindRowIvAlarm,
      @NonNull ImageView searchItemRemindRowIvTaskStatuscolor,
      @NonNull IranSansRegularTextView searchItemRemindRowTvTitle) {
    this.rootView = rootView;
    this.itemRemindRowIvIcon = itemRemindRowIvIcon;
    this.rlMain = rlMain;
    this.searchItemRemindRowIvAlarm = searchItemRemindRowIvAlarm;
    this.searchItemRemindRowIvTaskStatuscolor = searchItemRemindRowIvTaskStatuscolor;
    this.searchItemRemindRowTvTitle = searchItemRemindRowTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemRemindRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemRemindRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's root and still uses parent, when present, to build its
    // layout parameters. The attach is done below.
    View root = inflater.inflate(R.layout.search_item_remind_row, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemRemindRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The error message is built from whatever value it
    // has when a break happens.
    int id;
    missingId: {
      id = R.id.itemRemindRowIvIcon;
      FontIconTextView itemRemindRowIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRemindRowIvIcon == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below the root. This
      // line leaves id unchanged, so a later failure still reports the right view. If the root is
      // not a RelativeLayout, the cast throws here before the remaining lookups.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.searchItemRemindRowIvAlarm;
      // This lookup and the ones after it break to the throw on null, just like the first lookup.
      FontIconTextView searchItemRemindRowIvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRemindRowIvAlarm == null) {
        break missingId;
      }

      id = R.id.searchItemRemindRowIvTaskStatuscolor;
      ImageView searchItemRemindRowIvTaskStatuscolor = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRemindRowIvTaskStatuscolor == null) {
        break missingId;
      }

      id = R.id.searchItemRemindRowTvTitle;
      IranSansRegularTextView searchItemRemindRowTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRemindRowTvTitle == null) {
        break missingId;
      }

      // By this point all four lookups have succeeded, so every field the constructor receives is
      // non-null.
      return new SearchItemRemindRowBinding((RelativeLayout) rootView, itemRemindRowIvIcon, rlMain,
          searchItemRemindRowIvAlarm, searchItemRemindRowIvTaskStatuscolor,
          searchItemRemindRowTvTitle);
    }
    // Resolves the failed id to its resource name for the exception message. A failure at the
    // first lookup, for example, reports the itemRemindRowIvIcon entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
