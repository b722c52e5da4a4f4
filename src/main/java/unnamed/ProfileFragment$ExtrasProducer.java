/*
 * Chooses the CreationExtras used when the view model is created. Extras from the optional
 * provider win when the provider exists and returns non-null. Otherwise the owner's default extras
 * are used if the owner has a default factory, and CreationExtras.Empty if it does not. The
 * fragment passes a null provider, so only the fallbacks apply.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ProfileFragment$ExtrasProducer extends Lambda implements Function0 {
    public final Function0 provider;
    public final Lazy lazy;

    public ProfileFragment$ExtrasProducer(Function0 function0, Lazy ownerLazy) {
        super(0);
        this.provider = function0;
        this.lazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.provider;
        if (function0 != null) {
            CreationExtras extras = (CreationExtras) function0.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
