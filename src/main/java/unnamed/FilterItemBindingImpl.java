/*
 * Binds the filter item layout with share and delete rows and holds no variables. View lookups
 * fill the superclass fields, and a single dirty flag tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public class FilterItemBindingImpl extends FilterItemBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the LinearLayoutCompat
     * whose tag is cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llShareRoot, 1);
        sViewsWithIds.put(R.id.tvShare, 2);
        sViewsWithIds.put(R.id.fiShare, 3);
        sViewsWithIds.put(R.id.llDeleteRoot, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.fiDelete, 6);
    }

    private FilterItemBindingImpl(cl1 bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 are cast to the row and label types in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 0
            , (FontIconTextView) bindings[6]
            , (FontIconTextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (IranSansRegularTextView) bindings[5]
            , (IranSansRegularTextView) bindings[2]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        o(root);
        g();
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void g() {
        synchronized(this) {
            // Setting the flag to 1 before l() makes f report pending work until c clears it to 0.
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(Object object, int localFieldId, int fieldId) {
        // No observable fields exist, so change notifications never cause a rebind.
        return false;
    }

    public FilterItemBindingImpl(cl1 bindingComponent, View root) {
        // Seven slots cover slot 0 plus the six mapped views.
        this(bindingComponent, root, t4a.i(root, 7, null, sViewsWithIds));
    }
}
