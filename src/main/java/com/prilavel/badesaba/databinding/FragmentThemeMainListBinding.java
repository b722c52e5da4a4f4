/*
 * Wraps the theme main-list layout so its six required views are reached through fields, one of
 * them a nested binding for an included layout. inflate builds the view tree from the layout
 * resource, bind finds each view by id in a fixed order, and the private constructor stores the
 * results. A missing view aborts bind with an exception naming its id, so a constructed instance
 * never has an empty field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentThemeMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for an included layout rather than a view, so that layout's contents are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutWarningThemeBinding includeWarning;

  @NonNull
  public final IranSansMediumTextView localThemeTitleTV;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final CardView sliderLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private FragmentThemeMainListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWarningThemeBinding includeWarning,
      @NonNull IranSansMediumTextView localThemeTitleTV, @NonNull RecyclerView rvCategory,
      @NonNull ImageSlider slider, @NonNull CardView sliderLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.includeWarning = includeWarning;
    this.localThemeTitleTV = localThemeTitleTV;
    this.rvCategory = rvCategory;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * the inflater call itself never attaches.
   */
  @NonNull
  public static FragmentThemeMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theme_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeMainListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names the first view not found.
    // Example: if only slider is missing, includeWarning, localThemeTitleTV and rvCategory pass,
    // the break leaves id as R.id.slider, and sliderLayout and swipeRefresh are never looked up.
    missingId: {
      id = R.id.includeWarning;
      View includeWarning = ViewBindings.findChildViewById(rootView, R.id.includeWarning);
      if (includeWarning == null) {
        break missingId;
      }
      // Bound only after the null check, and on the included layout's root view rather than on
      // rootView.
      LayoutWarningThemeBinding binding_includeWarning = LayoutWarningThemeBinding.bind(includeWarning);

      id = R.id.localThemeTitleTV;
      IranSansMediumTextView localThemeTitleTV = ViewBindings.findChildViewById(rootView, R.id.localThemeTitleTV);
      if (localThemeTitleTV == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, R.id.rvCategory);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.slider;
      // The generic lookup casts to ImageSlider on assignment, so a different view class under
      // this id throws ClassCastException instead of returning null.
      ImageSlider slider = ViewBindings.findChildViewById(rootView, R.id.slider);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      CardView sliderLayout = ViewBindings.findChildViewById(rootView, R.id.sliderLayout);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise this cast throws after all six
      // lookups succeed.
      return new FragmentThemeMainListBinding((LinearLayout) rootView, binding_includeWarning,
          localThemeTitleTV, rvCategory, slider, sliderLayout, swipeRefresh);
    }
    // Turns the last id tried into its full resource name so the exception points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
