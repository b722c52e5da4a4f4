/*
 * Producer that calls another producer and casts the result to ViewModelStoreOwner; any other
 * type fails the cast.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerLambda extends Lambda implements Producer {
   public final Producer ownerProducer;

   public StoreOwnerLambda(Producer ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
