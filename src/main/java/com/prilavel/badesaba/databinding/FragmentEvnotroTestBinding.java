/*
 * Binds the views of the fragment_evnotro_test layout: a ScrollView holding ten text views, typed
 * alternately as medium and regular text views. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or from bind directly on a tree inflated elsewhere. bind is
 * the one place that resolves ids and calls the private constructor, so every view is checked
 * before the object exists.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Holds direct references to the views of fragment_evnotro_test so callers need no repeated
 * lookups. Every field is set once, through bind, and is non-null afterwards.
 */
public final class FragmentEvnotroTestBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as ScrollView
   * rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IranSansMediumTextView tvDownloadedEvnotro;

  @NonNull
  public final IranSansRegularTextView tvDownloadedEvnotroInfo;

  @NonNull
  public final IranSansMediumTextView tvOccasion;

  @NonNull
  public final IranSansRegularTextView tvOccasionInfo;

  @NonNull
  public final IranSansMediumTextView tvOccasionLink;

  @NonNull
  public final IranSansRegularTextView tvOccasionLinkInfo;

  @NonNull
  public final IranSansMediumTextView tvOfficialOccasion;

  @NonNull
  public final IranSansRegularTextView tvOfficialOccasionInfo;

  @NonNull
  public final IranSansMediumTextView tvEvnotro;

  @NonNull
  public final IranSansRegularTextView tvEvnotroInfo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so these arguments are
   * never null when they come from this class.
   */
  private FragmentEvnotroTestBinding(@NonNull ScrollView rootView,
      @NonNull IranSansMediumTextView tvDownloadedEvnotro,
      @NonNull IranSansRegularTextView tvDownloadedEvnotroInfo,
      @NonNull IranSansMediumTextView tvOccasion, @NonNull IranSansRegularTextView tvOccasionInfo,
      @NonNull IranSansMediumTextView tvOccasionLink,
      @NonNull IranSansRegularTextView tvOccasionLinkInfo,
      @NonNull IranSansMediumTextView tvOfficialOccasion,
      @NonNull IranSansRegularTextView tvOfficialOccasionInfo,
      @NonNull IranSansMediumTextView tvEvnotro, @NonNull IranSansRegularTextView tvEvnotroInfo) {
    this.rootView = rootView;
    this.tvDownloadedEvnotro = tvDownloadedEvnotro;
    this.tvDownloadedEvnotroInfo = tvDownloadedEvnotroInfo;
    this.tvOccasion = tvOccasion;
    this.tvOccasionInfo = tvOccasionInfo;
    this.tvOccasionLink = tvOccasionLink;
    this.tvOccasionLinkInfo = tvOccasionLinkInfo;
    this.tvOfficialOccasion = tvOfficialOccasion;
    this.tvOfficialOccasionInfo = tvOfficialOccasionInfo;
    this.tvEvnotro = tvEvnotro;
    this.tvEvnotroInfo = tvEvnotroInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvnotroTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so root-level
    // layout attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvnotroTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of this layout's top view. The parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_evnotro_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvnotroTestBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that failed. Lookups run
    // in field order, so only the first absent view is reported: if both tvOccasion and tvEvnotro
    // are missing, the message names tvOccasion.
    missingId: {
      id = R.id.tvDownloadedEvnotro;
      // The generic result of findChildViewById is cast to the local's declared type on
      // assignment, so a view that has this id but a different class throws ClassCastException
      // instead of yielding null.
      IranSansMediumTextView tvDownloadedEvnotro = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedEvnotro == null) {
        break missingId;
      }

      id = R.id.tvDownloadedEvnotroInfo;
      IranSansRegularTextView tvDownloadedEvnotroInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadedEvnotroInfo == null) {
        break missingId;
      }

      id = R.id.tvOccasion;
      IranSansMediumTextView tvOccasion = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasion == null) {
        break missingId;
      }

      id = R.id.tvOccasionInfo;
      IranSansRegularTextView tvOccasionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasionInfo == null) {
        break missingId;
      }

      id = R.id.tvOccasionLink;
      IranSansMediumTextView tvOccasionLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasionLink == null) {
        break missingId;
      }

      id = R.id.tvOccasionLinkInfo;
      IranSansRegularTextView tvOccasionLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOccasionLinkInfo == null) {
        break missingId;
      }

      id = R.id.tvOfficialOccasion;
      IranSansMediumTextView tvOfficialOccasion = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialOccasion == null) {
        break missingId;
      }

      id = R.id.tvOfficialOccasionInfo;
      IranSansRegularTextView tvOfficialOccasionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialOccasionInfo == null) {
        break missingId;
      }

      id = R.id.tvEvnotro;
      IranSansMediumTextView tvEvnotro = ViewBindings.findChildViewById(rootView, id);
      if (tvEvnotro == null) {
        break missingId;
      }

      id = R.id.tvEvnotroInfo;
      IranSansRegularTextView tvEvnotroInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEvnotroInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's top view to be
      // a ScrollView and throws ClassCastException if it is not.
      return new FragmentEvnotroTestBinding((ScrollView) rootView, tvDownloadedEvnotro,
          tvDownloadedEvnotroInfo, tvOccasion, tvOccasionInfo, tvOccasionLink, tvOccasionLinkInfo,
          tvOfficialOccasion, tvOfficialOccasionInfo, tvEvnotro, tvEvnotroInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
