/*
 * Binds the countdown timer main layout: two RecyclerViews, a floating action button, an included
 * empty-list layout and an image slider in a card, all under a ConstraintLayout root. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds each child by id in a
 * fixed order, wraps the include in an EmptyListLayoutBinding, and returns the holder only when
 * all six ids were found.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentMainCountDownTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RvCounters;

  @NonNull
  public final RecyclerView RvFilter;

  @NonNull
  public final FloatingActionButton fabNew;

  @NonNull
  public final EmptyListLayoutBinding includeEmptyListLayout;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final CardView sliderLayout;

  /**
   * RvCounters and RvFilter are both RecyclerView and are matched by position. Swapping them
   * compiles but gives each field the other list.
   */
  private FragmentMainCountDownTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RvCounters, @NonNull RecyclerView RvFilter,
      @NonNull FloatingActionButton fabNew, @NonNull EmptyListLayoutBinding includeEmptyListLayout,
      @NonNull ImageSlider slider, @NonNull CardView sliderLayout) {
    this.rootView = rootView;
    this.RvCounters = RvCounters;
    this.RvFilter = RvFilter;
    this.fabNew = fabNew;
    this.includeEmptyListLayout = includeEmptyListLayout;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCountDownTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCountDownTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attaching is done by hand below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_count_down_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCountDownTimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.RvCounters;
      RecyclerView RvCounters = ViewBindings.findChildViewById(rootView, id);
      if (RvCounters == null) {
        break missingId;
      }

      id = R.id.RvFilter;
      RecyclerView RvFilter = ViewBindings.findChildViewById(rootView, id);
      if (RvFilter == null) {
        break missingId;
      }

      id = R.id.fabNew;
      FloatingActionButton fabNew = ViewBindings.findChildViewById(rootView, id);
      if (fabNew == null) {
        break missingId;
      }

      id = R.id.include_empty_list_layout;
      // The include is found as a plain View and its root is handed to
      // EmptyListLayoutBinding.bind. The field holds that nested holder, not the view itself.
      View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyListLayout == null) {
        break missingId;
      }
      EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

      id = R.id.slider;
      ImageSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_layout;
      CardView sliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayout == null) {
        break missingId;
      }

      // The cast requires the root element of fragment_main_count_down_timer to be a
      // ConstraintLayout.
      return new FragmentMainCountDownTimerBinding((ConstraintLayout) rootView, RvCounters, RvFilter,
          fabNew, binding_includeEmptyListLayout, slider, sliderLayout);
    }
    // For example, with RvFilter and slider both absent, the walk stops at RvFilter, so id and the
    // message name RvFilter alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
