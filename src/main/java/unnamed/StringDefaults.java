/*
 * Holds one shared lva option constant, created once when the class initializes.
 */
package unnamed;

public abstract class StringDefaults {

    public static final lva EMPTY_STRING_OPTION = lva.a(dxa.STRING, dxa.STRING, "");
}
