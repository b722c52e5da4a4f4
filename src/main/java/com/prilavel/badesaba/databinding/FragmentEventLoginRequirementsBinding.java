/*
 * Binds the fragment_event_login_requirements layout's views into typed fields: a login button,
 * two text views and an included tutorial slider. inflate creates the layout and passes its root
 * to bind. bind looks the views up by id in field order and throws, naming the missing id, if any
 * of them is absent.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentEventLoginRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonRegular btnLogin;

  /**
   * Binding of the included tutorial slider layout, built from the root view that carries the
   * include's id.
   */
  @NonNull
  public final EventTutorialSliderLayoutBinding layoutSlider;

  @NonNull
  public final IranSansRegularTextView tvDescription;

  @NonNull
  public final IranSansMediumTextView tvLoginRequirement;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentEventLoginRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonRegular btnLogin,
      @NonNull EventTutorialSliderLayoutBinding layoutSlider,
      @NonNull IranSansRegularTextView tvDescription,
      @NonNull IranSansMediumTextView tvLoginRequirement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutSlider = layoutSlider;
    this.tvDescription = tvDescription;
    this.tvLoginRequirement = tvLoginRequirement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventLoginRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventLoginRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, so bind
    // always gets the ConstraintLayout it expects; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_event_login_requirements, parent, false);
    // parent must be non-null here; a null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventLoginRequirementsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed and jumps to the exception below.
    missingId: {
      id = R.id.btnLogin;
      MaterialButtonRegular btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layoutSlider;
      View layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }
      // If the slider layout lacks one of its own required views, its bind throws first, and
      // tvDescription and tvLoginRequirement are never checked.
      EventTutorialSliderLayoutBinding binding_layoutSlider = EventTutorialSliderLayoutBinding.bind(layoutSlider);

      id = R.id.tvDescription;
      IranSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLoginRequirement;
      IranSansMediumTextView tvLoginRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRequirement == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup but fails at this cast with
      // ClassCastException.
      return new FragmentEventLoginRequirementsBinding((ConstraintLayout) rootView, btnLogin,
          binding_layoutSlider, tvDescription, tvLoginRequirement);
    }
    // Turns the failing id into its resource name, so a missing btnLogin gives a message ending in
    // id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
