/*
 * Pool that falls back to a factory when its backing pool is empty and runs a resetter on each
 * release. PooledObject instances get their released flag cleared on acquire and set on release,
 * so the flag tracks whether the caller still owns the object.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {

    public final Pools.Pool pool;
    public final ObjectFactory factory;
    public final Resetter resetter;

    public FactoryPool(Pools.SynchronizedPool pool, ObjectFactory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object obj = this.pool.acquire();

        if (obj == null) {
            obj = this.factory.create();

            // Level 2 is Log.VERBOSE, the level of the Log.v call, so creation is logged only when
            // verbose logging is enabled for the tag.
            if (Log.isLoggable("FactoryPools", 2)) {
                Class<?> cls = obj.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("Created new ");
                sb.append(cls);

                Log.v("FactoryPools", sb.toString());
            }
        }

        if (obj instanceof PooledObject) {
            ((PooledObject) obj).releaseState().released = false;
        }

        return obj;
    }

    @Override
    public final boolean release(Object obj) {
        if (obj instanceof PooledObject) {
            ((PooledObject) obj).releaseState().released = true;
        }

        // The reset runs before the object goes back, so a later acquire gets a cleared object. It
        // runs even when the pool is full and release returns false.
        this.resetter.reset(obj);
        return this.pool.release(obj);
    }

}
