/*
 * Holds no state; the constructor's string argument is ignored.
 */
package unnamed;

public class NamedTag {
    public NamedTag(String string) {
    }
}
