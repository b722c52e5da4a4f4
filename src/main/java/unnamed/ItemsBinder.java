/*
 * Animatable value over a list of AnimationFrame keyframes. Each createAnimation call builds a new
 * ListKeyframeAnimation over them.
 */
package unnamed;

import java.util.List;

public class ItemsBinder extends AnimatableValueBase {
    public ItemsBinder(List<AnimationFrame> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation2 createAnimation() {
        return new ListKeyframeAnimation(this.keyframes);
    }
}
