/*
 * Hands the stored event to the holder's callback when run, so that delivery happens on whatever
 * executes this Runnable.
 */
package unnamed;

public class DispatchRunnable5 implements Runnable {

    public final ControllerHolder target;
    public final InputStreamProvider event;

    public DispatchRunnable5(ControllerHolder controllerHolder, InputStreamProvider readerEvent) {
        this.target = controllerHolder;
        this.event = readerEvent;
    }

    @Override
    public final void run() {
        this.target.callback.onResult(this.event);
    }
}
