/*
 * Data-binding implementation for a sort-item layout that has no bound variables. The constructor
 * maps the root's views into a three-slot array and passes them to the superclass. It then marks
 * the binding dirty so a rebind is requested. executeBindings only clears the dirty flags, since
 * there are no expressions to evaluate.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetSortItemBindingImpl extends BottomSheetSortItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Per the casts in the private constructor, slot 1 ends up as the medium text view and
        // slot 2 as the radio button. Slot 0 holds the LinearLayout, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366055, 1);
        sViewsWithIds.put(2131364939, 2);
    }

    public BottomSheetSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton) bindings[2]
            , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[1]
            );
        this.llSortItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly bit 0 marks the binding as invalid. hasPendingBindings reports
                // true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh instance reports pending bindings even
            // before invalidateAll runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
