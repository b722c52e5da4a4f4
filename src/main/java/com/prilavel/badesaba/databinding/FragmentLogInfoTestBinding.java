/*
 * Binds the log info layout by inflating it and then resolving its two text views by id into one
 * holder with the root ScrollView. Callers either inflate, which ends in bind, or call bind on a
 * view already built from this layout.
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
 * Instances are made only in bind through the private constructor, so every field is set and
 * non-null on a returned binding.
 */
public final class FragmentLogInfoTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IranSansRegularTextView tvLogInfo;

  @NonNull
  public final IranSansMediumTextView tvLogTitle;

  private FragmentLogInfoTestBinding(@NonNull ScrollView rootView,
      @NonNull IranSansRegularTextView tvLogInfo, @NonNull IranSansMediumTextView tvLogTitle) {
    this.rootView = rootView;
    this.tvLogInfo = tvLogInfo;
    this.tvLogTitle = tvLogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_log_info_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogInfoTestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvLogInfo;
      IranSansRegularTextView tvLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogInfo == null) {
        break missingId;
      }

      id = R.id.tvLogTitle;
      IranSansMediumTextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ScrollView. Any other root type
      // fails here with ClassCastException.
      return new FragmentLogInfoTestBinding((ScrollView) rootView, tvLogInfo, tvLogTitle);
    }
    // id still holds the last id tried, so the message names the first view in check order that
    // was absent. For example, it names tvLogTitle when tvLogInfo was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
