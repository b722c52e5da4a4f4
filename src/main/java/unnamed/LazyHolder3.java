package unnamed;

import kotlin.Lazy;
public final class LazyHolder3 {
    public final Lazy firstLazy = LazyFactory.createSynchronizedLazy(new ComponentProvider(27));
    public final Lazy secondLazy = LazyFactory.createSynchronizedLazy(new ComponentProvider(28));
}
