/*
 * Binds the last_modify layout, a LinearLayout root holding one RecyclerView found by id. inflate
 * creates the view and passes it to bind, which throws with the id's name if the list is absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class LastModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lastModifyMainRv;

  private LastModifyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lastModifyMainRv) {
    this.rootView = rootView;
    this.lastModifyMainRv = lastModifyMainRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams, and attachment, if requested, is done by addView
    // on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.last_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastModifyBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, the failing id is still in
    // scope for the error message.
    int id;
    missingId: {
      id = R.id.last_modify_main_rv;
      RecyclerView lastModifyMainRv = ViewBindings.findChildViewById(rootView, id);
      if (lastModifyMainRv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a LinearLayout.
      return new LastModifyBinding((LinearLayout) rootView, lastModifyMainRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
