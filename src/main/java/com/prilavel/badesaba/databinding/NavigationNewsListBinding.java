/*
 * Gives typed access to the navigation_news_list layout: its LinearLayout root and the
 * RecyclerView found beneath it by ID. Both inflate methods end in bind, which throws with the
 * resource name if the RecyclerView is missing and otherwise returns a binding whose fields are
 * all non-null.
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

public final class NavigationNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvItems;

  /**
   * The same object as rootView; bind stores the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout navigationNewsListLlRoot;

  private NavigationNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvItems, @NonNull LinearLayout navigationNewsListLlRoot) {
    this.rootView = rootView;
    this.lvItems = lvItems;
    this.navigationNewsListLlRoot = navigationNewsListLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationNewsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_items;
      RecyclerView lvItems = ViewBindings.findChildViewById(rootView, id);
      if (lvItems == null) {
        break missingId;
      }

      // Casts the root itself; a top view that is not a LinearLayout fails here with
      // ClassCastException, after the list lookup has succeeded.
      LinearLayout navigationNewsListLlRoot = (LinearLayout) rootView;

      return new NavigationNewsListBinding((LinearLayout) rootView, lvItems,
          navigationNewsListLlRoot);
    }
    // Reached only through the break above, so id always names lv_items here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
