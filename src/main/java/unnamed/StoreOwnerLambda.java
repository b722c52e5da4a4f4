/*
 * Producer that calls another producer and casts the result to ViewModelStoreOwner2; any other
 * type fails the cast.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerLambda extends Lambda implements Producer {
   public final Producer $ownerProducer;

   public StoreOwnerLambda(Producer ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   public final Object invoke() {
      return (ViewModelStoreOwner2)this.$ownerProducer.invoke();
   }
}
