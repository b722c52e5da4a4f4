/*
 * Supplies CreationExtras in priority order: a non-null result from the optional producer, then
 * the owner's default extras, then the empty extras instance.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Producer
{
    public final Producer viewModel;
    public final Lazy viewModel2;

    public DefaultFactoryProvider(Producer extrasProducer, Lazy owner)
    {
        super(0);
        this.viewModel = extrasProducer;
        this.viewModel2 = owner;
    }

    @Override
    public final Object invoke() {
        // A null producer, which is what SimpleAdhanFragment passes, or a null result from it
        // skips straight to the owner.
        Producer producer = viewModel;
        if (producer != null)
        {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null)
            {
                return extras;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModel2.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory)
        {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else
        {
            factoryOwner = null;
        }
        if (factoryOwner != null)
        {
            return factoryOwner.getDefaultViewModelCreationExtras();
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory, so the
        // result is never null.
        return CreationExtras.Empty.INSTANCE;
    }
}
