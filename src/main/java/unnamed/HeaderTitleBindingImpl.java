/*
 * Data binding for a header with a title and a primary action button, driven by a PageState. Dirty
 * bits record what changed: 1 when the title holder changes, 2 when new data is set, and 4 on full
 * invalidation. executeBindings clears the bits under the lock and reapplies only the affected
 * views. A button click sets actionClicked to true.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public class HeaderTitleBindingImpl extends ActionButtonBinding implements ClickHandler2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final IndexClickListener mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.heatherTitleTV, 3);
    }

    public HeaderTitleBindingImpl(BindingComponent bindingComponent, View view) {
        // Maps four views: slot 0 is the root, 1 the title text, 2 the primary button, and 3 the
        // view listed in sViewsWithIds.
        this(bindingComponent, view, DataBindingBase.mapBindings(view, 4, null, sViewsWithIds));
    }

    private HeaderTitleBindingImpl(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (MaterialButtonMedium) objArr[2], (IranSansRegularTextView) objArr[1], (IranSansMediumTextView) objArr[3]);
        // Starts with all bits set; invalidateAll then narrows the flags to 4 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        this.mCallback2 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        PageState pageState = this.data;
        // Clicks are ignored until a PageState is set.
        if (pageState != null) {
            pageState.actionClicked.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PageState pageState = this.data;
        String str = null;
        // Mask 7 covers all three bits, so the title is re-read on a title change, on new data or
        // on full invalidation.
        if ((dirtyFlags & 7) != 0) {
            ValueHolder4 valueHolder4 = pageState != null ? pageState.title : null;
            updateRegistration(0, valueHolder4);
            if (valueHolder4 != null) {
                str = (String) valueHolder4.getValue();
            }
        }
        // The listener does not depend on the data, so it is attached only on full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.primaryButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewUtils.setTextIfChanged(this.titleText, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        // Only registration 0, field 0, is handled; any other notification marks nothing and
        // returns false.
        if (i == 0) {
            ValueHolder4 valueHolder4 = (ValueHolder4) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setData(PageState pageState) {
        this.data = pageState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
}
