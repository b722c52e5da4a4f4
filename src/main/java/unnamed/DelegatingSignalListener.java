/*
 * Adapts a SignalHandler to HolderListener: every event calls target.handle(), whichever
 * FragmentHolder sent it.
 */
package unnamed;

public class DelegatingSignalListener implements HolderListener {

    public final SignalHandler target;

    public DelegatingSignalListener(SignalHandler target) {
        this.target = target;
    }

    @Override
    public final void onEvent(FragmentHolder fragmentHolder) {
        target.handle();
    }
}
