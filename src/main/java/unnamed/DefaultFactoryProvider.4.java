package unnamed;

import androidx.fragment.app.Fragment;

public final class DefaultFactoryProvider extends zr4 implements Producer {
    public final Producer producer;
    public final Fragment fragment;
    public DefaultFactoryProvider(Producer producer, Fragment fragment) {
        super(0);
        this.producer = producer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Producer extrasProducer = producer;
        if (extrasProducer != null) {
            pf1 extras = (pf1) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        return fragment.r1().v();
    }
}
