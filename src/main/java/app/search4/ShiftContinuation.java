/*
 * Continuation for a suspended MultiTypeHandler.filterMatching call. It stores the state and key
 * kept across suspension, the resume point in label and the resume result.
 */
package app.search4;

import app.core.MultiTypeHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShiftContinuation extends ContinuationImpl {

    public MultiTypeHandler state;
    public String key;
    public final MultiTypeHandler outer;
    public int label;
    public Object result;

    public ShiftContinuation(MultiTypeHandler multiTypeHandler, Continuation continuation2) {
        super(continuation2);

        outer = multiTypeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting label's sign bit marks a resume; filterMatching is called again with a null
        // argument and takes its state from this object.
        label |= Integer.MIN_VALUE;

        return outer.filterMatching(null, this);
    }
}
