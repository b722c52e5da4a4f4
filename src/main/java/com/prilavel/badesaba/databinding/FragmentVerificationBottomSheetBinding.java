/*
 * Declares the data-binding contract for the verification bottom sheet: ten view references from
 * the layout plus a bindable VerificationViewModel. The static inflate and bind methods never
 * construct this class directly. They pass the layout id to ViewDataBinding, which returns the
 * concrete implementation, so setViewModel is left abstract for that implementation to fill in.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that accept one.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.login.ui.verification.VerificationViewModel;

/**
 * All view fields are assigned once in the constructor and never reassigned, so they stay valid
 * for the life of the binding.
 */
public abstract class FragmentVerificationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonMedium btnConfirm;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextInputLayout edtLayoutVerificationCode;

  @NonNull
  public final IranSansMediumEditText edtVerificationCode;

  @NonNull
  public final IranSansRegularTextView enterCodeDescriptionTv;

  @NonNull
  public final IranSansMediumTextView enterCodeTitleTv;

  @NonNull
  public final MaterialButtonMediumWithFontIcon phoneNumberTv;

  @NonNull
  public final LinearLayout resendContainer;

  @NonNull
  public final FontIconTextView resendFi;

  @NonNull
  public final IranSansMediumTextView resendTv;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until then. The
   * subclass's click handlers and binding pass treat a null model as nothing to call or read.
   */
  @Bindable
  protected VerificationViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register,
   * one slot per observed view-model property.
   */
  public FragmentVerificationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButtonMedium btnConfirm, ConstraintLayout clParent,
      TextInputLayout edtLayoutVerificationCode, IranSansMediumEditText edtVerificationCode,
      IranSansRegularTextView enterCodeDescriptionTv, IranSansMediumTextView enterCodeTitleTv,
      MaterialButtonMediumWithFontIcon phoneNumberTv, LinearLayout resendContainer,
      FontIconTextView resendFi, IranSansMediumTextView resendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clParent = clParent;
    this.edtLayoutVerificationCode = edtLayoutVerificationCode;
    this.edtVerificationCode = edtVerificationCode;
    this.enterCodeDescriptionTv = enterCodeDescriptionTv;
    this.enterCodeTitleTv = enterCodeTitleTv;
    this.phoneNumberTv = phoneNumberTv;
    this.resendContainer = resendContainer;
    this.resendFi = resendFi;
    this.resendTv = resendTv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the bottom-sheet layout and binds it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_verification_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but never attaches, since no parent is given.
    return ViewDataBinding.<FragmentVerificationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_verification_bottom_sheet, null, false, component);
  }

  public static FragmentVerificationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id; the cast assumes the
    // view really was inflated from that layout.
    return (FragmentVerificationBottomSheetBinding)bind(component, view, R.layout.fragment_verification_bottom_sheet);
  }
}
