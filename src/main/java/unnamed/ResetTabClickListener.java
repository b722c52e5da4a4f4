/*
 * On click, returns the owning dialog to its first page, hides its back button and cancels the
 * requests pending in the TokenRequestSender obtained for the dialog's context.
 */
package unnamed;

import android.view.View;

public final class ResetTabClickListener implements View.OnClickListener {
    public final CardToCardDialog owner;

    public ResetTabClickListener(CardToCardDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CardToCardDialog dialog = this.owner;
        dialog.viewPager.setCurrentItem(0);
        dialog.backButton.setVisibility(View.INVISIBLE);
        TokenRequestSender sender = TokenRequestSender.getInstance(dialog.context);
        sender.cancelRequests();
    }
}
