/*
 * Calls the wrapped producer and casts the result to s5a; any other result throws
 * ClassCastException.
 */
package unnamed;

public final class OwnerProducer extends LambdaBase implements Producer {
    public final Producer producer;

    public OwnerProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (s5a) producer.invoke();
    }
}
