/*
 * Pairs a bitmap pool with an array pool; the one-argument constructor leaves arrayPool null.
 */
package unnamed;

public final class PoolConfig implements PoolSource {

    public final BitmapPool2 pool;
    public final ArrayPool arrayPool;

    public PoolConfig(BitmapPool2 pool, ArrayPool arrayPool) {
        this.pool = pool;
        this.arrayPool = arrayPool;
    }

    public PoolConfig(BitmapPool2 pool) {
        this(pool, null);
    }
}
