/*
 * Continuation for a call to e on a p_2 owner: on resume it records the result, sets the top bit
 * of label and calls owner.e with null and itself.
 */
package flow;

import com.google.firebase.messaging.p_2;

import java.util.Iterator;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public p_2 source;
    public Iterator iterator;
    public Object result;
    public int label;
    public final p_2 owner;
    public IteratorContinuation(p_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param0) {
        result = param0;
        label |= 0x80000000;
        return owner.e(null, this);
    }

}
