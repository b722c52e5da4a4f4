/*
 * Binds the four child views of layout aghsat_fragment_frg_moavaghat, and its FrameLayout root, to
 * typed final fields. The inflate methods inflate the layout and pass its root to bind. bind looks
 * the children up by ID one by one and throws a NullPointerException naming the first ID that is
 * missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.prilavel.badesaba.R;
import com.prilavel.general.util.imageslider.ImageSlider;

public final class AghsatFragmentFrgMoavaghatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageSlider fragmentMoavaghatImageSlider;

  /**
   * Typed as a plain TextView, so any TextView subclass declared with this ID in the layout is
   * accepted.
   */
  @NonNull
  public final TextView fragmentMoavaghatMessageEmptyTv;

  @NonNull
  public final RecyclerViewHeader fragmentMoavaghatSliderHeader;

  @NonNull
  public final RecyclerView moavaghatList;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private AghsatFragmentFrgMoavaghatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageSlider fragmentMoavaghatImageSlider,
      @NonNull TextView fragmentMoavaghatMessageEmptyTv,
      @NonNull RecyclerViewHeader fragmentMoavaghatSliderHeader,
      @NonNull RecyclerView moavaghatList) {
    this.rootView = rootView;
    this.fragmentMoavaghatImageSlider = fragmentMoavaghatImageSlider;
    this.fragmentMoavaghatMessageEmptyTv = fragmentMoavaghatMessageEmptyTv;
    this.fragmentMoavaghatSliderHeader = fragmentMoavaghatSliderHeader;
    this.moavaghatList = moavaghatList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AghsatFragmentFrgMoavaghatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AghsatFragmentFrgMoavaghatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout's own FrameLayout root.
    // When attachToParent is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.aghsat_fragment_frg_moavaghat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AghsatFragmentFrgMoavaghatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any failed lookup into a jump past the constructor call, and id
    // still holds the ID of that lookup.
    missingId: {
      id = R.id.fragment_moavaghat_image_slider;
      ImageSlider fragmentMoavaghatImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoavaghatImageSlider == null) {
        break missingId;
      }

      id = R.id.fragment_moavaghat_message_empty_tv;
      TextView fragmentMoavaghatMessageEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoavaghatMessageEmptyTv == null) {
        break missingId;
      }

      id = R.id.fragment_moavaghat_slider_header;
      RecyclerViewHeader fragmentMoavaghatSliderHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoavaghatSliderHeader == null) {
        break missingId;
      }

      id = R.id.moavaghat_list;
      RecyclerView moavaghatList = ViewBindings.findChildViewById(rootView, id);
      if (moavaghatList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AghsatFragmentFrgMoavaghatBinding((FrameLayout) rootView,
          fragmentMoavaghatImageSlider, fragmentMoavaghatMessageEmptyTv,
          fragmentMoavaghatSliderHeader, moavaghatList);
    }
    // The message carries the resource name, for example <package>:id/moavaghat_list if only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
