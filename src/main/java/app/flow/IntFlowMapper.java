package app.flow;

import app.di3.SoundRepository;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import app.usecase.SuspendUseCase;

/**
 * Passes the numeric input as an int to the repository and returns its suspended result.
 */
public final class IntFlowMapper extends SuspendUseCase {

    public final SoundRepository delegate2;

    public IntFlowMapper(SoundRepository delegate2) {
        super(Dispatchers.getIO());
        this.delegate2 = delegate2;
    }

    @Override
    public final Object dispatchSuspended(Object input, Continuation continuation) {
        // Input must be a Number; fractional values are truncated and other types throw
        // ClassCastException.
        int id = ((Number) input).intValue();
        return this.delegate2.getSound(id, continuation);
    }
}
