/*
 * Holds a constant DEFAULT of 0 and creates a ValuesCompanion when the class is initialized.
 */
package unnamed;

public abstract class DefaultValues6 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new ValuesCompanion(null);
    }
}
