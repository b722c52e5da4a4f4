/*
 * Producer that picks creation extras in priority order. An explicit extras producer wins if
 * present and non-null; next come the owner's default extras when it supports default factories;
 * otherwise the Empty instance.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasLambda extends Lambda implements Producer {
   public final Producer extrasProducer;
   public final Lazy ownerLazy;

   public DefaultExtrasLambda(Producer extrasProducer, Lazy ownerDelegate) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.ownerLazy = ownerDelegate;
   }

   public final Object invoke() {
      Producer producer = this.extrasProducer;
      if(producer != null) {
         CreationExtras extras = (CreationExtras)producer.invoke();
         if(extras != null) {
            return extras;
         }
      }

      // Reached when no producer was given, as in EventNoteFragment, or when it returned null. The
      // owner delegate is read only at this point.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if(owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if(factoryOwner != null) {
         return factoryOwner.getDefaultViewModelCreationExtras();
      }

      return CreationExtras.Empty.INSTANCE;
   }
}
