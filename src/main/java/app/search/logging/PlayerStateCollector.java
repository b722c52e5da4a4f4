package app.search.logging;

import app.usecase.SuspendUseCase;

import app.coroutine3.DatabaseUpgrader;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

public final class PlayerStateCollector extends SuspendUseCase {
    public final DatabaseUpgrader collector;

    public PlayerStateCollector(DatabaseUpgrader databaseUpgrader) {
        super(Dispatchers.getIO());
        this.collector = databaseUpgrader;
    }

    /**
     * The params are ignored. The fetch result is returned unchanged, so a suspension reaches the
     * caller.
     */
    @Override // player.SuspendUseCase
    public final Object dispatchSuspended(Object params, Continuation continuation) {
        DatabaseUpgrader databaseUpgrader = this.collector;
        return databaseUpgrader.fetchSearchSections(continuation);
    }
}
