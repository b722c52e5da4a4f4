/*
 * Implements the data-binding form of the search box header, which has no variables. It maps the
 * root and three views with IDs into the base class's fields, then keeps only a dirty flag that
 * invalidateAll sets and executeBindings clears. setVariable reports true for any ID without
 * storing a value, and onFieldChange never reports a change.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;

public class SearchBoxHeaderBindingImpl extends SearchBoxHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view ID maps to a slot in the bindings array, and slot 0 is the root, so
        // mapBindings is asked for 4 slots: the root plus rl_search, ivSearch and ed_text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.ed_text, 3);
    }

    public SearchBoxHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private SearchBoxHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: slot 2 is the first icon argument, slot 0 the root
        // RelativeLayout, slot 3 the edit text and slot 1 the last icon; the 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
                , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText) bindings[3]
                , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[1]
        );
        this.rlSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is the only flag because there are no variables, and requestRebind schedules
            // executeBindings to run later.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones initial value set before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so running bindings only clears the flag and writes
            // nothing to the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
