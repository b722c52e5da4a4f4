/*
 * Supplier that returns the ViewModelStore of the ViewModelStoreOwner owner read from ownerDelegate; LoginPhoneSheet passes it as
 * the store producer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreLookup extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public ViewModelStoreLookup(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerDelegate.getValue();
        return owner.getViewModelStore();
    }
}
