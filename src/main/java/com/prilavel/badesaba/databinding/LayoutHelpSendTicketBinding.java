/*
 * Binds a help card layout, whose root is a MaterialCardView, to typed fields for its four child
 * views. inflate builds the view tree and bind resolves the children in field order. A caller gets
 * either a fully filled instance or an exception naming the first absent id.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutHelpSendTicketBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FontIconTextView fiClose;

  @NonNull
  public final IranSansMediumTextView tvHelp;

  @NonNull
  public final FontIconTextView tvHelpIcon;

  @NonNull
  public final IranSansLightTextView tvNotificationPermissionDescription;

  private LayoutHelpSendTicketBinding(@NonNull MaterialCardView rootView,
      @NonNull FontIconTextView fiClose, @NonNull IranSansMediumTextView tvHelp,
      @NonNull FontIconTextView tvHelpIcon,
      @NonNull IranSansLightTextView tvNotificationPermissionDescription) {
    this.rootView = rootView;
    this.fiClose = fiClose;
    this.tvHelp = tvHelp;
    this.tvHelpIcon = tvHelpIcon;
    this.tvNotificationPermissionDescription = tvNotificationPermissionDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpSendTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpSendTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root's layout params come from
    // parent, while the attach decision rests on attachToParent alone.
    View root = inflater.inflate(R.layout.layout_help_send_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpSendTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fi_close;
      FontIconTextView fiClose = ViewBindings.findChildViewById(rootView, id);
      if (fiClose == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      IranSansMediumTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvHelpIcon;
      FontIconTextView tvHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpIcon == null) {
        break missingId;
      }

      id = R.id.tv_notification_permission_description;
      IranSansLightTextView tvNotificationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissionDescription == null) {
        break missingId;
      }

      return new LayoutHelpSendTicketBinding((MaterialCardView) rootView, fiClose, tvHelp,
          tvHelpIcon, tvNotificationPermissionDescription);
    }
    // Example: if fi_close and tvHelp are found but tvHelpIcon is not, id is R.id.tvHelpIcon here,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
