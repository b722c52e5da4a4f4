/*
 * Turns a three-part event into a participation status request and runs it on the background
 * dispatcher. dispatchSuspended unpacks the tuple; handleEvent builds the request from its status and extra
 * parts and runs a DelegatedFetchCoroutine for the repository and the id.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import app.usecase.SuspendUseCase;

public final class DataEventHandler extends SuspendUseCase {

    public final BillRepository source;

    public DataEventHandler(BillRepository source) {
        super(AppDispatchers.background);
        this.source = source;
    }

    @Override
    public final Object dispatchSuspended(Object input, Continuation frame) {
        return handleEvent((Tuple3) input, (BaseContinuation) frame);
    }

    public final Object handleEvent(Tuple3 inputValue, BaseContinuation frame) {
        long savedStateId = ((Number) inputValue.id).longValue();
        SendParticipateStatusRequestBody requestData = new SendParticipateStatusRequestBody((String) inputValue.status, (String) inputValue.extra);
        // source must be a ReminderEventRepository; any other BillRepository makes this cast
        // throw.
        ReminderEventRepository reminderEventRepository = (ReminderEventRepository) source;
        // getClass throws NullPointerException here when the repository is null, before any
        // coroutine starts.
        reminderEventRepository.getClass();
        return BillCoroutines.runScoped(new DelegatedFetchCoroutine(reminderEventRepository, savedStateId, requestData, null), frame);
    }
}
