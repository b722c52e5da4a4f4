/*
 * Binds the fragment_day_light_test layout to typed references: both inflate overloads build the
 * view tree and then call bind, which finds tvDayLight and tvDaylightInfo below the root and
 * passes them to the private constructor. Binding fails with a NullPointerException naming the
 * first absent id, or with a ClassCastException when the root is not a ScrollView.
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

public final class FragmentDayLightTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IranSansMediumTextView tvDayLight;

  @NonNull
  public final IranSansRegularEditText tvDaylightInfo;

  private FragmentDayLightTestBinding(@NonNull ScrollView rootView,
      @NonNull IranSansMediumTextView tvDayLight,
      @NonNull IranSansRegularEditText tvDaylightInfo) {
    this.rootView = rootView;
    this.tvDayLight = tvDayLight;
    this.tvDaylightInfo = tvDaylightInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayLightTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayLightTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_day_light_test, parent, false);
    // An attachToParent of true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayLightTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps straight to the throw below with id left at the failing lookup; if only
    // tvDaylightInfo is absent, the message names tvDaylightInfo.
    missingId: {
      id = R.id.tvDayLight;
      IranSansMediumTextView tvDayLight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLight == null) {
        break missingId;
      }

      id = R.id.tvDaylightInfo;
      IranSansRegularEditText tvDaylightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaylightInfo == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the root view itself
      // to be a ScrollView.
      return new FragmentDayLightTestBinding((ScrollView) rootView, tvDayLight, tvDaylightInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
