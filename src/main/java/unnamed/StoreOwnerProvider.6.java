package unnamed;

public final class StoreOwnerProvider extends LambdaBase implements Producer {
    public final Producer producer;

    public StoreOwnerProvider(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
