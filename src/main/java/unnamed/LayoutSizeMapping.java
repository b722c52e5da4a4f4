/*
 * Builds a table from each SizeMode ordinal to a case number from 1 to 4, for switch statements
 * over LayoutWidget.SizeMode.
 */
package unnamed;

public abstract class LayoutSizeMapping {
    // Maps each size mode to its case label in switch statements.
    public static final int[] $SwitchMap$unnamed$LayoutWidget$SizeMode = new int[LayoutWidget.SizeMode.values().length];

    static {
        // Each store sits in its own try, so a constant absent at run time leaves its slot at 0
        // instead of failing class loading.
        try {
            $SwitchMap$unnamed$LayoutWidget$SizeMode[LayoutWidget.SizeMode.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayoutWidget$SizeMode[LayoutWidget.SizeMode.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayoutWidget$SizeMode[LayoutWidget.SizeMode.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayoutWidget$SizeMode[LayoutWidget.SizeMode.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
