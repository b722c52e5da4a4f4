package unnamed;

public final class ViewModelStoreProducer extends LambdaBase implements Producer {
    public final Producer producer;

    public ViewModelStoreProducer(Producer producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (s5a) producer.invoke();
    }
}
