/*
 * Producer for view-model creation extras, tried in this order: the given producer's non-null
 * result, then the owner's default extras if the owner is a DefaultFactoryOwner, and otherwise the
 * empty set.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Producer {
    public final Producer $extrasProducer;
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Producer producer, Lazy lazy) {
        super(0);
        this.$extrasProducer = producer;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        Producer producer = this.$extrasProducer;
        if (producer != null) {
            ViewModelExtras extras = (ViewModelExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // Reached when no producer was given, as in QiblaMapFragment, or when it returned null.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        DefaultFactoryOwner defaultFactoryOwner = storeOwner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) storeOwner : null;
        if (defaultFactoryOwner != null) {
            return defaultFactoryOwner.getDefaultCreationExtras();
        }

        return ViewModelExtras.Empty.INSTANCE;
    }
}
