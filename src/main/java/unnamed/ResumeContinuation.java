/*
 * Stores the value it was resumed with in result and passes itself to builder.run, returning
 * whatever run returns. The OR keeps any lower flag bits already set.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase2 {
    public final CoroutineScope3.Runner builder;
    public Object result;
    public int flags;

    public ResumeContinuation(CoroutineScope3.Runner builder, ContinuationRef<? super ResumeContinuation> continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed
        this.flags |= 0x80000000;
        return this.builder.run(this);
    }
}
