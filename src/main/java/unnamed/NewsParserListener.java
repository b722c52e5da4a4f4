package unnamed;

/**
 * Hears how NewsParser's page save goes: its progress, a file that could not be fetched, and the
 * failure of the whole save. Every method does nothing unless a listener overrides it.
 */
public interface NewsParserListener {

    default void logInfo(String message) {
    }

    default void logError(String error) {
    }

    default void logException(Throwable error) {
    }

    default void onFailure(Throwable error) {
    }
}
