/*
 * Gives a framework Transition a fixed epicenter: onGetEpicenter returns the same Rect instance
 * passed in at construction, so later changes to that Rect are seen by the transition.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public class EpicenterRectCallback extends android.transition.Transition.EpicenterCallback
{
	// Rect returned as the epicenter of the transition.
	public final Rect epicenter;

	public EpicenterRectCallback(TransitionSupport owner, Rect bordersRect)
	{
		super();
		epicenter = bordersRect;
	}

	@Override
	public final Rect onGetEpicenter(Transition transition)
	{
		return epicenter;
	}
}
