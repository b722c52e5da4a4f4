/*
 * Producer that reads the owner from a Lazy on each invoke and returns that owner's
 * ViewModelStore; the owner must be a ViewModelStoreOwner.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Producer
{
    public final Lazy viewModel$delegate;

    public ViewModelStoreProvider(Lazy owner)
    {
        super(0);
        this.viewModel$delegate = owner;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) viewModel$delegate.getValue()).getViewModelStore();
    }
}
