/*
 * Binds the bottom_sheet_add_to_reminder layout, a LinearLayout root holding a RadioGroup and two
 * text views, to typed fields. Inflation flows into bind, which resolves the three children in
 * declaration order. It throws a NullPointerException naming the first id it cannot find;
 * otherwise it returns a binding with every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class BottomSheetAddToReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the RadioGroup itself; this class adds no fields for any views inside it.
   */
  @NonNull
  public final RadioGroup rgOccasions;

  @NonNull
  public final IranSansRegularTextView tvHeaderTitle;

  @NonNull
  public final IranSansRegularTextView tvTitle;

  private BottomSheetAddToReminderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgOccasions, @NonNull IranSansRegularTextView tvHeaderTitle,
      @NonNull IranSansRegularTextView tvTitle) {
    this.rootView = rootView;
    this.rgOccasions = rgOccasions;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddToReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddToReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches, and addView runs only on
    // request, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.bottom_sheet_add_to_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddToReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.rg_occasions;
      RadioGroup rgOccasions = ViewBindings.findChildViewById(rootView, id);
      if (rgOccasions == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      IranSansRegularTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // tvTitle is looked up last, so it is reported only when rg_occasions and tv_header_title
      // were both found.
      id = R.id.tvTitle;
      IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // NullPointerException used for missing views.
      return new BottomSheetAddToReminderBinding((LinearLayout) rootView, rgOccasions, tvHeaderTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
