/*
 * Gives typed access to the retry button and text view of the custom_webview_no_internet_layout
 * resource, whose root is a LinearLayout. It can be inflated and bound on its own, and
 * CustomWebviewLayoutBinding also calls bind on the included copy inside its own layout. bind
 * looks up btnTryAgain, then the text view, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CustomWebviewNoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IranSansMediumButton btnTryAgain;

  @NonNull
  public final IranSansMediumTextView tvDescribeWhyThisSectionNeedsToAccessInternet;

  /**
   * Private and called only from bind, so every stored view has already been found below the root.
   */
  private CustomWebviewNoInternetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IranSansMediumButton btnTryAgain,
      @NonNull IranSansMediumTextView tvDescribeWhyThisSectionNeedsToAccessInternet) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.tvDescribeWhyThisSectionNeedsToAccessInternet = tvDescribeWhyThisSectionNeedsToAccessInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWebviewNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWebviewNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always gets this layout's LinearLayout root, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.custom_webview_no_internet_layout, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWebviewNoInternetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      IranSansMediumButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tvDescribeWhyThisSectionNeedsToAccessInternet;
      IranSansMediumTextView tvDescribeWhyThisSectionNeedsToAccessInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeWhyThisSectionNeedsToAccessInternet == null) {
        break missingId;
      }

      return new CustomWebviewNoInternetLayoutBinding((LinearLayout) rootView, btnTryAgain,
          tvDescribeWhyThisSectionNeedsToAccessInternet);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message names
    // the view, such as btnTryAgain, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
