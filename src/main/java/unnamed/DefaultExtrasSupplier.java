/*
 * Supplies CreationExtras in three steps: the explicit supplier's non-null result, else the
 * owner's default extras when it offers a default factory, else the shared empty extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class DefaultExtrasSupplier extends Lambda implements Function0 {
    public final Function0 supplier;
    public final Lazy owner;

    public DefaultExtrasSupplier(Function0 supplier, Lazy owner) {
        super(0);
        this.supplier = supplier;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        CreationExtras creationExtras;
        Function0 function0 = supplier;
        // A null supplier and a null result both fall through to the owner, so callers may pass
        // null, as AzanSettingsFragment does.
        if (function0 != null) {
            creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        ViewModelStoreOwner value = (ViewModelStoreOwner) owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory get empty extras rather
        // than an error.
        return CreationExtras.Empty.INSTANCE;
    }
}
