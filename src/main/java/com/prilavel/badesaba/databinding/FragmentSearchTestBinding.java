/*
 * Binds the views of the fragment_search_test layout: a LinearLayout holding ten text views, five
 * typed as IranSansMediumTextView and five as plain TextView. inflate builds the tree and passes
 * it to bind. bind looks up each id in field order and builds the binding only if all ten are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentSearchTestBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain TextView, so the layout may use any TextView subclass for this id. The
   * IranSansMediumTextView fields accept only that class or its subclasses, because the cast on
   * assignment checks the declared type.
   */
  @NonNull
  public final TextView tvOfflineSearchContentInfo;

  @NonNull
  public final IranSansMediumTextView tvOfflineSearchTableName;

  @NonNull
  public final TextView tvRecentSearchContentInfo;

  @NonNull
  public final IranSansMediumTextView tvRecentSearchTableName;

  @NonNull
  public final IranSansMediumTextView tvSearchActionsTableName;

  @NonNull
  public final IranSansMediumTextView tvSearchQueriesTableName;

  @NonNull
  public final IranSansMediumTextView tvSearchSessionTableName;

  @NonNull
  public final TextView tvSessionActionsContentInfo;

  @NonNull
  public final TextView tvSessionQueriesContentInfo;

  @NonNull
  public final TextView tvSessionTableContentInfo;

  /**
   * Only bind calls this, once all ten views have been found.
   */
  private FragmentSearchTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOfflineSearchContentInfo,
      @NonNull IranSansMediumTextView tvOfflineSearchTableName,
      @NonNull TextView tvRecentSearchContentInfo,
      @NonNull IranSansMediumTextView tvRecentSearchTableName,
      @NonNull IranSansMediumTextView tvSearchActionsTableName,
      @NonNull IranSansMediumTextView tvSearchQueriesTableName,
      @NonNull IranSansMediumTextView tvSearchSessionTableName,
      @NonNull TextView tvSessionActionsContentInfo,
      @NonNull TextView tvSessionQueriesContentInfo, @NonNull TextView tvSessionTableContentInfo) {
    this.rootView = rootView;
    this.tvOfflineSearchContentInfo = tvOfflineSearchContentInfo;
    this.tvOfflineSearchTableName = tvOfflineSearchTableName;
    this.tvRecentSearchContentInfo = tvRecentSearchContentInfo;
    this.tvRecentSearchTableName = tvRecentSearchTableName;
    this.tvSearchActionsTableName = tvSearchActionsTableName;
    this.tvSearchQueriesTableName = tvSearchQueriesTableName;
    this.tvSearchSessionTableName = tvSearchSessionTableName;
    this.tvSessionActionsContentInfo = tvSessionActionsContentInfo;
    this.tvSessionQueriesContentInfo = tvSessionQueriesContentInfo;
    this.tvSessionTableContentInfo = tvSessionTableContentInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent
    // rather than this layout's LinearLayout.
    View root = inflater.inflate(R.layout.fragment_search_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTestBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // Before each lookup, id is set to the id being searched for; a break therefore leaves it
    // pointing at the first view not found. For example, if tvSearchQueriesTableName is absent,
    // the later ids are never tried and the message names that one.
    missingId: {
      id = R.id.tvOfflineSearchContentInfo;
      // A view with this id but of a type outside TextView fails with ClassCastException at this
      // assignment, before the null check runs.
      TextView tvOfflineSearchContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineSearchContentInfo == null) {
        break missingId;
      }

      id = R.id.tvOfflineSearchTableName;
      IranSansMediumTextView tvOfflineSearchTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineSearchTableName == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchContentInfo;
      TextView tvRecentSearchContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchContentInfo == null) {
        break missingId;
      }

      id = R.id.tvRecentSearchTableName;
      IranSansMediumTextView tvRecentSearchTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchTableName == null) {
        break missingId;
      }

      id = R.id.tvSearchActionsTableName;
      IranSansMediumTextView tvSearchActionsTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchActionsTableName == null) {
        break missingId;
      }

      id = R.id.tvSearchQueriesTableName;
      IranSansMediumTextView tvSearchQueriesTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchQueriesTableName == null) {
        break missingId;
      }

      id = R.id.tvSearchSessionTableName;
      IranSansMediumTextView tvSearchSessionTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSessionTableName == null) {
        break missingId;
      }

      id = R.id.tvSessionActionsContentInfo;
      TextView tvSessionActionsContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionActionsContentInfo == null) {
        break missingId;
      }

      id = R.id.tvSessionQueriesContentInfo;
      TextView tvSessionQueriesContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionQueriesContentInfo == null) {
        break missingId;
      }

      id = R.id.tvSessionTableContentInfo;
      TextView tvSessionTableContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTableContentInfo == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the top view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentSearchTestBinding((LinearLayout) rootView, tvOfflineSearchContentInfo,
          tvOfflineSearchTableName, tvRecentSearchContentInfo, tvRecentSearchTableName,
          tvSearchActionsTableName, tvSearchQueriesTableName, tvSearchSessionTableName,
          tvSessionActionsContentInfo, tvSessionQueriesContentInfo, tvSessionTableContentInfo);
    }
    // getResourceName gives the package:type/name form of the failed id, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
