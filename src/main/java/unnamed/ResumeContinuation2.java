/*
 * Continuation frame for SettingsRepository.execute. It keeps the owner, a result slot and a
 * label; on resume it stores the value, sets the sign bit of label and calls execute again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationBase2 {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public ResumeContinuation2(SettingsRepository settingsRepository, Continuation<? super ResumeContinuation2> continuation) {
        super((Continuation) continuation);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
