/*
 * Gives typed field access to the views of the item_channel_details_list layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind casts the root to RelativeLayout,
 * then finds the reminder icon and the four text views by id, stopping at the first one that is
 * absent and throwing with its resource name. itemChannelDetailsListRlRoot and getRoot return the
 * same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ItemChannelDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final RelativeLayout itemChannelDetailsListRlRoot;

  @NonNull
  public final ImageView ivCreateReminder;

  @NonNull
  public final TextView tvChannelDetailsDescription;

  @NonNull
  public final TextView tvChannelDetailsShowDuration;

  @NonNull
  public final TextView tvChannelDetailsShowName;

  @NonNull
  public final TextView tvChannelDetailsStartTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemChannelDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemChannelDetailsListRlRoot, @NonNull ImageView ivCreateReminder,
      @NonNull TextView tvChannelDetailsDescription,
      @NonNull TextView tvChannelDetailsShowDuration, @NonNull TextView tvChannelDetailsShowName,
      @NonNull TextView tvChannelDetailsStartTime) {
    this.rootView = rootView;
    this.itemChannelDetailsListRlRoot = itemChannelDetailsListRlRoot;
    this.ivCreateReminder = ivCreateReminder;
    this.tvChannelDetailsDescription = tvChannelDetailsDescription;
    this.tvChannelDetailsShowDuration = tvChannelDetailsShowDuration;
    this.tvChannelDetailsShowName = tvChannelDetailsShowName;
    this.tvChannelDetailsStartTime = tvChannelDetailsStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null
    // for the addView call that follows.
    View root = inflater.inflate(R.layout.item_channel_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDetailsListBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is taken by cast rather than lookup, so a root of another type throws
      // ClassCastException before any child is checked.
      RelativeLayout itemChannelDetailsListRlRoot = (RelativeLayout) rootView;

      // findChildViewById returns whatever view type the assignment asks for, so a view with this
      // id but a different class fails with ClassCastException rather than the missing-view error.
      id = R.id.ivCreateReminder;
      ImageView ivCreateReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateReminder == null) {
        break missingId;
      }

      id = R.id.tvChannelDetailsDescription;
      TextView tvChannelDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tvChannelDetailsShowDuration;
      TextView tvChannelDetailsShowDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDetailsShowDuration == null) {
        break missingId;
      }

      id = R.id.tvChannelDetailsShowName;
      TextView tvChannelDetailsShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDetailsShowName == null) {
        break missingId;
      }

      id = R.id.tvChannelDetailsStartTime;
      TextView tvChannelDetailsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDetailsStartTime == null) {
        break missingId;
      }

      return new ItemChannelDetailsListBinding((RelativeLayout) rootView, itemChannelDetailsListRlRoot,
          ivCreateReminder, tvChannelDetailsDescription, tvChannelDetailsShowDuration,
          tvChannelDetailsShowName, tvChannelDetailsStartTime);
    }
    // Only a break reaches this, with id naming the first absent view in lookup order. For
    // example, if the start-time view is the only one missing, every earlier lookup passes and the
    // message names tvChannelDetailsStartTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
