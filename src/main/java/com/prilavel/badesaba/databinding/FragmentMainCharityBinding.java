/*
 * Binds the main charity layout, whose ConstraintLayout root holds a swipe-refresh container, a
 * loading bar, an image slider in a card and three included horizontal-list layouts. bind resolves
 * the plain views by id and passes each include's root to IncludeHorizontalListBinding.bind, so
 * one call yields nested holders for the whole tree. inflate only builds the view tree and defers
 * to bind. A missing id ends in an exception rather than a partial binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class FragmentMainCharityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The three include fields share one binding class. They differ only by the id used to find each
   * included root in bind.
   */
  @NonNull
  public final IncludeHorizontalListBinding includeCharityList;

  @NonNull
  public final IncludeHorizontalListBinding includePurposesList;

  @NonNull
  public final IncludeHorizontalListBinding includeTagList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final CardView sliderLayout;

  @NonNull
  public final SwipeRefreshLayout srCharity;

  /**
   * The three IncludeHorizontalListBinding arguments are matched by position alone. Swapping any
   * two still compiles but would, for example, wire the tag list into includeCharityList.
   */
  private FragmentMainCharityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull IncludeHorizontalListBinding includeCharityList,
      @NonNull IncludeHorizontalListBinding includePurposesList,
      @NonNull IncludeHorizontalListBinding includeTagList, @NonNull ProgressBar pbLoading,
      @NonNull ImageSlider slider, @NonNull CardView sliderLayout,
      @NonNull SwipeRefreshLayout srCharity) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.includeCharityList = includeCharityList;
    this.includePurposesList = includePurposesList;
    this.includeTagList = includeTagList;
    this.pbLoading = pbLoading;
    this.slider = slider;
    this.sliderLayout = sliderLayout;
    this.srCharity = srCharity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so it only takes the parent's layout params. Adding
    // it happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCharityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.include_charityList;
      // The include is looked up as a plain View, and IncludeHorizontalListBinding.bind takes that
      // view to build the nested holder.
      View includeCharityList = ViewBindings.findChildViewById(rootView, id);
      if (includeCharityList == null) {
        break missingId;
      }
      IncludeHorizontalListBinding binding_includeCharityList = IncludeHorizontalListBinding.bind(includeCharityList);

      id = R.id.include_purposesList;
      View includePurposesList = ViewBindings.findChildViewById(rootView, id);
      if (includePurposesList == null) {
        break missingId;
      }
      IncludeHorizontalListBinding binding_includePurposesList = IncludeHorizontalListBinding.bind(includePurposesList);

      id = R.id.include_tagList;
      View includeTagList = ViewBindings.findChildViewById(rootView, id);
      if (includeTagList == null) {
        break missingId;
      }
      IncludeHorizontalListBinding binding_includeTagList = IncludeHorizontalListBinding.bind(includeTagList);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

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

      id = R.id.sr_charity;
      SwipeRefreshLayout srCharity = ViewBindings.findChildViewById(rootView, id);
      if (srCharity == null) {
        break missingId;
      }

      // This is reached only when all eight ids were found. The cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentMainCharityBinding((ConstraintLayout) rootView, clMain,
          binding_includeCharityList, binding_includePurposesList, binding_includeTagList,
          pbLoading, slider, sliderLayout, srCharity);
    }
    // For example, if include_tagList is absent, id still equals include_tagList here. The message
    // names it even when views checked later are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
