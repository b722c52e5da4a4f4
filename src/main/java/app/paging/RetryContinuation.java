/*
 * Resume point for MultiHandler.checkAllNotifications. invokeSuspend saves the result, sets
 * label's sign bit and calls checkAllNotifications again with null and this object, so the call
 * continues from its saved label. It also holds a handler, a count, an item list and an index that
 * stay available across that resume.
 */
package app.paging;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public MultiHandler handler;
    public int count;
    public Object result;
    public int label;
    public final MultiHandler owner;
    public ArrayList items;
    public int index;

    public RetryContinuation(MultiHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAllNotifications(null, this);
    }
}
