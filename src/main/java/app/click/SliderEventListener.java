/*
 * Callbacks for a slide becoming visible, a slide click and raw touch events.
 */
package app.click;

import android.view.MotionEvent;

public interface SliderEventListener {
    void onSlideVisible(int position);

    void onSliderClicked(int position);

    void onSliderTouched(MotionEvent motionEvent);
}
