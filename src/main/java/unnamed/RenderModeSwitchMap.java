/*
 * Maps each LayerRenderer.Strategy ordinal to a fixed case number from 1 to 4, so switch code
 * elsewhere can branch on the strategy. Any slot not filled stays 0.
 */
package unnamed;

public abstract class RenderModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$LayerRenderer$Strategy = new int[LayerRenderer.Strategy.values().length];

    static {
        // Each NoSuchFieldError is swallowed, so the table still loads if a constant is absent at
        // run time. That constant's slot simply stays 0.
        try {
            $SwitchMap$unnamed$LayerRenderer$Strategy[LayerRenderer.Strategy.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayerRenderer$Strategy[LayerRenderer.Strategy.SAVE_LAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayerRenderer$Strategy[LayerRenderer.Strategy.BITMAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$LayerRenderer$Strategy[LayerRenderer.Strategy.RENDER_NODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
