/*
 * Maps the inflated banner view tree into five slots, hands them to the typed fields and then
 * tracks only a dirty flag, because executeBindings writes nothing into the views. mDirtyFlags is
 * guarded by synchronized(this). invalidateAll raises it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public class MaterialBannerViewLayoutBindingImpl
    extends MaterialBannerViewLayoutBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        MaterialBannerViewLayoutBindingImpl.sViewsWithIds.put(2131362258, 1);
        MaterialBannerViewLayoutBindingImpl.sViewsWithIds.put(2131362259, 2);
        MaterialBannerViewLayoutBindingImpl.sViewsWithIds.put(2131362253, 3);
        MaterialBannerViewLayoutBindingImpl.sViewsWithIds.put(2131362254, 4);
    }
    
    public MaterialBannerViewLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into a 5-element array: the root plus the four IDs
        // registered in sViewsWithIds.
        this(dataBindingComponent, view, MaterialBannerViewLayoutBindingImpl.mapBindings(dataBindingComponent, view, 5, MaterialBannerViewLayoutBindingImpl.sIncludes, MaterialBannerViewLayoutBindingImpl.sViewsWithIds));
    }
    
    private MaterialBannerViewLayoutBindingImpl(DataBindingComponent dataBindingComponent, View object, Object[] object2) {
        super(dataBindingComponent, object, 0, (IranSansMediumButton)object2[3], (IranSansMediumButton)object2[4], (FontIconTextView)object2[1], (IranSansMediumTextView)object2[2], (ConstraintLayout)object2[0]);
        this.bannerParentLayout.setTag(null);
        // Tags the root so the data-binding runtime can find this binding again from the view.
        this.setRootTag((View)object);
        // Marks the binding dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules executeBindings; hasPendingBindings stays
        // true until that pass clears the flag.
        this.requestRebind();
    }
    
    public boolean onFieldChange(int n, Object object, int n2) {
        // Reports no change for any observed field, so field changes never trigger a rebind here.
        return false;
    }
    
    public boolean setVariable(int n, @Nullable Object object) {
        return true;
    }
}
