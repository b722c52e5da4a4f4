/*
 * Back-press handler for SearchFragment: in delete mode it leaves that mode, otherwise it finishes
 * the host activity.
 */
package unnamed;

public final class BackPressCallback2 extends BackPressedCallback {
    public BackPressCallback2(SearchFragment searchFragment) {
        // Created enabled, so it intercepts back presses from the moment it is registered.
        super(true);
        this.fragment = searchFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        SearchFragment fragment = this.fragment;
        // Only the DELETE swipe action is treated as a mode to exit; any other value closes the
        // activity.
        if (fragment.swipeAction == SwipeActionType.DELETE) {
            fragment.exitDeleteMode();
        } else {
            fragment.requireActivity().finish();
        }
    }

    public final SearchFragment fragment;
}
