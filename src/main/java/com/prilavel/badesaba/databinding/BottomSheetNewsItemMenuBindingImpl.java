/*
 * Concrete binding for the news-item menu. It finds the root and six views by id in one pass and
 * hands the six views to the base constructor. The layout has no variables, listeners or observed
 * fields, so a rebind only clears the dirty flag.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetNewsItemMenuBindingImpl extends BottomSheetNewsItemMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 1 to 6 are filled by view id and slot 0 is the root, which gives the slot count of
        // 7 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364248, 1);
        sViewsWithIds.put(2131366041, 2);
        sViewsWithIds.put(2131363328, 3);
        sViewsWithIds.put(2131364199, 4);
        sViewsWithIds.put(2131365786, 5);
        sViewsWithIds.put(2131363304, 6);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts at -1 so the binding counts as pending. The constructor's invalidateAll then sets the
     * single 0x1 bit, and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public BottomSheetNewsItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetNewsItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Skips slot 0 and passes slots 6, 3, 4, 1, 5, 2 in the order the base constructor
        // expects.
        super(bindingComponent, root, 0
                , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[6]
                , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[5]
                , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[2]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Only the root had a binding tag to clear; setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
