/*
 * Static tables that map enum ordinals to dense case numbers: mask modes NONE, SUBTRACT, INTERSECT
 * and ADD get 1 to 4, and layer types SHAPE through UNKNOWN get 1 to 7. A switch reads the table
 * at the constant's ordinal, so MASK_MODE_ADD gives 4; an ordinal with no entry reads 0.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over mask modes ([uh5.a]) and layer types ([ks4.a]).
 */
public abstract class SwitchMaps {
    public static final int[] MASK_MODE_SWITCH_MAP = new int[uh5.a.values().length];
    public static final int[] LAYER_TYPE_SWITCH_MAP;

    static {
        // Constants missing from the enum at runtime are skipped.
        try {
            MASK_MODE_SWITCH_MAP[uh5.a.MASK_MODE_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MASK_MODE_SWITCH_MAP[uh5.a.MASK_MODE_SUBTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MASK_MODE_SWITCH_MAP[uh5.a.MASK_MODE_INTERSECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MASK_MODE_SWITCH_MAP[uh5.a.MASK_MODE_ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from ks4.a.values() so every layer-type ordinal has a slot. It is assigned in the
        // static block because the array is final and has no initializer.
        LAYER_TYPE_SWITCH_MAP = new int[ks4.a.values().length];
        try {
            LAYER_TYPE_SWITCH_MAP[ks4.a.SHAPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LAYER_TYPE_SWITCH_MAP[ks4.a.PRE_COMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LAYER_TYPE_SWITCH_MAP[ks4.a.SOLID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LAYER_TYPE_SWITCH_MAP[ks4.a.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LAYER_TYPE_SWITCH_MAP[ks4.a.NULL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LAYER_TYPE_SWITCH_MAP[ks4.a.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            LAYER_TYPE_SWITCH_MAP[ks4.a.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
