/*
 * Gives typed access to the views of the fragment_list_themes layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads inflate the layout and
 * hand the result to bind. bind resolves each required child by id, stops at the first one that is
 * absent and throws an exception naming it, and otherwise builds an instance through the private
 * constructor. The root LinearLayout is exposed twice, through getRoot and through
 * tabLayoutMainLinear, which hold the same object.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentListThemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar frgPreviewOnlineThemesPbBelowList;

  @NonNull
  public final RecyclerView frgPreviewOnlineThemesRvList;

  @NonNull
  public final SwipeRefreshLayout frgPreviewOnlineThemesSwipeRefreshLayout;

  @NonNull
  public final IranSansRegularTextView serverErrorMessage;

  @NonNull
  public final LinearLayout tabLayoutMainLinear;

  private FragmentListThemesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar frgPreviewOnlineThemesPbBelowList,
      @NonNull RecyclerView frgPreviewOnlineThemesRvList,
      @NonNull SwipeRefreshLayout frgPreviewOnlineThemesSwipeRefreshLayout,
      @NonNull IranSansRegularTextView serverErrorMessage,
      @NonNull LinearLayout tabLayoutMainLinear) {
    this.rootView = rootView;
    this.frgPreviewOnlineThemesPbBelowList = frgPreviewOnlineThemesPbBelowList;
    this.frgPreviewOnlineThemesRvList = frgPreviewOnlineThemesRvList;
    this.frgPreviewOnlineThemesSwipeRefreshLayout = frgPreviewOnlineThemesSwipeRefreshLayout;
    this.serverErrorMessage = serverErrorMessage;
    this.tabLayoutMainLinear = tabLayoutMainLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater never attaches the view itself; parent only supplies
    // layout params. When attachToParent is true, parent must be non-null or the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListThemesBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error message.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the id just looked
    // up, and only the return inside it skips the throw below. Checks run in field order, so if
    // both the list and the swipe refresh layout are absent, the message names the list.
    missingId: {
      id = R.id.frg_preview_online_themes_pb_below_list;
      ProgressBar frgPreviewOnlineThemesPbBelowList = ViewBindings.findChildViewById(rootView, id);
      if (frgPreviewOnlineThemesPbBelowList == null) {
        break missingId;
      }

      id = R.id.frg_preview_online_themes_rv_list;
      RecyclerView frgPreviewOnlineThemesRvList = ViewBindings.findChildViewById(rootView, id);
      if (frgPreviewOnlineThemesRvList == null) {
        break missingId;
      }

      id = R.id.frg_preview_online_themes_swipe_refresh_layout;
      SwipeRefreshLayout frgPreviewOnlineThemesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (frgPreviewOnlineThemesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.server_error_message;
      IranSansRegularTextView serverErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorMessage == null) {
        break missingId;
      }

      // The root itself is taken by cast, not looked up; a root that is not a LinearLayout fails
      // here with ClassCastException rather than the missing-view error.
      LinearLayout tabLayoutMainLinear = (LinearLayout) rootView;

      return new FragmentListThemesBinding((LinearLayout) rootView,
          frgPreviewOnlineThemesPbBelowList, frgPreviewOnlineThemesRvList,
          frgPreviewOnlineThemesSwipeRefreshLayout, serverErrorMessage, tabLayoutMainLinear);
    }
    // Turns the numeric id into its full resource name, so the crash message reads as a layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
