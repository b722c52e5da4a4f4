/*
 * Producer that reads the owner from the Lazy delegate and returns that owner's view model
 * store.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Producer {
   public final Lazy ownerLazy;

   public ViewModelStoreLambda(Lazy ownerDelegate) {
      super(0);
      this.ownerLazy = ownerDelegate;
   }

   public final Object invoke() {
      return ((ViewModelStoreOwner)this.ownerLazy.getValue()).getViewModelStore();
   }
}
