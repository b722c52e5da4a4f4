/*
 * Continuation object for the repository's getViewMode: on resume, invokeSuspend stores the
 * result, flags label and re-enters getViewMode with itself.
 */
package settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepDContinuation extends ContinuationImpl {
    public final PreferencesRepository owner;
    public Object result;
    public int label;

    public SyncStepDContinuation(PreferencesRepository repo, Continuation completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getViewMode(this);
    }
}
