/*
 * Concrete binding for the restore bottom sheet, with one expression: the online restore
 * description is shown or hidden from the isUserLoggedIn variable. The constructor collects the
 * views through mapBindings, clears their binding tags and calls invalidateAll, which marks
 * everything dirty and schedules a rebind. setIsUserLoggedIn and setVariable record changes in
 * mDirtyFlags while holding a lock on this object. executeBindings later takes and clears those
 * flags in one synchronized step and updates the view only when a relevant bit is set. Bit 0x1
 * marks a changed variable and bit 0x2 a full invalidation.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public class BottomSheetRestoreBindingImpl extends BottomSheetRestoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots in the bindings array; the slot numbers must match the
     * indices cast in the private constructor, or the fields receive the wrong views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365006, 2);
        sViewsWithIds.put(2131362692, 3);
        sViewsWithIds.put(2131363298, 4);
        sViewsWithIds.put(2131365935, 5);
        sViewsWithIds.put(2131365934, 6);
        sViewsWithIds.put(2131362691, 7);
        sViewsWithIds.put(2131363332, 8);
        sViewsWithIds.put(2131365930, 9);
        sViewsWithIds.put(2131365928, 10);
        sViewsWithIds.put(2131365929, 11);
    }
    /**
     * Slot 0 of the bindings array; kept so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots: 0 for the root layout, 1 for the description
        // view that carries an expression, and 2 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (FontIconTextView) bindings[4]
            , (FontIconTextView) bindings[8]
            , (IranSansMediumTextView) bindings[2]
            , (IranSansLightTextView) bindings[10]
            , (FontIconTextView) bindings[11]
            , (IranSansLightTextView) bindings[9]
            , (IranSansLightTextView) bindings[1]
            , (FontIconTextView) bindings[6]
            , (IranSansLightTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the description view, both of
        // which carry binding data.
        this.mboundView0.setTag(null);
        this.tvOnlineRestoreDescription.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x2 alone is enough, because the 0x3
                // mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 4 is the same ID that setIsUserLoggedIn sends to notifyPropertyChanged; any other ID
        // is ignored and reported back as false. A non-Boolean object for ID 4 throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setIsUserLoggedIn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsUserLoggedIn(@Nullable Boolean IsUserLoggedIn) {
        this.mIsUserLoggedIn = IsUserLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while bindings run sets
        // new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUserLoggedIn = mIsUserLoggedIn;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUserLoggedIn = false;
        int isUserLoggedInViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false, so an unset variable leaves the description
                // VISIBLE. For example, after setIsUserLoggedIn(TRUE) the flags are 0x1; 0x1 & 0x3
                // is nonzero, so the view becomes GONE.
                androidxDatabindingViewDataBindingSafeUnboxIsUserLoggedIn = ViewDataBinding.safeUnbox(isUserLoggedIn);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsUserLoggedIn) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the online restore description is hidden once the user is logged in
                isUserLoggedInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsUserLoggedIn) ? (View.GONE) : (View.VISIBLE));
        }
        // With no bit of 0x3 set the view is left untouched, so repeated passes without changes do
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvOnlineRestoreDescription.setVisibility(isUserLoggedInViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
