/*
 * Holds prebuilt to4.a key lists for reading JSON objects by name. The private constructor blocks
 * instances.
 */
package unnamed;

public class JsonFieldNames {
    public static final to4.a SA_OPTIONS = to4.a.a("s", "a");
    public static final to4.a FC_OPTIONS = to4.a.a("fc", "sc", "sw", "t", "o");
    public static final to4.a SEOR_OPTIONS = to4.a.a("s", "e", "o", "r");

    private JsonFieldNames() {
    }

}
