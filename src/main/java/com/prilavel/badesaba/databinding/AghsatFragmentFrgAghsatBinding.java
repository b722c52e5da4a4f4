/*
 * Binds the views of layout aghsat_fragment_frg_aghsat, whose root is a CoordinatorLayout, to five
 * typed final fields. Both inflate methods inflate the layout and hand the root to bind. bind
 * finds each child view by ID in declaration order, then either returns a filled instance or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class AghsatFragmentFrgAghsatBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so any other root type ends in a
   * ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addObledexFb;

  @NonNull
  public final RecyclerView aghsatList;

  @NonNull
  public final ImageSlider fragmentAghsatImageSlider;

  @NonNull
  public final IranSansRegularTextView fragmentAghsatMessageEmptyTv;

  @NonNull
  public final RecyclerViewHeader fragmentAghsatSliderHeader;

  /**
   * Only bind calls this, after all five lookups succeeded, so none of the fields is ever null.
   */
  private AghsatFragmentFrgAghsatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addObledexFb, @NonNull RecyclerView aghsatList,
      @NonNull ImageSlider fragmentAghsatImageSlider,
      @NonNull IranSansRegularTextView fragmentAghsatMessageEmptyTv,
      @NonNull RecyclerViewHeader fragmentAghsatSliderHeader) {
    this.rootView = rootView;
    this.addObledexFb = addObledexFb;
    this.aghsatList = aghsatList;
    this.fragmentAghsatImageSlider = fragmentAghsatImageSlider;
    this.fragmentAghsatMessageEmptyTv = fragmentAghsatMessageEmptyTv;
    this.fragmentAghsatSliderHeader = fragmentAghsatSliderHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AghsatFragmentFrgAghsatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AghsatFragmentFrgAghsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's own root. Attaching is then done
    // by hand, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aghsat_fragment_frg_aghsat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AghsatFragmentFrgAghsatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out of this block on a null result leaves it
    // naming the missing view.
    missingId: {
      id = R.id.add_obledex_fb;
      FloatingActionButton addObledexFb = ViewBindings.findChildViewById(rootView, id);
      if (addObledexFb == null) {
        break missingId;
      }

      id = R.id.aghsat_list;
      RecyclerView aghsatList = ViewBindings.findChildViewById(rootView, id);
      if (aghsatList == null) {
        break missingId;
      }

      id = R.id.fragment_aghsat_image_slider;
      ImageSlider fragmentAghsatImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAghsatImageSlider == null) {
        break missingId;
      }

      id = R.id.fragment_aghsat_message_empty_tv;
      IranSansRegularTextView fragmentAghsatMessageEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAghsatMessageEmptyTv == null) {
        break missingId;
      }

      id = R.id.fragment_aghsat_slider_header;
      RecyclerViewHeader fragmentAghsatSliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAghsatSliderHeader == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new AghsatFragmentFrgAghsatBinding((CoordinatorLayout) rootView, addObledexFb, aghsatList,
          fragmentAghsatImageSlider, fragmentAghsatMessageEmptyTv, fragmentAghsatSliderHeader);
    }
    // For example, if fragment_aghsat_image_slider is absent, the first two lookups pass and the
    // third breaks out, so the message names <package>:id/fragment_aghsat_image_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
