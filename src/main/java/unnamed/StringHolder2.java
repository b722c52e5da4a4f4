/*
 * A mutable holder for one String, read and written through value.
 */
package unnamed;

public final class StringHolder2 {
    public String value;
}
