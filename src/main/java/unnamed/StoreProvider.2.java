package unnamed;

public final class StoreProvider extends zr4 implements Producer {
    public final uu4 valueHolder;

    public StoreProvider(uu4 valueHolder) {
        super(0);
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        return ((s5a) valueHolder.getValue()).A();
    }


}
