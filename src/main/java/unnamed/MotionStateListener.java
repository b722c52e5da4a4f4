/*
 * A state-change listener that does nothing: the layout argument and every state change are
 * ignored.
 */
package unnamed;

public class MotionStateListener implements StateChangeListener
{
    public MotionStateListener(final androidx.constraintlayout.motion.widget.c motionLayout) {
    }
    
    @Override
    public final void onStateChanged(final int n) {
    }
}
