/*
 * Implements the backup-file-list binding by turning the single isEmptyList variable into two
 * visibility values. When isEmptyList is true, the buttons card is hidden and the empty-folder
 * layout is shown; otherwise the reverse. Setting the variable or invalidating raises bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and touches the views only if bit 1 or bit 2 was set.
 */
package com.prilavel.badesaba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public class BottomSheetBackupFileListBindingImpl extends BottomSheetBackupFileListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the ten-element array built by mapBindings. Slots 0 to 2 (root,
     * llEmptyFolder, cvButtonsRoot) have no entry here, but the constructor still reads them from
     * that array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new isEmptyList value and bit 2 a full invalidation; executeBindings acts only
     * when one of these is set.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rgBackupFileList, 4);
        sViewsWithIds.put(R.id.tvNotFoundAnyFile, 5);
        sViewsWithIds.put(R.id.btnSelectFolder, 6);
        sViewsWithIds.put(R.id.llButtonsRoot, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.btnSelectFolder2, 9);
    }

    public BottomSheetBackupFileListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        int buttonsVisibility;
        long dirtyFlags;
        // Reading and clearing under the lock means a setIsEmptyList that arrives during this pass
        // sets a fresh bit and gets another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int visibility = View.VISIBLE;
        Boolean isEmptyList = this.mIsEmptyList;
        if ((dirtyFlags & 3) != 0) {
            boolean flagsChanged = true;
            // safeUnbox turns a null variable into false, so an unset value counts as a list that
            // has files.
            boolean hasFiles = !ViewDataBinding.safeUnbox(isEmptyList);
            boolean isEmpty = ViewDataBinding.safeUnbox(isEmptyList);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 32L : 16L;
            }
            int emptyFolderVisibility = isEmpty ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 3) == 0) {
                flagsChanged = false;
            }
            if (flagsChanged) {
                dirtyFlags |= hasFiles ? 8L : 4L;
            }
            // Example: isEmptyList true gives hasFiles false, so visibility becomes GONE while
            // emptyFolderVisibility is VISIBLE. The swap then gives GONE to the buttons card and
            // VISIBLE to the empty-folder layout.
            if (!hasFiles) {
                visibility = View.GONE;
            }
            int swapped = emptyFolderVisibility;
            buttonsVisibility = visibility;
            visibility = swapped;
        } else {
            // Not applied, because the setVisibility calls below are guarded by the same mask
            // test, which failed here.
            buttonsVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.cvButtonsRoot.setVisibility(buttonsVisibility);
            this.llEmptyFolder.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 2, which still
            // falls inside the mask executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so there are no observed objects and no
        // change is ever reported.
        return false;
    }

    @Override
    public void setIsEmptyList(@Nullable Boolean bool) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mIsEmptyList = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 3 is the same variable id that setVariable accepts for this value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Other ids are declined with false. A non-Boolean value for id 3 throws
        // ClassCastException at the cast; null is accepted.
        if (3 != variableId) {
            return false;
        }
        setIsEmptyList((Boolean) value);
        return true;
    }

    private BottomSheetBackupFileListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Array indices must match the slots in sViewsWithIds; slots 1 and 2 hold the two views
        // whose visibility is bound.
        super(dataBindingComponent, view, 0, (MaterialButtonMedium) objArr[8], (MaterialButtonMedium) objArr[6], (MaterialButtonMedium) objArr[9], (MaterialCardView) objArr[2], (LinearLayout) objArr[7], (LinearLayoutCompat) objArr[1], (RadioGroup) objArr[4], (IranSansLightTextView) objArr[5], (IranSansMediumTextView) objArr[3]);
        this.mDirtyFlags = -1L;
        // Clears the tags on the bound views and the root once mapBindings has located them.
        this.cvButtonsRoot.setTag(null);
        this.llEmptyFolder.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Leaves bit 2 pending, so the first executeBindings applies the visibilities for the
        // initial null: buttons card visible, empty-folder layout gone.
        invalidateAll();
    }
}
