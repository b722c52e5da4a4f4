/*
 * Gives typed access to the fragment_app_info_test layout: a ScrollView root holding an edit text
 * and a label text view. Both inflate overloads end in bind, which looks up each required child by
 * id. It either returns a binding with every field set or throws, naming the first id it could not
 * find.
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
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentAppInfoTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IranSansRegularEditText tvAppInfo;

  @NonNull
  public final IranSansMediumTextView tvAppInfoLabel;

  private FragmentAppInfoTestBinding(@NonNull ScrollView rootView,
      @NonNull IranSansRegularEditText tvAppInfo, @NonNull IranSansMediumTextView tvAppInfoLabel) {
    this.rootView = rootView;
    this.tvAppInfo = tvAppInfo;
    this.tvAppInfoLabel = tvAppInfoLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so the layout root comes back
    // rather than the parent. When attachToParent is true, parent must be non-null because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.fragment_app_info_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoTestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view. For example, if tvAppInfoLabel is
    // absent, the return is skipped and the throw runs with id equal to R.id.tvAppInfoLabel.
    missingId: {
      id = R.id.tvAppInfo;
      IranSansRegularEditText tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tvAppInfoLabel;
      IranSansMediumTextView tvAppInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfoLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView.
      return new FragmentAppInfoTestBinding((ScrollView) rootView, tvAppInfo, tvAppInfoLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
