/*
 * Binds the item_profile_layout row: an info button, a radio button marking the active profile,
 * the profile name, and the row's root. inflate builds the view and delegates to bind. bind finds
 * the three child views by id in order and stops at the first absent one with a
 * NullPointerException naming it. The root ConstraintLayout serves as both rootView and
 * rootProfileItem.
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
import com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontIconTextView btnInfo;

  @NonNull
  public final IranSansLightRadioButton rbActiveProfile;

  @NonNull
  public final ConstraintLayout rootProfileItem;

  @NonNull
  public final IranSansRegularTextView tvProfileName;

  private ItemProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontIconTextView btnInfo, @NonNull IranSansLightRadioButton rbActiveProfile,
      @NonNull ConstraintLayout rootProfileItem, @NonNull IranSansRegularTextView tvProfileName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.rbActiveProfile = rbActiveProfile;
    this.rootProfileItem = rootProfileItem;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the layout root, not the parent, comes back for binding; the
    // manual addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order btnInfo, rbActiveProfile, tvProfileName decides which id is reported: if
    // btnInfo and tvProfileName are both absent, the message names btnInfo.
    missingId: {
      id = R.id.btnInfo;
      FontIconTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.rbActiveProfile;
      IranSansLightRadioButton rbActiveProfile = ViewBindings.findChildViewById(rootView, id);
      if (rbActiveProfile == null) {
        break missingId;
      }

      // The layout root is used directly instead of being searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here, before tvProfileName is checked.
      ConstraintLayout rootProfileItem = (ConstraintLayout) rootView;

      id = R.id.tvProfileName;
      IranSansRegularTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      return new ItemProfileLayoutBinding((ConstraintLayout) rootView, btnInfo, rbActiveProfile,
          rootProfileItem, tvProfileName);
    }
    // Reached only through a break, with id holding the missing view's id; the resource name makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
