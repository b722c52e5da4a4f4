/*
 * Holds one AppDatabase reference, fixed at construction and publicly readable.
 */
package unnamed;

public final class SourceHolder2 {
    public final AppDatabase target;

    public SourceHolder2(AppDatabase target) {
        this.target = target;
    }
}
