/*
 * Saved state for a suspended call to NotificationHelper.showUnreadNotifications; on resume it
 * stores the result and calls that method again with this object.
 */
package app.notification6;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public final NotificationHelper owner;
    public int label;
    public Object result;

    public ContinuationState(NotificationHelper manager, Continuation argument) {
        super(argument);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;

        NotificationHelper instance = this.owner;
        // Sets the sign bit of label, the Kotlin convention that marks a resumed call, and keeps
        // the lower bits.
        this.label |= Integer.MIN_VALUE;

        return instance.showUnreadNotifications(this);
    }
}
