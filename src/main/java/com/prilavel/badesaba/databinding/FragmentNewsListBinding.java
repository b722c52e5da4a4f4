/*
 * Binds the news-list fragment layout to typed fields: a custom checkbox, a MaterialCardView, a
 * LinearLayoutCompat, two RecyclerViews, a SwipeRefreshLayout and an included empty-list layout
 * wrapped in its own binding. inflate builds the tree and calls bind, which resolves each view by
 * id in order and stops at the first absent one; the private constructor only stores the results.
 * Unlike the other fields, motionLayout is not looked up by id: it is the ConstraintLayout root
 * itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBoxCustom cbSelectAll;

  @NonNull
  public final MaterialCardView cvTabFilterRoot;

  /**
   * Nested binding for the included empty-list layout; its root is the view found under
   * empty_list, and the views inside it are reached through its fields.
   */
  @NonNull
  public final EmptyListLayoutBinding emptyList;

  @NonNull
  public final LinearLayoutCompat llSelectAll;

  /**
   * Refers to the same object as rootView, so motionLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final RecyclerView newsListContentRecycler;

  @NonNull
  public final SwipeRefreshLayout newsListSwipeRefresh;

  @NonNull
  public final RecyclerView tabFilterRv;

  private FragmentNewsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxCustom cbSelectAll, @NonNull MaterialCardView cvTabFilterRoot,
      @NonNull EmptyListLayoutBinding emptyList, @NonNull LinearLayoutCompat llSelectAll,
      @NonNull ConstraintLayout motionLayout, @NonNull RecyclerView newsListContentRecycler,
      @NonNull SwipeRefreshLayout newsListSwipeRefresh, @NonNull RecyclerView tabFilterRv) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.cvTabFilterRoot = cvTabFilterRoot;
    this.emptyList = emptyList;
    this.llSelectAll = llSelectAll;
    this.motionLayout = motionLayout;
    this.newsListContentRecycler = newsListContentRecycler;
    this.newsListSwipeRefresh = newsListSwipeRefresh;
    this.tabFilterRv = tabFilterRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens in the conditional addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // cbSelectAll is looked up first, so if it and later views are both absent, the exception
      // names cbSelectAll.
      id = R.id.cbSelectAll;
      CheckBoxCustom cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cvTabFilterRoot;
      MaterialCardView cvTabFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvTabFilterRoot == null) {
        break missingId;
      }

      id = R.id.empty_list;
      // The include is fetched as a plain View and bound in the next step. A view missing inside
      // it throws from EmptyListLayoutBinding.bind before llSelectAll or any later id is checked.
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      EmptyListLayoutBinding binding_emptyList = EmptyListLayoutBinding.bind(emptyList);

      id = R.id.llSelectAll;
      LinearLayoutCompat llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it can never be reported missing. A
      // non-ConstraintLayout root throws ClassCastException here, before newsListContentRecycler
      // and the rest are checked.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      id = R.id.newsListContentRecycler;
      RecyclerView newsListContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsListContentRecycler == null) {
        break missingId;
      }

      id = R.id.newsListSwipeRefresh;
      SwipeRefreshLayout newsListSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsListSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabFilterRv;
      // tabFilterRv is checked last, so it is named in the exception only when every earlier view
      // was found.
      RecyclerView tabFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (tabFilterRv == null) {
        break missingId;
      }

      // The first argument and motionLayout are the same view cast twice, so the two fields always
      // hold one object.
      return new FragmentNewsListBinding((ConstraintLayout) rootView, cbSelectAll, cvTabFilterRoot,
          binding_emptyList, llSelectAll, motionLayout, newsListContentRecycler, newsListSwipeRefresh,
          tabFilterRv);
    }
    // Example: if newsListSwipeRefresh is absent, id still holds R.id.newsListSwipeRefresh, and
    // the message ends with the package-qualified name ending in id/newsListSwipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
