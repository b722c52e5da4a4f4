/*
 * Binds the activity_practical_tools layout, whose LinearLayout root is also exposed as
 * practicalToolsLlRoot, together with its RecyclerView. Only the RecyclerView is searched for, and
 * if it is missing, bind ends with a NullPointerException naming its ID.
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

public final class ActivityPracticalToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout practicalToolsLlRoot;

  @NonNull
  public final RecyclerView rvPracticalTools;

  private ActivityPracticalToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout practicalToolsLlRoot, @NonNull RecyclerView rvPracticalTools) {
    this.rootView = rootView;
    this.practicalToolsLlRoot = practicalToolsLlRoot;
    this.rvPracticalTools = rvPracticalTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticalToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticalToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout root as the return value. Attaching is separate and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_practical_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticalToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this view's ID, and findChildViewById skips the root, so it is taken by
      // casting. A root of another type throws ClassCastException before any lookup.
      LinearLayout practicalToolsLlRoot = (LinearLayout) rootView;

      id = R.id.rv_practical_tools;
      RecyclerView rvPracticalTools = ViewBindings.findChildViewById(rootView, id);
      if (rvPracticalTools == null) {
        break missingId;
      }

      return new ActivityPracticalToolsBinding((LinearLayout) rootView, practicalToolsLlRoot,
          rvPracticalTools);
    }
    // Only rv_practical_tools can reach this line, since it is the only lookup that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
