/*
 * Producer that calls the wrapped producer and casts its result to StoreOwner; a result that is
 * not an owner fails here with ClassCastException.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaBase implements Producer {
    public final Producer producer;

    public ViewModelStoreProvider(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) producer.invoke();
    }
}
