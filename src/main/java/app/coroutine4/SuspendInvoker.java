package app.coroutine4;

import app.usecase.SuspendUseCase;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import app.search.data.SearchActionsRepository;

public final class SuspendInvoker extends SuspendUseCase {
    public final SearchActionsRepository holder;

    public SuspendInvoker(SearchActionsRepository holder) {
        super(Dispatchers.getIO());
        this.holder = holder;
    }

    @Override
    public final Object dispatchSuspended(Object passData, Continuation continuation) {
        // passData is ignored; every dispatch runs holder.fetchSearchActions on
        // the IO dispatcher with this continuation.
        return this.holder.fetchSearchActions(continuation);
    }
}
