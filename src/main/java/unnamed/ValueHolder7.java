/*
 * Holds a single AppDatabase reference, set once at construction.
 */
package unnamed;

public final class ValueHolder7 {

    public final AppDatabase item;

    public ValueHolder7(AppDatabase appDatabase) {
        this.item = appDatabase;
    }
}
