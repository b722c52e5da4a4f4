/*
 * Returns a ViewModel factory: the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory and gives a non-null one, otherwise the stored fragment's
 * default factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends Lambda implements Producer
{
    public final Fragment viewModel;
    public final Lazy viewModel2;

    public CreationExtrasProvider(Fragment fragment, Lazy owner)
    {
        super(0);
        this.viewModel = fragment;
        this.viewModel2 = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelstoreowner = (ViewModelStoreOwner) viewModel2.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (viewModelstoreowner instanceof HasDefaultViewModelProviderFactory)
        {
            factoryOwner = (HasDefaultViewModelProviderFactory) viewModelstoreowner;
        } else
        {
            factoryOwner = null;
        }
        if (factoryOwner != null)
        {
            ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null)
            {
                return factory;
            }
        }
        // In SimpleAdhanFragment the owner is this same fragment, so both paths ask one fragment
        // for its factory.
        return viewModel.getDefaultViewModelProviderFactory();
    }
}
