/*
 * Helpers for a result that is either a plain value or a Result.Failure: failure wraps a
 * throwable, and throwOnFailure rethrows its exception unchanged while any other value passes.
 */
package unnamed;

public abstract class ResultKt {

    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    public static final Result.Failure failure(Throwable throwable) {
        return new Result.Failure(throwable);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
