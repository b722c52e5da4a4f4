/*
 * Runs the search results repository's load as a suspend use case built on the IO dispatcher. Each
 * dispatch ignores its argument and returns whatever loadSearchResults gives for the continuation,
 * either a result or a suspension marker.
 */
package app.search4;

import app.search.data.SearchResultsRepository;
import app.usecase.SuspendUseCase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

public final class DelegatingSuspendFunction extends SuspendUseCase {

    public final SearchResultsRepository delegate3;

    public DelegatingSuspendFunction(SearchResultsRepository searchRepository) {
        super(Dispatchers.getIO());

        delegate3 = searchRepository;
    }

    @Override
    public final Object dispatchSuspended(Object unit, Continuation continuation) {
        return delegate3.loadSearchResults(continuation);
    }
}
