/*
 * Wraps the selectgroup layout, whose root is a LinearLayout holding a FrameLayout with id
 * container, in a holder with typed references. inflate creates the tree and optionally attaches
 * it, then bind looks up container and exposes the root under two names. If container is missing,
 * bind throws a NullPointerException naming it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class SelectgroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout selectgroupLlRoot;

  /**
   * Here rootView and selectgroupLlRoot always hold the same object, because bind passes the same
   * cast root for both.
   */
  private SelectgroupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout selectgroupLlRoot) {
    this.rootView = rootView;
    this.container = container;
    this.selectgroupLlRoot = selectgroupLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only container is looked up, so it is the only id that can appear in the missing-view message.
   */
  @NonNull
  public static SelectgroupBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root stands in for selectgroupLlRoot; a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout selectgroupLlRoot = (LinearLayout) rootView;

      return new SelectgroupBinding((LinearLayout) rootView, container, selectgroupLlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectgroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectgroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always gets the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.selectgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
