/*
 * Singleton whose private constructor keeps INSTANCE the only value; toString always yields the
 * Kotlin Unit name.
 */
package unnamed;

/**
 * The type with only one value: the Unit object.
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {}

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }

}
