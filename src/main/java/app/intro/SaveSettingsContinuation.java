/*
 * Holds the suspended state of ConsentChecker.saveSettings. On resume it stores the result, flags
 * state and calls saveSettings on owner2 again with this object.
 */
package app.intro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSettingsContinuation extends ContinuationImpl {
    public ConsentChecker owner;
    public Object result;
    public int state;
    public final ConsentChecker owner2;

    public SaveSettingsContinuation(ConsentChecker owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the saved step number in the lower bits stays intact.
        this.state |= Integer.MIN_VALUE;
        return this.owner2.saveSettings((Continuation)this);
    }
}
