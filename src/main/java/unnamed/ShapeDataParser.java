/*
 * Holds the key option sets "ef" and "nm"/"v" used when reading tokens, along with fields for a
 * gradient fill and four drop shadow item lists.
 */
package unnamed;

public class ShapeDataParser
{
    public static final JsonTokenReader.Options EFFECT_KEYS = JsonTokenReader.Options.of("ef");
    public static final JsonTokenReader.Options PROPERTY_KEYS = JsonTokenReader.Options.of("nm", "v");
    public FillStyle gradientColorAnimatableGradientColorValue;
    public ItemList dropShadowColor;
    public ItemList dropShadowBlurRadius;
    public ItemList dropShadowRadiusList;
    public ItemList dropShadowDistance;
}
