/*
 * Producer that runs the wrapped producer and casts its result to ViewModelStoreOwner, failing
 * with ClassCastException for any other type.
 */
package unnamed;

public final class StoreOwnerSupplier extends LambdaBase implements Producer {

    public final Producer ownerProducer;

    public StoreOwnerSupplier(Producer producer) {
        super(0);
        this.ownerProducer = producer;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
