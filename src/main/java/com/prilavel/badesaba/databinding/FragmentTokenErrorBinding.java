/*
 * Binds the token error layout to typed view references without data binding. Both inflate
 * overloads end in bind, which looks up eight child views by id in a fixed order. At the first
 * view that is absent, bind throws a NullPointerException naming that id's resource name. A built
 * instance holds only the root and those views, so callers read the public fields after inflating
 * or binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

/**
 * Each public field is non-null because bind builds an instance only after every lookup has
 * succeeded.
 */
public final class FragmentTokenErrorBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnNeedBackup;

  @NonNull
  public final MaterialButtonMedium btnSaveToken;

  @NonNull
  public final MaterialButtonMedium btnShouldCallApi;

  @NonNull
  public final MaterialButtonMedium btnWrongUser1;

  @NonNull
  public final MaterialButtonMedium btnWrongUser2;

  @NonNull
  public final MaterialButtonMedium btnWrongUser3;

  @NonNull
  public final TextInputLayout edtLayoutToken;

  @NonNull
  public final IranSansRegularEditText etToken;

  private FragmentTokenErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonMedium btnNeedBackup, @NonNull MaterialButtonMedium btnSaveToken,
      @NonNull MaterialButtonMedium btnShouldCallApi, @NonNull MaterialButtonMedium btnWrongUser1,
      @NonNull MaterialButtonMedium btnWrongUser2, @NonNull MaterialButtonMedium btnWrongUser3,
      @NonNull TextInputLayout edtLayoutToken, @NonNull IranSansRegularEditText etToken) {
    this.rootView = rootView;
    this.btnNeedBackup = btnNeedBackup;
    this.btnSaveToken = btnSaveToken;
    this.btnShouldCallApi = btnShouldCallApi;
    this.btnWrongUser1 = btnWrongUser1;
    this.btnWrongUser2 = btnWrongUser2;
    this.btnWrongUser3 = btnWrongUser3;
    this.edtLayoutToken = edtLayoutToken;
    this.etToken = etToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentTokenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent, and
    // bind would search the wrong view. The layout root is added to the parent by hand below
    // instead.
    View root = inflater.inflate(R.layout.fragment_token_error, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // exactly the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if btn_save_token is absent, btn_need_backup is
      // found first, id is then set to btn_save_token, the null check breaks, and the exception
      // reports that name.
      id = R.id.btn_need_backup;
      MaterialButtonMedium btnNeedBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedBackup == null) {
        break missingId;
      }

      id = R.id.btn_save_token;
      MaterialButtonMedium btnSaveToken = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToken == null) {
        break missingId;
      }

      id = R.id.btn_should_call_api;
      MaterialButtonMedium btnShouldCallApi = ViewBindings.findChildViewById(rootView, id);
      if (btnShouldCallApi == null) {
        break missingId;
      }

      id = R.id.btn_wrong_user1;
      MaterialButtonMedium btnWrongUser1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongUser1 == null) {
        break missingId;
      }

      id = R.id.btn_wrong_user2;
      MaterialButtonMedium btnWrongUser2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongUser2 == null) {
        break missingId;
      }

      id = R.id.btn_wrong_user3;
      MaterialButtonMedium btnWrongUser3 = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongUser3 == null) {
        break missingId;
      }

      id = R.id.edt_layout_token;
      TextInputLayout edtLayoutToken = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutToken == null) {
        break missingId;
      }

      id = R.id.et_token;
      IranSansRegularEditText etToken = ViewBindings.findChildViewById(rootView, id);
      if (etToken == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new FragmentTokenErrorBinding((ConstraintLayout) rootView, btnNeedBackup, btnSaveToken,
          btnShouldCallApi, btnWrongUser1, btnWrongUser2, btnWrongUser3, edtLayoutToken, etToken);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
