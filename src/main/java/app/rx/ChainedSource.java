/*
 * A Single that subscribes to an upstream Single. For each subscription, it subscribes upstream
 * with a u0_2 instance built from this source and the downstream observer.
 */
package app.rx;

import com.google.android.gms.internal.measurement.u0_2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

public final class ChainedSource extends Single {
    public final Single source;
    public final Consumer mapper;
    public final int type;

    public ChainedSource(Single source, Consumer action, int type) {
        this.type = type;
        this.source = source;
        this.mapper = action;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        // The type only picks the code passed to the u0_2 instance: 16 for type 0 and 17 for any
        // other value.
        switch (this.type) {
            case 0:
                u0_2 wrapper = new u0_2(this, observer, 16, false);
                this.source.subscribe(wrapper);
                return;
            default:
                u0_2 otherWrapper = new u0_2(this, observer, 17, false);
                this.source.subscribe(otherWrapper);
                return;
        }
    }
}
