/*
 * Singleton serializer whose a() always returns one shared descriptor named "kotlin.String".
 */
package unnamed;

public final class StringSerializer implements vp4 {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final n27 STRING_DESCRIPTOR = new n27("kotlin.String", k27.i.a);

    private StringSerializer() {
    }

    @Override
    public final df8 a() {
        return STRING_DESCRIPTOR;
    }
}
