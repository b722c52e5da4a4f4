/*
 * Resolves the views of bottom_sheet_news_resources into the fields declared by
 * BottomSheetNewsResourcesBinding and runs the dirty-flag cycle of ViewDataBinding with nothing to
 * bind. The public constructor lets mapBindings fill a three-slot array, slot 0 for the root and
 * slots 1 and 2 for the ids registered in sViewsWithIds, and the private constructor then casts
 * those slots into the fields. Because the class keeps no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilavel.badesaba.R;

public class BottomSheetNewsResourcesBindingImpl extends BottomSheetNewsResourcesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the mapBindings array: tv_title to 1 and tv_content to 2, which
     * the private constructor reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public BottomSheetNewsResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetNewsResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes content before title, so slot 2 (tv_content) is passed ahead of
        // slot 1 (tv_title); swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[2]
            , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[1]
            );
        // Slot 0 is the root LinearLayoutCompat; its tag is cleared before setRootTag stores this
        // binding on root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so the earlier all-ones value from the field
                // initializer becomes just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and ignores the value, returning true every time, since this class
     * has no variable field to receive it.
     */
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
        // No view takes its value from data here, so a pass only resets the flags, which stops
        // hasPendingBindings reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
