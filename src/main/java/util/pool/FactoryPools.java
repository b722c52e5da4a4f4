/*
 * Builds FactoryPools over a thread-safe SynchronizedPool of capacity i, each using the one shared
 * static resetter.
 */
package util.pool;

import androidx.core.util.Pools;

import opinion.OpinionRepository;

public abstract class FactoryPools {

    public static final OpinionRepository listResetter = new OpinionRepository();

    /**
     * SynchronizedPool rejects a capacity of zero or less.
     */
    public static FactoryPool createPool(int i, ObjectFactory objectFactory) {
        Pools.SynchronizedPool synchronizedPool = new Pools.SynchronizedPool(i);
        Resetter resetter = listResetter;

        return new FactoryPool(synchronizedPool, objectFactory, resetter);
    }

}
