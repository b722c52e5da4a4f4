/*
 * Gives typed access to the login-required tickets layout: a ConstraintLayout root with a login
 * button, an image and a description text. Both inflate methods end in bind, and bind can also
 * wrap a view tree built elsewhere. bind checks every required child before it builds the holder,
 * so a returned binding never holds a null view.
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
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class LayoutLoginRequiredTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IranSansMediumButton btnLoginTicket;

  @NonNull
  public final AppCompatImageView ivLogin;

  /**
   * Same object as rootView; bind takes it from the root itself instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout llSearchNotFound;

  @NonNull
  public final IranSansLightTextView tvNotFoundSearchDescription;

  private LayoutLoginRequiredTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IranSansMediumButton btnLoginTicket, @NonNull AppCompatImageView ivLogin,
      @NonNull ConstraintLayout llSearchNotFound,
      @NonNull IranSansLightTextView tvNotFoundSearchDescription) {
    this.rootView = rootView;
    this.btnLoginTicket = btnLoginTicket;
    this.ivLogin = ivLogin;
    this.llSearchNotFound = llSearchNotFound;
    this.tvNotFoundSearchDescription = tvNotFoundSearchDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginRequiredTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginRequiredTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false makes inflate
    // return the layout's own root instead of parent. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_login_required_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginRequiredTicketsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnLoginTicket;
      IranSansMediumButton btnLoginTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginTicket == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      AppCompatImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot break out; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      ConstraintLayout llSearchNotFound = (ConstraintLayout) rootView;

      id = R.id.tvNotFoundSearchDescription;
      IranSansLightTextView tvNotFoundSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundSearchDescription == null) {
        break missingId;
      }

      return new LayoutLoginRequiredTicketsBinding((ConstraintLayout) rootView, btnLoginTicket,
          ivLogin, llSearchNotFound, tvNotFoundSearchDescription);
    }
    // Reached only through a break, with id still set by the lookup that failed: if ivLogin is
    // absent, id is R.id.ivLogin and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
