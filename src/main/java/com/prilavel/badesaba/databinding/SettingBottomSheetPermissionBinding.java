/*
 * Abstract data-binding type for a bottom-sheet layout that holds a settings button and an
 * included permission-help layout. Every static `inflate` and `bind` overload ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with one shared layout resource id.
 * The overloads without a component argument pass `DataBindingUtil.getDefaultComponent()`. The
 * library returns a concrete subclass whose constructor supplies the two view fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;

public abstract class SettingBottomSheetPermissionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButtonRegularWithFontIcon btnNavigateToSettings;

    @NonNull
    public final LayoutGrantPermissionHelpBinding layoutRequestPermission;

    /**
     * Called by the concrete subclass once it has located the views; both fields are final, so
     * they are set only here and never change for the life of the binding.
     */
    public SettingBottomSheetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  MaterialButtonRegularWithFontIcon btnNavigateToSettings, LayoutGrantPermissionHelpBinding layoutRequestPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavigateToSettings = btnNavigateToSettings;
        this.layoutRequestPermission = layoutRequestPermission;
    }

    @NonNull
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component, so all
        // inflation with a parent goes through one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is not attached and is sized without parent layout
        // params; the caller adds `getRoot()` itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingBottomSheetPermissionBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component like the other
        // shortcut overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here must match the one at the other two entry points below, or `inflate`
        // and `bind` would produce bindings for different layouts.
        return ViewDataBinding.<SettingBottomSheetPermissionBinding>inflateInternal(inflater, 2131559073, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SettingBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Same as the overload above with a null parent and `attachToRoot` false.
        return ViewDataBinding.<SettingBottomSheetPermissionBinding>inflateInternal(inflater, 2131559073, null, false, component);
    }

    @Deprecated
    public static SettingBottomSheetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // `ViewDataBinding.bind` returns the base type, so the result is cast back to this class.
        return (SettingBottomSheetPermissionBinding) bind(component, view, 2131559073);
    }
}
