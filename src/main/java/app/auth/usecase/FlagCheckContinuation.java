/*
 * Continuation for AsyncToggleUseCase.updateSetting: on resume it stores the incoming result,
 * flags resumeState and calls updateSetting again with false and this frame.
 */
package app.auth.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagCheckContinuation extends ContinuationImpl {
    public Object suspendResult;

    public int resumeState;

    public final AsyncToggleUseCase owner;

    public FlagCheckContinuation(AsyncToggleUseCase completion, Continuation $completion) {
        super($completion);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.suspendResult = p0;
        this.resumeState |= Integer.MIN_VALUE;
        // Whatever updateSetting returns, including the suspension marker, goes straight back to
        // the caller.
        return this.owner.updateSetting(false, this);
    }
}
