/*
 * Dialog action that forwards a back press to the back dispatcher of the host activity of the
 * MediaTabFragment it was built with.
 */
package unnamed;

public final class ShutdownCallback implements DialogAction {
    public final MediaTabFragment fragment;

    public ShutdownCallback(MediaTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackPressed() {
        MediaTabFragment.Companion companion = MediaTabFragment.companion;
        fragment.getHostActivity().getDispatcher().onBackPressed();
    }
}
