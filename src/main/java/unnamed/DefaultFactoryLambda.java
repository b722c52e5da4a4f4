/*
 * Producer that picks the view model factory: the owner's default factory when the owner supports
 * one and it is non-null, otherwise the fragment's own default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryLambda extends Lambda implements Producer {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public DefaultFactoryLambda(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerDelegate;
   }

   public final Object invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
         if(factory != null) {
            return factory;
         }
      }

      // Fallback for an owner without default-factory support or one that returned null.
      return this.fragment.getDefaultViewModelProviderFactory();
   }
}
