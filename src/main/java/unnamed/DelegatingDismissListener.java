/*
 * Adapts a DismissHandler to HolderListener: every event calls target.handle(), whichever
 * FragmentHolder sent it.
 */
package unnamed;

public class DelegatingDismissListener implements HolderListener {

    public final DismissHandler target;

    public DelegatingDismissListener(DismissHandler target) {
        this.target = target;
    }

    @Override
    public final void onEvent(FragmentHolder fragmentHolder) {
        target.handle();
    }
}
