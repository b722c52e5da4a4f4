/*
 * Producer that reads the owner from the ValueHolder6 delegate and returns that owner's view model
 * store.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Producer {
   public final ValueHolder6 $owner$delegate;

   public ViewModelStoreLambda(ValueHolder6 ownerDelegate) {
      super(0);
      this.$owner$delegate = ownerDelegate;
   }

   public final Object invoke() {
      return ((ViewModelStoreOwner2)this.$owner$delegate.getValue()).getViewModelStore();
   }
}
