/*
 * Lazily builds and caches one DelegatingFlow in a static field. getInstance returns the cached
 * object when set. Otherwise it wraps a DatabaseTask in a DataSourceHolder, builds a scope from
 * CursorUtil's handler combined with BackgroundContext, adds a ContextProvider for the given
 * Context, then stores and returns the result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.room.util.CursorUtil;

import android.content.Context;

public final class RepositoryProvider {

    public static final RepositoryProvider INSTANCE = new RepositoryProvider();
    public static DelegatingFlow cachedInstance;

    private RepositoryProvider() {
    }

    public static DataAccessor getInstance(Context context) {
        DelegatingFlow instance = cachedInstance;
        if (instance != null) {
            return instance;
        } else {
            FlowFactory factory = FlowFactory.INSTANCE;
            DatabaseTask task = new DatabaseTask(6);
            DataSourceHolder dataSource = new DataSourceHolder(task);
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            BackgroundContext backgroundContext = BackgroundContext.INSTANCE;
            NoRetryErrorFilter coroutineExceptionHandler = CursorUtil.create();
            // Only the Context of the call that builds the instance is used; later calls ignore
            // their argument.
            ContextProvider contextProvider = new ContextProvider(context, 0);
            DelegatingFlow delegatingFlow = FlowFactory.create(factory, dataSource,
                    CoroutineScopeKt.CoroutineScope(coroutineExceptionHandler.plus(backgroundContext)),
                    contextProvider);
            cachedInstance = delegatingFlow;
            return cachedInstance;
        }
    }
}
