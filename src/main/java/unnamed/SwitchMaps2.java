/*
 * Tables that map cn4 and nv2.a constants by ordinal to case numbers: D, MESSAGE and C map to 1
 * through 3, MAP, VECTOR and SCALAR map to 1 through 3, and every other constant stays 0. Each
 * entry sits in its own try, so a constant missing at runtime raises NoSuchFieldError and leaves
 * only its own slot at 0.
 */
package unnamed;

public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$unnamed$cn4 = new int[cn4.values().length];
    public static final int[] $SwitchMap$unnamed$nv2$a;

    static {
        try {
            $SwitchMap$unnamed$cn4[cn4.D.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$cn4[cn4.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$cn4[cn4.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$nv2$a = new int[nv2.a.values().length];
        try {
            $SwitchMap$unnamed$nv2$a[nv2.a.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv2$a[nv2.a.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$nv2$a[nv2.a.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
