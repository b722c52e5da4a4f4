/*
 * Resumption frame for DataStoreReader.isEnabled: invokeSuspend stores the delivered result, sets the sign bit
 * of label while keeping its low bits, and calls isEnabled again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCollector extends ContinuationImpl
{
    public int label;
    public Object result;
    public final DataStoreReader reader;

    public SuspendingCollector(DataStoreReader dataStoreReader, Continuation<? super SuspendingCollector> continuation)
    {
        super((Continuation) continuation);
        this.reader = dataStoreReader;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.isEnabled(this);
    }
}
