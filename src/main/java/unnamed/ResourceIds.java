/*
 * Holds a fixed array of nine styleable attribute resource ids; the private constructor prevents
 * instantiation.
 */
package unnamed;

public final class ResourceIds {

    public static final int[] STYLEABLE_IDS = {
            2130968810,
            2130968811,
            2130968812,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130968817,
            2130968818,
    };

    private ResourceIds() {
    }
}
