/*
 * Producer that picks creation extras in a fixed order. A non-null result from the explicit
 * producer comes first, then the owner's default extras if the owner is a FactoryOwner, and
 * ModelExtras.Empty otherwise.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Producer {
    public final Producer extrasProducer;
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Producer producer, Lazy lazy) {
        super(0);
        this.extrasProducer = producer;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        Producer producer = extrasProducer;
        // CyvaTorDetailFragment passes null here, so for that screen the explicit producer step
        // is always skipped.
        if (producer != null) {
            ModelExtras creationExtras = (ModelExtras) producer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        FactoryOwner factoryOwner;
        if (owner instanceof FactoryOwner) {
            factoryOwner = (FactoryOwner) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            return factoryOwner.getDefaultExtras();
        }
        return ModelExtras.Empty.INSTANCE;
    }
}
