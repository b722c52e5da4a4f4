/*
 * Keyframe list whose createItem returns a new FloatKeyframeAnimation over the inherited keyframes
 * on every call.
 */
package unnamed;

import java.util.List;

public class ItemList3 extends KeyframeListBase {

    public ItemList3(List<Keyframe> keyframes) {
        super(keyframes);
    }

    @Override
    public final FloatKeyframeAnimation createItem() {
        return new FloatKeyframeAnimation(keyframes);
    }
}
