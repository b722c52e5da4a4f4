/*
 * Wraps the item_text_bullet layout, a RelativeLayout root holding a bullet image and a title text
 * view. inflate builds the tree and passes it to bind. bind checks the bullet first and then the
 * title, and throws with the ID of whichever one is missing first.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemTextBulletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBullet;

  @NonNull
  public final IranSansRegularTextView tvTitle;

  private ItemTextBulletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBullet,
      @NonNull IranSansRegularTextView tvTitle) {
    this.rootView = rootView;
    this.icBullet = icBullet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_bullet, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBulletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ic_bullet;
      ImageView icBullet = ViewBindings.findChildViewById(rootView, id);
      if (icBullet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after both children are found, so a root of
      // another type passes the lookups and then throws ClassCastException.
      return new ItemTextBulletBinding((RelativeLayout) rootView, icBullet, tvTitle);
    }
    // For example, a layout lacking tvTitle leaves id at R.id.tvTitle, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
