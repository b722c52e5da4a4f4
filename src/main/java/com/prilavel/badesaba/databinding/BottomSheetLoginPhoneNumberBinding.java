/*
 * Holds direct references to the eight views of the phone-number login sheet and one bindable
 * PhoneNumberViewModel, and offers static factories that either inflate
 * R.layout.bottom_sheet_login_phone_number or wrap a view already inflated from it. Each factory
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. Those overloads reach ViewDataBinding.inflateInternal or bind with the same layout
 * id. Storing the model and refreshing the views is left to a concrete subclass through the
 * abstract setViewModel.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.login.ui.phonenumber.PhoneNumberViewModel;

public abstract class BottomSheetLoginPhoneNumberBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButtonMedium btnContinue;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final TextInputLayout edtLayoutPhoneNumber;
    @NonNull
    public final IranSansMediumEditText edtPhoneNumber;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final IranSansRegularTextView txtDesc;
    @NonNull
    public final IranSansRegularTextView txtRules;
    @NonNull
    public final IranSansMediumTextView txtTitle;
    /**
     * Written only through the subclass's setViewModel, so getViewModel returns null until that
     * has been called.
     */
    @Bindable
    protected PhoneNumberViewModel mViewModel;

    /**
     * Each view argument goes into a final field, so these references stay fixed for the binding's
     * lifetime; _localFieldCount tells the base class how many observable slots the subclass may
     * register.
     */
    public BottomSheetLoginPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButtonMedium btnContinue,
                                                 ConstraintLayout clParent, TextInputLayout edtLayoutPhoneNumber, IranSansMediumEditText edtPhoneNumber,
                                                 ProgressBar pbLoading, IranSansRegularTextView txtDesc, IranSansRegularTextView txtRules, IranSansMediumTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clParent = clParent;
        this.edtLayoutPhoneNumber = edtLayoutPhoneNumber;
        this.edtPhoneNumber = edtPhoneNumber;
        this.pbLoading = pbLoading;
        this.txtDesc = txtDesc;
        this.txtRules = txtRules;
        this.txtTitle = txtTitle;
    }

    public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

    @Nullable
    public PhoneNumberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters, but the returned view is
        // left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root view gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetLoginPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_login_phone_number, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<BottomSheetLoginPhoneNumberBinding>inflateInternal(inflater, R.layout.bottom_sheet_login_phone_number, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static BottomSheetLoginPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetLoginPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the same layout id that belongs to this binding type is passed
        // in.
        return (BottomSheetLoginPhoneNumberBinding)bind(component, view, R.layout.bottom_sheet_login_phone_number);
    }
}
