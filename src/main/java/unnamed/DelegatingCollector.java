/*
 * When dispatchSuspended is called it runs RepositoryImpl.fetch with the given continuation and ignores the
 * VoidResult input. The Repository passed in must be a RepositoryImpl, or the cast in dispatchSuspended
 * fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

public final class DelegatingCollector extends SuspendUseCase {
    public final Repository delegate;

    public DelegatingCollector(Repository repository) {
        super(rt1.x);
        repository.getClass();
        xu1 defaultDispatcher = DispatcherProvider.a;
        this.delegate = repository;
    }

    @Override
    public Object dispatchSuspended(Object o, Continuation continuation) {
        VoidResult unit = (VoidResult) o;
        return ((RepositoryImpl) this.delegate).fetch(continuation);
    }
}
