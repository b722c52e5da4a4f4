/*
 * Turns a failure into normal completion: the throwable is ignored, the stored continuation is
 * resumed with VoidResult.INSTANCE, and that same value is returned.
 */
package unnamed;

public final class ErrorHandlerFunction implements Mapper {
    public final ResultConsumer continuation;

    public ErrorHandlerFunction(ResultConsumer resultConsumer) {
        this.continuation = resultConsumer;
    }

    @Override
    public final Object invoke(Object th) {
        Throwable error = (Throwable) th;
        int initFlag = ResultBox.initFlag;
        VoidResult result = VoidResult.INSTANCE;
        this.continuation.resume(result);
        return result;
    }
}
