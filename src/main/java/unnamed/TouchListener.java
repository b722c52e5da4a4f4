/*
 * Callback contract for receiving motion events, for handling touches and reporting whether they
 * were consumed, and for enabled-state changes.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchListener {
   void onMotionEvent(MotionEvent event);

   boolean onTouchEvent(MotionEvent event);

   void onEnabledChanged(boolean enabled);
}
