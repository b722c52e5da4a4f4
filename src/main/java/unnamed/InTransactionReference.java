/*
 * Exposes SupportSQLiteDatabase.inTransaction as a one-argument function in a single shared
 * INSTANCE. The constructor passes the base class the arity, receiver class, method name and JVM
 * descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InTransactionReference extends AdhanRequest implements Function1 {
    public static final InTransactionReference INSTANCE = new InTransactionReference();

    public InTransactionReference() {
        super(1, SupportSQLiteDatabase.class, "inTransaction", "inTransaction()Z", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
        // The argument must be a SupportSQLiteDatabase, or the cast throws. The boolean result is
        // boxed.
        return Boolean.valueOf(supportSQLiteDatabase.inTransaction());
    }
}
