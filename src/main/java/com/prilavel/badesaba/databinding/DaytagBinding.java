/*
 * Gives typed access to the daytag layout: a LinearLayout root, exposed both through getRoot() and
 * as llDayTag, and the tvDayTag text view inside it. bind makes one ID lookup and throws a
 * NullPointerException naming tvDayTag if that view is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class DaytagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDayTag;

  @NonNull
  public final IranSansLightTextView tvDayTag;

  private DaytagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDayTag,
      @NonNull IranSansLightTextView tvDayTag) {
    this.rootView = rootView;
    this.llDayTag = llDayTag;
    this.tvDayTag = tvDayTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaytagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaytagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.daytag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaytagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with ClassCastException
      // even when tvDayTag exists.
      LinearLayout llDayTag = (LinearLayout) rootView;

      id = R.id.tvDayTag;
      IranSansLightTextView tvDayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTag == null) {
        break missingId;
      }

      return new DaytagBinding((LinearLayout) rootView, llDayTag, tvDayTag);
    }
    // Only reached from the tvDayTag check, so id always holds that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
