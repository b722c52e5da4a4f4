/*
 * Holds typed references to the views of the grant-permission help layout, so callers can reach
 * them without looking them up again. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child in a fixed order and either builds the instance or
 * throws, naming the first id it could not find. The nested info section is wrapped in its own
 * binding during the same pass, so a single bind call prepares both.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class LayoutGrantPermissionHelpBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the inflated root to ConstraintLayout,
   * so a root of any other type fails with a ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeWizardInfoBinding infoLayout;

  @NonNull
  public final AppCompatImageView ivPermissionHelpGif;

  @NonNull
  public final IranSansRegularTextView tvPermissionHelpText;

  @NonNull
  public final IranSansMediumTextView tvPermissionHelpTitle;

  private LayoutGrantPermissionHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeWizardInfoBinding infoLayout,
      @NonNull AppCompatImageView ivPermissionHelpGif,
      @NonNull IranSansRegularTextView tvPermissionHelpText,
      @NonNull IranSansMediumTextView tvPermissionHelpTitle) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.ivPermissionHelpGif = ivPermissionHelpGif;
    this.tvPermissionHelpText = tvPermissionHelpText;
    this.tvPermissionHelpTitle = tvPermissionHelpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrantPermissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrantPermissionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is left to the addView
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_grant_permission_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGrantPermissionHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The found view is handed to the include's own bind, so its children are checked here,
      // before the image and text lookups that follow.
      IncludeWizardInfoBinding binding_infoLayout = IncludeWizardInfoBinding.bind(infoLayout);

      id = R.id.iv_permission_help_gif;
      AppCompatImageView ivPermissionHelpGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionHelpGif == null) {
        break missingId;
      }

      id = R.id.tv_permission_help_text;
      IranSansRegularTextView tvPermissionHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHelpText == null) {
        break missingId;
      }

      id = R.id.tv_permission_help_title;
      IranSansMediumTextView tvPermissionHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionHelpTitle == null) {
        break missingId;
      }

      return new LayoutGrantPermissionHelpBinding((ConstraintLayout) rootView, binding_infoLayout,
          ivPermissionHelpGif, tvPermissionHelpText, tvPermissionHelpTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
