/*
 * Binds the item_time_zone_selection layout, whose root is itself the clTimeZoneListLayout
 * container. It exposes a guideline, a radio button and two text views found inside that root.
 * inflate builds the tree, and bind null-checks each child before constructing the binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Only bind creates instances, after all four child lookups succeed.
 */
public final class ItemTimeZoneSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clTimeZoneListLayout;

  /**
   * A Guideline is a View, so it is found and null-checked the same way as the visible children.
   */
  @NonNull
  public final Guideline glTimeZoneEnd;

  @NonNull
  public final IranSansRegularRadioButton rbSelectionStatus;

  @NonNull
  public final IranSansRegularTextView tvCountryName;

  @NonNull
  public final IranSansMediumTextView tvTimeZone;

  private ItemTimeZoneSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeZoneListLayout, @NonNull Guideline glTimeZoneEnd,
      @NonNull IranSansRegularRadioButton rbSelectionStatus,
      @NonNull IranSansRegularTextView tvCountryName, @NonNull IranSansMediumTextView tvTimeZone) {
    this.rootView = rootView;
    this.clTimeZoneListLayout = clTimeZoneListLayout;
    this.glTimeZoneEnd = glTimeZoneEnd;
    this.rbSelectionStatus = rbSelectionStatus;
    this.tvCountryName = tvCountryName;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the item itself; attaching, when asked, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_zone_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeZoneSelectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast up front, so a wrong root type fails with ClassCastException before any
      // child search.
      ConstraintLayout clTimeZoneListLayout = (ConstraintLayout) rootView;

      // Children are searched in a fixed order, and the first missing one ends the block with its
      // id kept for the message.
      id = R.id.gl_time_zone_end;
      Guideline glTimeZoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (glTimeZoneEnd == null) {
        break missingId;
      }

      id = R.id.rb_selection_status;
      IranSansRegularRadioButton rbSelectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectionStatus == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      IranSansRegularTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      IranSansMediumTextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // rootView and clTimeZoneListLayout receive the same cast root.
      return new ItemTimeZoneSelectionBinding((ConstraintLayout) rootView, clTimeZoneListLayout,
          glTimeZoneEnd, rbSelectionStatus, tvCountryName, tvTimeZone);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
