/*
 * Touch listener whose type picks the handler. 0 goes to NewTicketActivity's message touch
 * handler, 1 to the Qibla map handler with target as an osmdroid MapView, and any other value to
 * the player's swipe view. onTouch returns the handler's boolean, which tells Android whether the
 * event was consumed.
 */
package app.ticket;

import android.view.MotionEvent;
import android.view.View;

import com.prilavel.media.player.ui.player.PlayerFragment;
import com.prilavel.qibla.ui.map.QiblaMapFragment;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

import org.osmdroid.views.MapView;

public final class TouchListener implements View.OnTouchListener {
    public final int type;
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                return NewTicketActivity.onMessageTouch((NewTicketActivity) this.target, view, motionEvent);
            case 1:
                return QiblaMapFragment.onMapTouch((MapView) this.target, view, motionEvent);
            default:
                return PlayerFragment.onSwipeViewTouched((PlayerFragment) this.target, view, motionEvent);
        }
    }

    /**
     * target is untyped; a target that does not match type fails at the cast on the first touch.
     */
    public TouchListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
