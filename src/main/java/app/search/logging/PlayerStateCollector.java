/*
 * Wraps the search sections repository as a suspend use case, passing Dispatchers.getIO() to the
 * SuspendUseCase base.
 */
package app.search.logging;

import app.usecase.SuspendUseCase;

import app.search.data.SearchSectionsRepository;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

public final class PlayerStateCollector extends SuspendUseCase {
    public final SearchSectionsRepository collector;

    public PlayerStateCollector(SearchSectionsRepository sectionsRepository) {
        super(Dispatchers.getIO());
        this.collector = sectionsRepository;
    }

    @Override // player.SuspendUseCase
    public final Object dispatchSuspended(Object params, Continuation continuation) {
        SearchSectionsRepository sectionsRepository = this.collector;
        return sectionsRepository.fetchSearchSections(continuation);
    }
}
