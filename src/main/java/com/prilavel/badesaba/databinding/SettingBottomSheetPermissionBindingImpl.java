/*
 * Concrete binding for the permission bottom sheet; it declares no variables and no observable
 * fields. The public constructor calls `mapBindings` to fill a four-slot array of views from the
 * root. It uses `sViewsWithIds` to place two id-carrying views, the included layout root in slot 2
 * and the button in slot 3. Slots 0 and 1 hold the scroll view and inner constraint layout.
 * `mDirtyFlags` is guarded by the instance lock; it is set by `invalidateAll` and cleared by
 * `executeBindings`, and `hasPendingBindings` reports it.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;

public class SettingBottomSheetPermissionBindingImpl extends SettingBottomSheetPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view resource id to its slot index in the bindings array; one id goes to slot 2
        // and the other to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364134, 2);
        sViewsWithIds.put(2131362387, 3);
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor's
     * `invalidateAll` runs.
     */
    private long mDirtyFlags = -1L;

    public SettingBottomSheetPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // The 4 is the size of the bindings array, covering slots 0 through 3 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingBottomSheetPermissionBindingImpl(DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // Slot 3 is cast straight to the button type. Slot 2 is wrapped in its own
        // `LayoutGrantPermissionHelpBinding` only when `mapBindings` found it; otherwise null is
        // passed.
        super(bindingComponent, root, 0, (MaterialButtonRegularWithFontIcon) bindings[3], (bindings[2] != null) ? LayoutGrantPermissionHelpBinding.bind((View) bindings[2]) : null);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that `mapBindings` used to find this view, since it has no id in
        // `sViewsWithIds`.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on the same root view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of `executeBindings`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with the read in `hasPendingBindings` and the clear in
        // `executeBindings`.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction, or after `invalidateAll`, until `executeBindings` runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to apply; running only clears the pending state so
            // `hasPendingBindings` turns false.
            mDirtyFlags = 0;
        }
    }
}
