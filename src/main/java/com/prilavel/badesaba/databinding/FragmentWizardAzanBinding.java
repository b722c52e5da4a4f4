/*
 * Binds the azan wizard layout to typed references for its list, scroll view and title. inflate
 * always goes through bind, which resolves the three children by id in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentWizardAzanBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView prayerRv;

  @NonNull
  public final ScrollView svPermission;

  @NonNull
  public final IranSansMediumTextView titleTv;

  private FragmentWizardAzanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView prayerRv, @NonNull ScrollView svPermission,
      @NonNull IranSansMediumTextView titleTv) {
    this.rootView = rootView;
    this.prayerRv = prayerRv;
    this.svPermission = svPermission;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardAzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardAzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent.
    // Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wizard_azan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardAzanBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error after a break names the missing view. For
    // example, a layout without sv_permission fails there after prayer_rv was found.
    int id;
    missingId: {
      id = R.id.prayer_rv;
      RecyclerView prayerRv = ViewBindings.findChildViewById(rootView, id);
      if (prayerRv == null) {
        break missingId;
      }

      id = R.id.sv_permission;
      ScrollView svPermission = ViewBindings.findChildViewById(rootView, id);
      if (svPermission == null) {
        break missingId;
      }

      id = R.id.title_tv;
      IranSansMediumTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentWizardAzanBinding((ConstraintLayout) rootView, prayerRv, svPermission,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
