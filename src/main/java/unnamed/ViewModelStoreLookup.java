/*
 * Supplier that returns A() of the ViewModelStoreOwner owner read from ownerDelegate; LoginPhoneSheet passes it as
 * the store producer.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreLookup extends zr4 implements de3 {
    public final Lazy ownerDelegate;

    public ViewModelStoreLookup(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object b() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        return owner.getViewModelStore();
    }
}
