/*
 * Bridges two callback events to its host fragment: refreshIfReady performs a back navigation
 * through the parent activity when the host allows it, and onUrlChanged reloads logs for the
 * host's current page.
 */
package unnamed;

/**
 * Forwards {@link UrlChangeCallback} events to a {@link PaymentLogFragment}.
 */
public class PlaybackStateListener implements UrlChangeCallback {

    // ── State ────────────────────────────────────────────────────────────────
    public final PaymentLogFragment host;

    // ── Constructor ──────────────────────────────────────────────────────────
    public PlaybackStateListener(PaymentLogFragment host) {
        this.host = host;
    }

    // ── UrlChangeCallback interface ──────────────────────────────────────────

    @Override
    public final void refreshIfReady() {
        PaymentLogFragment fragment = host;
        // Both conditions must hold: isOnline must return a non-null value and closeOnBack must be
        // set.
        if (fragment.isOnline() != null && fragment.closeOnBack) {
            fragment.requireParentActivity().getBackDispatcher().dispatchBack();
        }
    }

    @Override
    public final void onUrlChanged(String newUrl) {
        PaymentLogFragment fragment = host;
        // The page passed is whatever pageIndex holds now, so the same page is requested again
        // rather than the next one.
        fragment.requestLogs(fragment.pageIndex);
    }
}
