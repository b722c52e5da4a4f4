/*
 * Data binding for a backup file list dialog. Views are collected into a ten-slot array, with
 * tagged views at indexes 0 to 2 and views with ids at 3 to 9, then passed to the base binding.
 * The single variable showLoading switches between the card and the container. Dirty bits record
 * pending work: 0x1 means showLoading changed and 0x2 means everything was invalidated.
 * executeBindings takes and clears these bits under the object lock, then applies the
 * visibilities.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public class BackupFileListBinding extends BaseDialogBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 have no id and are found by tag:
     * 0 is the root ConstraintLayout, 1 the container and 2 the card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rgBackupFileList, 4);
        sViewsWithIds.put(R.id.tvNotFoundAnyFile, 5);
        sViewsWithIds.put(R.id.btnSelectFolder, 6);
        sViewsWithIds.put(R.id.llButtonsRoot, 7);
        sViewsWithIds.put(R.id.btnConfirm, 8);
        sViewsWithIds.put(R.id.btnSelectFolder2, 9);
    }

    public BackupFileListBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingSupport.mapBindings(root, 10, null, sViewsWithIds));
    }

    private BackupFileListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButtonMedium) bindings[8]
                , (MaterialButtonMedium) bindings[6]
                , (MaterialButtonMedium) bindings[9]
                , (MaterialCardView) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayoutCompat) bindings[1]
                , (RadioGroup) bindings[4]
                , (IranSansLightTextView) bindings[5]
                , (IranSansMediumTextView) bindings[3]
        );
        this.card.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after the lookup tags on the card, container and root
        // are cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A setShowLoading call during the binding
        // pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showLoading = this.showLoading;
        int showLoadingViewCardViewVISIBLEShowLoadingViewGONEViewGONEShowLoadingViewVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null showLoading is treated as false.
            boolean loading = showLoading == null ? false : showLoading;

            if ((dirtyFlags & 0x3L) != 0) {
                if (loading) {
                    // These extra bits are set only on the local copy and are never tested
                    // afterwards, so they do not affect this pass.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: showLoading true makes the container VISIBLE and the card GONE. false or
            // null makes the container GONE and the card VISIBLE.
            viewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x3L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            showLoadingViewCardViewVISIBLEShowLoadingViewGONEViewGONEShowLoadingViewVISIBLE = loading ? View.GONE : View.VISIBLE;
        }
        // Views are touched only when showLoading changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setVisibility(showLoadingViewCardViewVISIBLEShowLoadingViewGONEViewGONEShowLoadingViewVISIBLE);
            this.container.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing it in, so any earlier pending bits are replaced.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setShowLoading(Boolean ShowLoading) {
        // The value is stored before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.showLoading = ShowLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
