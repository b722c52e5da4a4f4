/*
 * Binds a search bar layout. The static table maps view ids to slots in the bindings array, and
 * the constructor passes the found views to the base class. mDirtyFlags tracks whether a rebind is
 * pending, and every read or write of it happens under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;

public class SearchBarBinding extends SearchBarBindingBase

 {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold the inner views. Slot 0 is not in this table, and bindings[0] is cast
        // to MaterialCardView for searchCard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.fiSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
    }

    public SearchBarBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DataBindingBase.i(root, 4, null, sViewsWithIds));
    }
    private SearchBarBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (IranSansMediumEditText) bindings[3]
            , (FontIconTextView) bindings[2]
            , (LinearLayout) bindings[1]
            );

        // o(root) runs only after the base class has its views and the card's tag is cleared. Then
        // g() sets the flags to 0x1 and calls l.
        this.searchCard.setTag(null);
                o(root);

        g();
    }
    @Override
    public final void c() {
            synchronized (this) {
                    mDirtyFlags = 0;
            }
        }

    @Override
    public final boolean f() {
            // Returns true while any dirty bit remains and false only after c() has reset the
            // flags to 0.
            synchronized (this) {
                    if (mDirtyFlags != 0) {
                            return true;
                        }
                }
            return false;
        }

    @Override
    public final void g() {
            synchronized (this) {
                    mDirtyFlags = 0x1L;
                }
            l();
        }

    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        return false;
    }
        /**
         * Starts with every bit set, so f() reports true until c() runs. The constructor's g()
         * call narrows it to 0x1.
         */
        public long mDirtyFlags = 0xffffffffffffffffL;

 }
