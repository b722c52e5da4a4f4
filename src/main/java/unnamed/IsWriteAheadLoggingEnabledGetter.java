/*
 * Exposes SqlDatabase.isWriteAheadLoggingEnabled as a reusable property reference; get casts the
 * receiver and boxes the boolean result.
 */
package unnamed;

// Singleton class to provide property access to `isWriteAheadLoggingEnabled`
// for `SqlDatabase`.
public final class IsWriteAheadLoggingEnabledGetter extends PropertyGetterRef {

    // SINGLETON
    public static final IsWriteAheadLoggingEnabledGetter INSTANCE = new IsWriteAheadLoggingEnabledGetter();

    public IsWriteAheadLoggingEnabledGetter() {
        // "()Z" is the JVM descriptor for a method with no arguments that returns boolean.
        super(SqlDatabase.class, "isWriteAheadLoggingEnabled", "isWriteAheadLoggingEnabled()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Cast receiver to SqlDatabase and read the flag
        return ((SqlDatabase) receiver).isWriteAheadLoggingEnabled();
    }
}
