/*
 * Keyframes subclass that passes its constructors through to Keyframes and adds a constant factor
 * of 0.85.
 */
package unnamed;

import java.util.List;

public class FactorKeyframes extends Keyframes {
     public final float factor = 0.85f;

    public FactorKeyframes() {}

    public FactorKeyframes(Keyframe... keyframes) {
        super(keyframes);
    }

    public FactorKeyframes(List<Keyframe> keyframes) {
        // The list is passed as a raw List to fit the superclass constructor's parameter type.
        super((List) keyframes);
    }
}
