/*
 * Wraps a named data store for the given context. The store comes from a property delegate with a
 * corruption handler, a migration-style callback and a scope that pairs a new job with the IO
 * dispatcher. updateData and read run their coroutine work with runBlocking, so each call blocks
 * the calling thread until the store answers.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import androidx.room.util.CursorUtil;

import android.content.Context;

public final class DataStoreRepository {
    public static final PropertyHandle[] PROPERTIES;

    public final DataAccessor dataSource;
    public final String name;
    public final ThreadLocal threadLocal;

    static {
        // The handle describes the dataStore property that the delegate resolves in the
        // constructor through PROPERTIES[0].
        PropertyHandleImpl property = new PropertyHandleImpl(DataStoreRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        ReflectionSupport.factory.getClass();
        PROPERTIES = new PropertyHandle[]{property};
    }

    public DataStoreRepository(Context context, String str) {
        // These calls throw NullPointerException for a null context or name.
        context.getClass();
        str.getClass();
        this.name = str;
        this.threadLocal = new ThreadLocal();
        CoroutineDispatcher io = Dispatchers.getIO();
        this.dataSource = (DataAccessor) new DataStoreDelegate(str, new FileCorruptionHandler(new DefaultDataFactory(this, 0)), new CallbackHandler2(this, 12), CoroutineContexts.scopeOf(CoroutineContexts.combine(CursorUtil.newJob(), IoDispatcher.INSTANCE))).getValue(context, PROPERTIES[0]);
    }

    public final void updateData(Mapper transform) {
        Object snapshot;
        // The calling thread waits until the edit block finishes. Calling this on the main thread
        // stalls the UI for the whole write.
        snapshot = (PreferenceSnapshot) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new DataStoreEditBlock(this, transform, null));
    }

    public final Object read(PreferenceSnapshot.PreferenceKey preferenceKey, Long l) {
        preferenceKey.getClass();
        // The key and l are passed to ResolveValueCoroutine, and the call blocks until its value
        // is returned.
        return CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new ResolveValueCoroutine(this, preferenceKey, l, null));
    }
}
