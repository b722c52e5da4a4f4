/*
 * Holds the suspended state of a PreferenceReader.emit call: the resumed result and a state word.
 * On resumption it re-enters emit with this same object.
 */
package alarms;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * Receives the value the suspended call resumed with, before emit is re-entered.
     */
    public Object result;
    /**
     * Saved progress of emit; the sign bit is set on each resume.
     */
    public int state;
    public final PreferenceReader reader;

    public CollectContinuation(PreferenceReader preferenceReader, Continuation continuation2) {
        super(continuation2);
        this.reader = preferenceReader;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the lower bits, so emit gets back the label it saved plus
        // a resumption flag.
        this.state |= Integer.MIN_VALUE;
        // Passes null as the value because emit continues from the state and result stored in this
        // continuation.
        return this.reader.emit(null, this);
    }
}
