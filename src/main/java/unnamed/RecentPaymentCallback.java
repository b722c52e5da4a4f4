/*
 * Forwards payment result callbacks to a RecentPaymentFragment: finishing reloads its
 * transactions, and any message refreshes the view model for the fragment's category title, with
 * the message text ignored.
 */
package unnamed;

public class RecentPaymentCallback implements ResultCallback {
    public final RecentPaymentFragment owner;

    public RecentPaymentCallback(RecentPaymentFragment recentPaymentFragment) {
        this.owner = recentPaymentFragment;
    }

    @Override // unnamed.ResultCallback
    public final void onFinish() {
        this.owner.reloadTransactions();
    }

    @Override // unnamed.ResultCallback
    public final void onMessage(String message) {
        RecentPaymentFragment recentPaymentFragment = this.owner;
        recentPaymentFragment.viewModel.refresh(recentPaymentFragment.categoryTitle);
    }
}
