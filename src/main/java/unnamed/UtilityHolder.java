/*
 * Class with only a private constructor and no members, so it cannot be instantiated.
 */
package unnamed;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
