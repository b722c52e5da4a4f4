/*
 * Keyframe list whose animation is a PropertyAnimation6 built over the inherited keyframes.
 */
package unnamed;

import java.util.List;

public class ListItemBinder extends KeyframeListBase {
	public ListItemBinder(List<KeyframeData> list) {
		super(list);
	}

	@Override
	public final BaseKeyframeAnimation2 createAnimation() {
		return new PropertyAnimation6(super.keyframes);
	}
}
