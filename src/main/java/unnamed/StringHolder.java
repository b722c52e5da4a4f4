/*
 * Mutable holder for a single string, which starts as null until it is assigned.
 */
package unnamed;

public final class StringHolder {

    public String value;

}
