/*
 * Binds the fragment_remote_config_test layout, rooted at a ScrollView, to six typed fields. The
 * fields come in three pairs, each an IranSansMediumTextView followed by an
 * IranSansRegularEditText. Callers either inflate through one of the overloads or pass an existing
 * tree to bind. Both paths end in the same ordered lookup, and an instance is built only when all
 * six ids resolve.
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

import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.badesaba.R;

public final class FragmentRemoteConfigTestBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's top element must be a ScrollView or a
   * subclass, or ClassCastException is thrown.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IranSansMediumTextView tvBaseLink;

  /**
   * Declared as IranSansRegularEditText, so the view under tv_baseLink_info must be that class or
   * a subclass.
   */
  @NonNull
  public final IranSansRegularEditText tvBaseLinkInfo;

  @NonNull
  public final IranSansMediumTextView tvFirebase;

  @NonNull
  public final IranSansRegularEditText tvFirebaseInfo;

  @NonNull
  public final IranSansMediumTextView tvWeather;

  @NonNull
  public final IranSansRegularEditText tvWeatherInfo;

  private FragmentRemoteConfigTestBinding(@NonNull ScrollView rootView,
      @NonNull IranSansMediumTextView tvBaseLink,
      @NonNull IranSansRegularEditText tvBaseLinkInfo,
      @NonNull IranSansMediumTextView tvFirebase,
      @NonNull IranSansRegularEditText tvFirebaseInfo,
      @NonNull IranSansMediumTextView tvWeather,
      @NonNull IranSansRegularEditText tvWeatherInfo) {
    this.rootView = rootView;
    this.tvBaseLink = tvBaseLink;
    this.tvBaseLinkInfo = tvBaseLinkInfo;
    this.tvFirebase = tvFirebase;
    this.tvFirebaseInfo = tvFirebaseInfo;
    this.tvWeather = tvWeather;
    this.tvWeatherInfo = tvWeatherInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteConfigTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteConfigTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added afterwards only if requested. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_remote_config_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteConfigTestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_baseLink;
      // The ids mix underscores and camel case (tv_baseLink, tv_baseLink_info), so each R constant
      // must match the layout's spelling exactly.
      IranSansMediumTextView tvBaseLink = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLink == null) {
        break missingId;
      }

      id = R.id.tv_baseLink_info;
      // A view of the wrong class under this id throws ClassCastException at this assignment, not
      // the missing-view exception.
      IranSansRegularEditText tvBaseLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLinkInfo == null) {
        break missingId;
      }

      id = R.id.tv_firebase;
      IranSansMediumTextView tvFirebase = ViewBindings.findChildViewById(rootView, id);
      if (tvFirebase == null) {
        break missingId;
      }

      id = R.id.tv_firebase_info;
      IranSansRegularEditText tvFirebaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirebaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      IranSansMediumTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_info;
      IranSansRegularEditText tvWeatherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherInfo == null) {
        break missingId;
      }

      // All six lookups succeeded. The only remaining way to fail is the ScrollView cast.
      return new FragmentRemoteConfigTestBinding((ScrollView) rootView, tvBaseLink,
          tvBaseLinkInfo, tvFirebase, tvFirebaseInfo, tvWeather, tvWeatherInfo);
    }
    // Example: if tv_weather_info is the only absent view, id was last set to
    // R.id.tv_weather_info, so the message ends in id/tv_weather_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
