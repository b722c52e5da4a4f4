/*
 * Binds a toolbar layout through the data-binding runtime. The public constructor has mapBindings
 * walk the root view and fill a 33-slot array, placing each view whose ID is in sViewsWithIds at
 * its mapped slot. The private constructor then casts each slot to the widget type the superclass
 * expects, in the superclass's argument order. No variables or observed fields are kept, so
 * setVariable returns true for any id without storing it and onFieldChange never reports a change.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * a rebind request sets a bit, and executeBindings clears it with no views to update.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public class ToolbarPublicBindingImpl extends ToolbarPublicBinding {

    /**
     * No included-layout table is passed to mapBindings. Instead, the search header found at slot
     * 2 is wrapped afterwards by SearchBoxHeaderBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource IDs to slots 2 through 32 of the bindings array. Slots 0 and 1 are
        // not in this map; they are the two views, cardview and toolbarPublicRlParent, whose tags
        // the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363625, 2);
        sViewsWithIds.put(2131365635, 3);
        sViewsWithIds.put(2131365634, 4);
        sViewsWithIds.put(2131363516, 5);
        sViewsWithIds.put(2131363527, 6);
        sViewsWithIds.put(2131363525, 7);
        sViewsWithIds.put(2131363512, 8);
        sViewsWithIds.put(2131363523, 9);
        sViewsWithIds.put(2131363510, 10);
        sViewsWithIds.put(2131363521, 11);
        sViewsWithIds.put(2131363513, 12);
        sViewsWithIds.put(2131363522, 13);
        sViewsWithIds.put(2131363528, 14);
        sViewsWithIds.put(2131364148, 15);
        sViewsWithIds.put(2131363517, 16);
        sViewsWithIds.put(2131363518, 17);
        sViewsWithIds.put(2131363533, 18);
        sViewsWithIds.put(2131363531, 19);
        sViewsWithIds.put(2131363519, 20);
        sViewsWithIds.put(2131363514, 21);
        sViewsWithIds.put(2131363529, 22);
        sViewsWithIds.put(2131363508, 23);
        sViewsWithIds.put(2131363509, 24);
        sViewsWithIds.put(2131363515, 25);
        sViewsWithIds.put(2131363526, 26);
        sViewsWithIds.put(2131363524, 27);
        sViewsWithIds.put(2131363511, 28);
        sViewsWithIds.put(2131365637, 29);
        sViewsWithIds.put(2131363520, 30);
        sViewsWithIds.put(2131363537, 31);
        sViewsWithIds.put(2131365638, 32);
    }

    public ToolbarPublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 33 is one more than the highest mapped slot, 32, so every entry in
        // sViewsWithIds has a place. The filled array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ToolbarPublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, matching onFieldChange always returning
        // false. A null slot 2 yields a null search-header binding rather than an exception, while
        // every other slot is cast directly.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (FontIconTextView) bindings[23]
                , (FontIconTextView) bindings[24]
                , (FontIconTextView) bindings[10]
                , (FontIconTextView) bindings[28]
                , (FontIconTextView) bindings[8]
                , (FontIconTextView) bindings[12]
                , (FontIconTextView) bindings[21]
                , (FontIconTextView) bindings[25]
                , (FontIconTextView) bindings[5]
                , (FontIconTextView) bindings[16]
                , (IranSansRegularTextView) bindings[17]
                , (ImageView) bindings[20]
                , (FontIconTextView) bindings[30]
                , (FontIconTextView) bindings[11]
                , (FontIconTextView) bindings[13]
                , (FontIconTextView) bindings[9]
                , (FontIconTextView) bindings[27]
                , (FontIconTextView) bindings[7]
                , (MaterialButtonRegularWithFontIcon) bindings[26]
                , (FontIconTextView) bindings[6]
                , (FontIconTextView) bindings[14]
                , (FontIconTextView) bindings[22]
                , (FontIconTextView) bindings[19]
                , (FontIconTextView) bindings[18]
                , (IranSansMediumTextView) bindings[31]
                , bindings[2] != null ? SearchBoxHeaderBinding.bind((View) bindings[2]) : null
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[29]
                , (View) bindings[32]
        );
        this.cardview.setTag(null);
        this.toolbarPublicRlParent.setTag(null);
        // Records this binding on the root view after the two tag resets. invalidateAll then sets
        // the dirty bit and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is tracked separately. Any nonzero value,
            // including the all-ones initial mask, counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and returns true without keeping the value, because this
        // binding holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the mask is the whole binding pass; no view properties are written here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
