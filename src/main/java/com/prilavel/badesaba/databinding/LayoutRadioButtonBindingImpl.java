/*
 * Maps the inflated row's views into slots, puts them into the parent's fields, and tracks pending
 * rebinds with a word of dirty flags. executeBindings here only clears the flags and writes
 * nothing to the views.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;

public class LayoutRadioButtonBindingImpl extends LayoutRadioButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns: the title goes to 1
        // and the radio button to 2. Slot 0 holds the root, hence the size 3 and the cast indexes
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSortFilterTitle, 1);
        sViewsWithIds.put(R.id.rbSortOption, 2);
    }

    public LayoutRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.prilavel.base.ui.customwidget.radiobutton.IranSansLightRadioButton) bindings[2]
            , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[1]
            );
        // This clears the tag on the root; setRootTag then records this binding on the root.
        this.llSortItemRoot.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows the flags to bit
        // 0 and asks for a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
