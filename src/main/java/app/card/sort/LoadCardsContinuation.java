/*
 * Holds the suspended state of ProfileEventSync.syncProfile: key, value, result and a state word.
 * On resume it stores the incoming object in value, not result, sets the sign bit of state and
 * calls syncProfile with null and itself.
 */
package app.card.sort;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCardsContinuation extends ContinuationImpl {
    public Object result;
    public final ProfileEventSync this$0;
    public String key;
    public int state;
    public Object value;

    public LoadCardsContinuation(ProfileEventSync profileEventSync, Continuation continuation2) {
        super(continuation2);
        this.this$0 = profileEventSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.syncProfile(null, this);
    }
}
