/*
 * Binds the news-setting fragment layout, a ConstraintLayout root with two custom text views, a
 * ScrollView and a RecyclerView, to typed fields. Either inflate overload produces the tree and
 * calls bind, which looks each view up by id in a fixed order and gives up at the first absent
 * one. The private constructor only stores the results, so each field is set once and is non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentNewsSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id selectNewsGroup_tv. Field names drop underscores and camel-case the rest, so the
   * layout id, not this name, is what a failure message shows.
   */
  @NonNull
  public final IranSansMediumTextView selectNewsGroupTv;

  @NonNull
  public final IranSansRegularTextView shortNewsDescription;

  /**
   * Bound from svPermission, whose id matches the field name unchanged.
   */
  @NonNull
  public final ScrollView svPermission;

  @NonNull
  public final RecyclerView wizardNewsRv;

  private FragmentNewsSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumTextView selectNewsGroupTv,
      @NonNull IranSansRegularTextView shortNewsDescription, @NonNull ScrollView svPermission,
      @NonNull RecyclerView wizardNewsRv) {
    this.rootView = rootView;
    this.selectNewsGroupTv = selectNewsGroupTv;
    this.shortNewsDescription = shortNewsDescription;
    this.svPermission = svPermission;
    this.wizardNewsRv = wizardNewsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_news_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSettingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so if both text views are missing, the error names selectNewsGroup_tv and
      // short_news_description is never looked up.
      id = R.id.selectNewsGroup_tv;
      IranSansMediumTextView selectNewsGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNewsGroupTv == null) {
        break missingId;
      }

      id = R.id.short_news_description;
      IranSansRegularTextView shortNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortNewsDescription == null) {
        break missingId;
      }

      id = R.id.svPermission;
      ScrollView svPermission = ViewBindings.findChildViewById(rootView, id);
      if (svPermission == null) {
        break missingId;
      }

      id = R.id.wizard_news_rv;
      RecyclerView wizardNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (wizardNewsRv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new FragmentNewsSettingBinding((ConstraintLayout) rootView, selectNewsGroupTv,
          shortNewsDescription, svPermission, wizardNewsRv);
    }
    // Example: with wizard_news_rv absent, id still holds R.id.wizard_news_rv, and the exception
    // text is "Missing required view with ID: " followed by the package-qualified name ending in
    // id/wizard_news_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
