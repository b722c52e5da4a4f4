/*
 * Runs the wrapped Runnable each time Choreographer delivers a frame callback to it, ignoring the
 * frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    public final Runnable task;

    public FrameCallbackAdapter(Runnable runnableByLambda) {
        this.task = runnableByLambda;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
