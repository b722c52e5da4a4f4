/*
 * Maps a failure from a flag commit to a null result. The input is cast to Throwable first, so an
 * input of any other type throws ClassCastException.
 */
package unnamed;

public final class FlagCommitErrorHandler implements MapFunction {
    public final FlagCommitTask owner;

    public FlagCommitErrorHandler(FlagCommitTask task) {
        this.owner = task;
    }

    @Override
    public final Object apply(Object input) {
        Throwable th = (Throwable) input;
        "Failed to commit to updated flags for ".concat(String.valueOf(this.owner.config));
        return null;
    }
}
