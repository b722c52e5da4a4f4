package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Producer {
    public final Producer extrasProducer;
    public final Lazy lazyOwner;

    public CreationExtrasProducer(Producer producer, Lazy lazyOwner) {
        super(0);
        this.extrasProducer = producer;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        pf1 v;
        Producer producer = this.extrasProducer;
        if (producer != null) {
            pf1 ret = (pf1) producer.invoke();
            if (ret != null) {
                return ret;
            }
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        nr3 dvmpi = owner instanceof nr3 ? (nr3) owner : null;
        if (dvmpi != null) {
            v = dvmpi.v();
            return v;
        }
        v = pf1.b.c;
        return v;
    }
}
