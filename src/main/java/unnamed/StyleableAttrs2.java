/*
 * Holds a fixed array of attribute ids for reading a styled attribute set; each entry's position
 * is its index in the resulting TypedArray, so the order must not change.
 */
package unnamed;

public final class StyleableAttrs2 {

    public static final int[] styleableAttrs = new int[] {
            16843071,
            16843072,
            2130968753,
            2130968754,
            2130968755,
            2130968757,
            2130968758,
            2130968759,
            2130968957,
            2130968958,
            2130968960,
            2130968961,
            2130968963
    };

    /**
     * The private constructor prevents instances; only the static array is meant to be read.
     */
    private StyleableAttrs2() {

    }
}
