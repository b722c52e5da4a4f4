/*
 * Holds one AppDatabase reference, fixed at construction, for other code to read.
 */
package unnamed;

public final class DelegateHolder {

    public final AppDatabase delegate;

    public DelegateHolder(AppDatabase appDatabase) {
        this.delegate = appDatabase;
    }
}
