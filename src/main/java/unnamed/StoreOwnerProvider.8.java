/*
 * Producer that calls the wrapped producer on every invoke and casts the result to
 * ViewModelStoreOwner, failing with ClassCastException otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Producer
{
    public final Producer viewModel$delegate;

    public StoreOwnerProvider(Producer producer)
    {
        super(0);
        this.viewModel$delegate = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) viewModel$delegate.invoke();
    }
}
