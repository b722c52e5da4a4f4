/*
 * Binds the activity_wizard layout, a ConstraintLayout holding two included sub-layouts and a
 * ViewPager2, to typed fields. bind finds each child by id in order. For the two includes it
 * passes the found view to that include's own bind, so the fields hold nested bindings rather than
 * raw views. The first id with no view aborts with a NullPointerException naming it, and no
 * instance is built.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeWizardButtonBinding includeButton;

  @NonNull
  public final IncludeWizardHeaderBinding includeProgressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWizardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeWizardButtonBinding includeButton,
      @NonNull IncludeWizardHeaderBinding includeProgressBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeButton = includeButton;
    this.includeProgressBar = includeProgressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when parent is given, so bind always receives the
    // wizard layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_button;
      View includeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeButton == null) {
        break missingId;
      }
      // The nested bind runs before include_progress_bar is looked up, so anything it throws
      // leaves this method before the remaining ids are checked.
      IncludeWizardButtonBinding binding_includeButton = IncludeWizardButtonBinding.bind(includeButton);

      id = R.id.include_progress_bar;
      View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      IncludeWizardHeaderBinding binding_includeProgressBar = IncludeWizardHeaderBinding.bind(includeProgressBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityWizardBinding((ConstraintLayout) rootView, binding_includeButton,
          binding_includeProgressBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
