package app.lazy;

import app.layout2.LazyFactory;
import kotlin.Lazy;

public final class SharedLazyHolder {

    /**
     * Each holder gets its own Lazy, built from LazyInitializer.INSTANCE.
     */
    public final Lazy lazyValue = LazyFactory.createLazy(LazyInitializer.INSTANCE);

}
