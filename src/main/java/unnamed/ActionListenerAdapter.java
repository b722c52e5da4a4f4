/*
 * Forwards the completion callback to the stored activity, calling its inject() each time
 * onCompleted fires; the holder argument is not read.
 */
package unnamed;

public class ActionListenerAdapter implements EventListener {
    public final BasePayObledexActivity target;

    public ActionListenerAdapter(BasePayObledexActivity basePayObledexActivity) {
        this.target = basePayObledexActivity;
    }

    @Override
    public final void onCompleted(FragmentHolder fragmentHolder) {
        this.target.inject();
    }
}
