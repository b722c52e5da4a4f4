/*
 * Resumption frame for DataStoreReader.isEnabled: u stores the delivered result, sets the sign bit
 * of label while keeping its low bits, and calls isEnabled again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCollector extends pc1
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
    public final Object u(Object obj)
    {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.isEnabled(this);
    }
}
