/*
 * Maps the NO_OP, ADD and REMOVE ordinals to cases 1 to 3. Any other ordinal stays 0, and a
 * constant missing at run time is skipped through NoSuchFieldError.
 */
package unnamed;

// ordinal-to-case table used by switches over ob6.a
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ob6$a;

    static {
        int[] map = new int[ob6.a.values().length];
        try {
            map[ob6.a.NO_OP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ob6.a.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ob6.a.REMOVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ob6$a = map;
    }
}
