/*
 * Returns the failure result built from the exception of a ContinuationBase, and returns any other
 * value unchanged.
 */
package unnamed;

public abstract class ValueUnwrapper {
    public static final Object unwrap(Object obj) {
        if (obj instanceof ContinuationBase) {
            int flag = Result.FLAG;
            return ResultKt.failure(((ContinuationBase) obj).exception);
        }
        int flag = Result.FLAG;
        return obj;
    }
}
