/*
 * Continuation for a suspending DataStoreReader.getName call; it holds the resume label and the
 * last result between suspensions.
 */
package unnamed;

public final class ContinuationWrapper5 extends ContinuationBase2 {
    public int label;
    public Object result;
    public final DataStoreReader reader;

    public ContinuationWrapper5(DataStoreReader dataStoreReader, ContinuationHandle<? super ContinuationWrapper5> continuation) {
        super((ContinuationHandle) continuation);
        this.reader = dataStoreReader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before passing this object back into getName, which marks it
        // as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.reader.getName(this);
    }
}
