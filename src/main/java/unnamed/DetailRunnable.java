/*
 * A Runnable tied to the HandlerDispatcher given at construction; running it touches only that
 * dispatcher's callback field.
 */
package unnamed;

import android.os.Bundle;

public class DetailRunnable implements Runnable
{
    public final HandlerDispatcher target;

    public DetailRunnable(HandlerDispatcher context, String destination, Bundle detail)
    {
        this.target = context;
    }

    @Override
    public final void run()
    {
        // only dereferences the callback; fails when none is set
        target.callback.getClass();
    }
}
