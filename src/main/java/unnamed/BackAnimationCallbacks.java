/*
 * Adapts the platform OnBackAnimationCallback to four stored functions, one per gesture stage.
 * Started and progressed events are wrapped in a b30 before being passed on; invoked and cancelled
 * carry no argument.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackAnimationCallbacks implements OnBackAnimationCallback
{
    public final fe3 onBackStarted;
    public final fe3 onBackProgressed;
    public final de3 onBackInvoked;
    public final de3 onBackCancelled;

    public BackAnimationCallbacks(fe3 function1, fe3 function12, de3 function0, de3 function02)
    {
        this.onBackStarted = function1;
        this.onBackProgressed = function12;
        this.onBackInvoked = function0;
        this.onBackCancelled = function02;
    }


    public final void onBackCancelled()
    {
        this.onBackCancelled.b();
    }

    public final void onBackInvoked()
    {
        this.onBackInvoked.b();
    }

    public final void onBackProgressed(BackEvent backEvent)
    {
        // A new wrapper is made for every event, so no b30 instance is shared between events.
        this.onBackProgressed.d(new b30(backEvent));
    }

    public final void onBackStarted(BackEvent backEvent)
    {
        this.onBackStarted.d(new b30(backEvent));
    }
}
