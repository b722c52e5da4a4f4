/*
 * When dispatchSuspended is called it runs RepositoryImpl.fetch with the given continuation and ignores the
 * VoidResult input. The Repository passed in must be a RepositoryImpl, or the cast in dispatchSuspended
 * fails.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

public final class DelegatingCollector extends SuspendUseCase {
    public final Repository delegate;

    public DelegatingCollector(Repository repository) {
        super(Dispatchers.getIO());
        repository.getClass();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.delegate = repository;
    }

    @Override
    public Object dispatchSuspended(Object o, Continuation continuation) {
        VoidResult unit = (VoidResult) o;
        return ((RepositoryImpl) this.delegate).fetch(continuation);
    }
}
