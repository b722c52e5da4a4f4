/*
 * Turns a database open failure into an IllegalStateException. The message names the path, and the
 * original throwable is kept as the cause. handle always throws and never returns.
 */
package unnamed;

public final class DatabaseOpenErrorHandler implements Mapper {

    public final String path;

    public DatabaseOpenErrorHandler(String path) {
        this.path = path;
    }

    @Override
    public final Object handle(Object throwable) {
        Throwable throwableNonNull = (Throwable) throwable;
        StringBuilder builder = new StringBuilder("Unable to open database '");
        String message = StringHelper.appendAndBuild(path, "'. Was a proper path / name used in Room's database builder?", builder);
        throw new IllegalStateException(message, throwableNonNull);
    }
}
