/*
 * Wraps the item_list_video layout: a CardView root that contains relative and linear containers,
 * three image views, four text views, a progress bar and a plain separator view. inflate builds
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind finds each of
 * the fourteen child ids under the root in a fixed order and only then constructs the binding.
 * Every field is final and non-null, so a caller can use any view straight away. A layout that
 * lacks one of the ids fails at bind time with a NullPointerException that names the missing id,
 * instead of failing later at the point where the view is used.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemListVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView itemListVideoCvRoot;

  @NonNull
  public final RelativeLayout itemListVideoRlParent;

  @NonNull
  public final ImageView itemVideoIvFavorite;

  @NonNull
  public final ImageView itemVideoIvImageVideo;

  @NonNull
  public final ImageView itemVideoIvShare;

  @NonNull
  public final LinearLayout itemVideoLlBottomLeft;

  @NonNull
  public final LinearLayout itemVideoLlDetailRoot;

  @NonNull
  public final ProgressBar itemVideoPbProfile;

  @NonNull
  public final RelativeLayout itemVideoRlRootImageLayout;

  @NonNull
  public final RelativeLayout itemVideoRlRootText;

  @NonNull
  public final TextView itemVideoTvDate;

  @NonNull
  public final TextView itemVideoTvDuration;

  @NonNull
  public final TextView itemVideoTvNameVideo;

  /**
   * Typed only as View, so no view-subclass API is assumed for the separator.
   */
  @NonNull
  public final View itemVideoViewSeparator;

  @NonNull
  public final TextView temVideoTvSeenNumber;

  private ItemListVideoBinding(@NonNull CardView rootView,
      @NonNull CardView itemListVideoCvRoot, @NonNull RelativeLayout itemListVideoRlParent,
      @NonNull ImageView itemVideoIvFavorite, @NonNull ImageView itemVideoIvImageVideo,
      @NonNull ImageView itemVideoIvShare, @NonNull LinearLayout itemVideoLlBottomLeft,
      @NonNull LinearLayout itemVideoLlDetailRoot, @NonNull ProgressBar itemVideoPbProfile,
      @NonNull RelativeLayout itemVideoRlRootImageLayout,
      @NonNull RelativeLayout itemVideoRlRootText, @NonNull TextView itemVideoTvDate,
      @NonNull TextView itemVideoTvDuration, @NonNull TextView itemVideoTvNameVideo,
      @NonNull View itemVideoViewSeparator, @NonNull TextView temVideoTvSeenNumber) {
    this.rootView = rootView;
    this.itemListVideoCvRoot = itemListVideoCvRoot;
    this.itemListVideoRlParent = itemListVideoRlParent;
    this.itemVideoIvFavorite = itemVideoIvFavorite;
    this.itemVideoIvImageVideo = itemVideoIvImageVideo;
    this.itemVideoIvShare = itemVideoIvShare;
    this.itemVideoLlBottomLeft = itemVideoLlBottomLeft;
    this.itemVideoLlDetailRoot = itemVideoLlDetailRoot;
    this.itemVideoPbProfile = itemVideoPbProfile;
    this.itemVideoRlRootImageLayout = itemVideoRlRootImageLayout;
    this.itemVideoRlRootText = itemVideoRlRootText;
    this.itemVideoTvDate = itemVideoTvDate;
    this.itemVideoTvDuration = itemVideoTvDuration;
    this.itemVideoTvNameVideo = itemVideoTvNameVideo;
    this.itemVideoViewSeparator = itemVideoViewSeparator;
    this.temVideoTvSeenNumber = temVideoTvSeenNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment. The caller must add getRoot to a
    // hierarchy itself if the view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the returned view is always the layout
    // root and bind can cast it to CardView. When attachToParent is true the root is added
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root must be a CardView. Otherwise this cast throws ClassCastException before any
      // child is looked up.
      CardView itemListVideoCvRoot = (CardView) rootView;

      // Fourteen lookups follow, each one setting id first. The labeled block means the first null
      // result ends the search, leaves id pointing at that view, and skips both the remaining
      // lookups and the constructor.
      id = R.id.item_list_video_rl_parent;
      RelativeLayout itemListVideoRlParent = ViewBindings.findChildViewById(rootView, id);
      if (itemListVideoRlParent == null) {
        break missingId;
      }

      id = R.id.item_video_iv_favorite;
      ImageView itemVideoIvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoIvFavorite == null) {
        break missingId;
      }

      id = R.id.item_video_iv_image_video;
      ImageView itemVideoIvImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoIvImageVideo == null) {
        break missingId;
      }

      id = R.id.item_video_iv_share;
      ImageView itemVideoIvShare = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoIvShare == null) {
        break missingId;
      }

      id = R.id.item_video_ll_bottom_left;
      LinearLayout itemVideoLlBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoLlBottomLeft == null) {
        break missingId;
      }

      id = R.id.item_video_ll_detail_root;
      LinearLayout itemVideoLlDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoLlDetailRoot == null) {
        break missingId;
      }

      id = R.id.item_video_pb_profile;
      ProgressBar itemVideoPbProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPbProfile == null) {
        break missingId;
      }

      id = R.id.item_video_rl_root_image_layout;
      RelativeLayout itemVideoRlRootImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRlRootImageLayout == null) {
        break missingId;
      }

      id = R.id.item_video_rl_root_text;
      RelativeLayout itemVideoRlRootText = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoRlRootText == null) {
        break missingId;
      }

      id = R.id.item_video_tv_date;
      TextView itemVideoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTvDate == null) {
        break missingId;
      }

      id = R.id.item_video_tv_duration;
      TextView itemVideoTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTvDuration == null) {
        break missingId;
      }

      id = R.id.item_video_tv_name_video;
      TextView itemVideoTvNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTvNameVideo == null) {
        break missingId;
      }

      id = R.id.item_video_view_separator;
      // The separator is looked up as a generic View. This step fails only when the id is missing,
      // not because of the view's class.
      View itemVideoViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoViewSeparator == null) {
        break missingId;
      }

      // Last of the fourteen checks. Reaching the return below means every required child was
      // found.
      id = R.id.tem_video_tv_seen_number;
      TextView temVideoTvSeenNumber = ViewBindings.findChildViewById(rootView, id);
      if (temVideoTvSeenNumber == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root is passed twice,
      // once as rootView and once as itemListVideoCvRoot, so a reordering here would assign views
      // to the wrong fields.
      return new ItemListVideoBinding((CardView) rootView, itemListVideoCvRoot,
          itemListVideoRlParent, itemVideoIvFavorite, itemVideoIvImageVideo, itemVideoIvShare,
          itemVideoLlBottomLeft, itemVideoLlDetailRoot, itemVideoPbProfile,
          itemVideoRlRootImageLayout, itemVideoRlRootText, itemVideoTvDate, itemVideoTvDuration,
          itemVideoTvNameVideo, itemVideoViewSeparator, temVideoTvSeenNumber);
    }
    // Only reached through a break. For example, if item_video_iv_share is absent, id holds that
    // value and the message ends with its full resource name, such as
    // package:id/item_video_iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
