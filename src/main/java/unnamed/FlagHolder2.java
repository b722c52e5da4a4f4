/*
 * Holds one nullable Boolean, so it can be unset, true or false.
 */
package unnamed;

public final class FlagHolder2 {
    public Boolean value = null;
}
