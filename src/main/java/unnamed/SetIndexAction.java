/*
 * Listener callback that, when a ViewPagerHost event arrives, moves that event's pager to the
 * index fixed at construction.
 */
package unnamed;

public class SetIndexAction implements ListenerCallback<ViewPagerHost.ViewPagerEvent> {
    public final int index;

    public SetIndexAction(ViewPagerHost viewPagerHost, int index) {
        this.index = index;
    }

    @Override
    public final void onResult(ViewPagerHost.ViewPagerEvent viewPagerEvent) {
        viewPagerEvent.pager.setCurrentItem(this.index);
    }
}
