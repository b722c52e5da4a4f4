/*
 * Gives typed fields for the fragment_hamayesh_list layout, whose top view is a CoordinatorLayout:
 * a content LinearLayout, a loading ProgressBar, a RecyclerView and a month text view. The inflate
 * overloads create the tree and pass its root to bind. bind looks up those four children in order
 * and throws an exception naming the first missing id. The fifth field, hamayeshFrgRlRoot, is the
 * root itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentHamayeshListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout hamayeshFrgLlParentContent;

  @NonNull
  public final ProgressBar hamayeshFrgPbLoading;

  /**
   * The same object as rootView. bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout hamayeshFrgRlRoot;

  @NonNull
  public final RecyclerView hamayeshFrgRv;

  @NonNull
  public final IranSansRegularTextView hamayeshFrgTvCurrentMonth;

  private FragmentHamayeshListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout hamayeshFrgLlParentContent,
      @NonNull ProgressBar hamayeshFrgPbLoading, @NonNull CoordinatorLayout hamayeshFrgRlRoot,
      @NonNull RecyclerView hamayeshFrgRv,
      @NonNull IranSansRegularTextView hamayeshFrgTvCurrentMonth) {
    this.rootView = rootView;
    this.hamayeshFrgLlParentContent = hamayeshFrgLlParentContent;
    this.hamayeshFrgPbLoading = hamayeshFrgPbLoading;
    this.hamayeshFrgRlRoot = hamayeshFrgRlRoot;
    this.hamayeshFrgRv = hamayeshFrgRv;
    this.hamayeshFrgTvCurrentMonth = hamayeshFrgTvCurrentMonth;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHamayeshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentHamayeshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new CoordinatorLayout itself, and bind relies
    // on that for both of its root casts.
    View root = inflater.inflate(R.layout.fragment_hamayesh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHamayeshListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hamayesh_frg_ll_parent_content;
      LinearLayout hamayeshFrgLlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshFrgLlParentContent == null) {
        break missingId;
      }

      id = R.id.hamayesh_frg_pb_loading;
      ProgressBar hamayeshFrgPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshFrgPbLoading == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById only searches below the root. The root is cast
      // directly and can never be null here.
      CoordinatorLayout hamayeshFrgRlRoot = (CoordinatorLayout) rootView;

      id = R.id.hamayesh_frg_rv;
      RecyclerView hamayeshFrgRv = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshFrgRv == null) {
        break missingId;
      }

      id = R.id.hamayesh_frg_tv_current_month;
      IranSansRegularTextView hamayeshFrgTvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshFrgTvCurrentMonth == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as hamayeshFrgRlRoot, so getRoot and the field
      // reach the same view.
      return new FragmentHamayeshListBinding((CoordinatorLayout) rootView,
          hamayeshFrgLlParentContent, hamayeshFrgPbLoading, hamayeshFrgRlRoot, hamayeshFrgRv,
          hamayeshFrgTvCurrentMonth);
    }
    // For example, if the layout has no hamayesh_frg_rv, the loop breaks right after the progress
    // bar check and the message names hamayesh_frg_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
