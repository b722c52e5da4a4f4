/*
 * Abstract pair of accessors for a primary value and secondary options.
 */
package unnamed;

public abstract class Holder4 {
    public abstract PrimaryValue getPrimary();

    public abstract Options getSecondary();
}
