/*
 * Producer that returns its inner producer's result cast to s5a.
 */
package unnamed;

public final class StoreOwnerProducer extends LambdaBase implements Producer {
    public final Producer producer;

    public StoreOwnerProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        // A result that is not an s5a throws ClassCastException here.
        return (s5a) this.producer.invoke();
    }
}
