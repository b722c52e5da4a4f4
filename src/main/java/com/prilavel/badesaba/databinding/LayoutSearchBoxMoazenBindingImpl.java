/*
 * Concrete binding for the search box layout with no variables or expressions: it maps the four
 * views into the base class fields and keeps only the dirty-flag bookkeeping that ViewDataBinding
 * expects. The constructor marks everything dirty, and executeBindings simply clears the flag, so
 * a rebind changes no view.
 */
package com.prilavel.badesaba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavel.badesaba.R;

public class LayoutSearchBoxMoazenBindingImpl extends LayoutSearchBoxMoazenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slot 0 is left for the card
        // passed as cvSearchRoot, so the array needs four entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.fiSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
    }

    public LayoutSearchBoxMoazenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBoxMoazenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText) bindings[3]
            , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to place the card, then setRootTag records this
        // binding on root so a later lookup of the binding for that view can find it.
        this.cvSearchRoot.setTag(null);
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
            // Returns true for any variableId without storing anything, since the layout declares
            // no variables.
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
