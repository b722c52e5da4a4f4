/*
 * Maps each incoming date to a flow built by ReminderBuilder, which receives this transform and
 * through it the stored repository.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

import android.content.Context;

public final class ContextFlowTransform extends SuspendUseCase {
    public final EventReminderRepository upstream;

    public ContextFlowTransform(Context context, EventReminderRepository repository) {
        super(Dispatchers.getIO());
        // null checks on the parameters
        context.getClass();
        repository.getClass();
        TaskDispatcher dispatcher = DispatcherProvider.dispatcher;
        this.upstream = repository;
    }

    @Override // app.usecase.SuspendUseCase
    public final Object dispatchSuspended(Object it, Continuation continuationEx) {
        // The input is cast to AbstractDate, so any other type throws ClassCastException here.
        ReminderBuilder builder = new ReminderBuilder(this, (AbstractDate) it, null);
        return new LambdaFlow(builder);
    }
}
