/*
 * Binds the restore bottom sheet's views and hides the title text while showLoading is true.
 * mDirtyFlags records pending work under the instance lock. setShowLoading sets bit 0x1, g
 * replaces the flags with 0x2, and c takes the flags, clears them and applies the visibility. The
 * constructor calls g, so the first pass always sets the title's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public class RestoreBottomSheetBinding extends ReportSheetBinding {

    /**
     * Maps each view id to its slot in the twelve-entry bindings array that the constructor
     * unpacks.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so f reports pending work before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.restore_bottom_sheet_title, 2);
        sViewsWithIds.put(R.id.clOnlineRestoreRoot, 3);
        sViewsWithIds.put(R.id.fiCloudRestore, 4);
        sViewsWithIds.put(R.id.tvOnlineRestoreTitle, 5);
        sViewsWithIds.put(R.id.tvOnlineRestoreNextIcon, 6);
        sViewsWithIds.put(R.id.clOfflineRestoreRoot, 7);
        sViewsWithIds.put(R.id.fiStorageRestore, 8);
        sViewsWithIds.put(R.id.tvOfflineRestoreTitle, 9);
        sViewsWithIds.put(R.id.tvOfflineRestoreDescription, 10);
        sViewsWithIds.put(R.id.tvOfflineRestoreNextIcon, 11);
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final void setShowLoading(Boolean showLoading) {
        this.showLoading = showLoading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        b(4);
        l();
    }

    public RestoreBottomSheetBinding(cl1 bindingComponent, View root) {
        this(bindingComponent, root, t4a.i(root, 12, null, sViewsWithIds));
    }

    private RestoreBottomSheetBinding(cl1 bindingComponent, View root, Object[] bindings) {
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
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        o(root);
        // rebind dirty flags
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Overwrites any pending bits instead of adding to them; c still runs its update
            // because 0x2 is inside the 0x3 mask.
            mDirtyFlags = 2L;
        }
        l();
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showLoading = this.showLoading;
        int showLoadingViewTitle = 0;
        // Mask 0x3 covers both a showLoading change (0x1) and a full rebind (0x2); for example,
        // flags 0x2 with showLoading true leads to setVisibility(View.GONE).
        if ((dirtyFlags & 0x3L) != 0) {
            boolean loading;
            // A null showLoading counts as false, so the title keeps value 0, which is
            // View.VISIBLE.
            if (showLoading == null) {
                loading = false;
            } else {
                loading = showLoading;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= loading ? 0x8L : 0x4L;
            }

            // read showLoading ? View.GONE : View.VISIBLE
            if (loading) {
                showLoadingViewTitle = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(showLoadingViewTitle);
        }
    }
}
