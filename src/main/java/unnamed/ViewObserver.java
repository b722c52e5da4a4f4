/*
 * Delivers observed data to a CharityPurposesFragment's views, with the kind picked at
 * construction. Kind 0 toggles the loading view, kind 1 replaces the adapter's purposes and
 * redraws the list, and any other kind shows an OptionValue in a retry panel.
 */
package unnamed;

import android.view.View;

import com.prilavel.badesaba.R;

import java.util.List;

public final class ViewObserver implements ResultCallback9 {
    public final int kind;
    public final CharityPurposesFragment fragment;

    public ViewObserver(CharityPurposesFragment fragment, int observerKind) {
        this.kind = observerKind;
        this.fragment = fragment;
    }

    @Override
    public final void deliver(Object data) {
        switch (kind) {
            case 0:
                final Boolean isVisible = (Boolean) data;
                fragment.binding.loadingView
                        .setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case 1:
                final List purposes = (List) data;
                fragment.adapter.purposes = purposes;
                // notifyDataSetChanged redraws every row, since the whole list has been replaced.
                fragment.adapter.notifyDataSetChanged();
                break;

            default:
                final OptionValue action = (OptionValue) data;
                final boolean actionNetwork = action.enabled;
                final String text = action.text;

                // The panel is built on first use with the try-again text, the no-connection icon
                // and the fragment as retry listener, and then reused. Later deliveries only
                // update its message and state.
                if (fragment.callbackHolder == null) {
                    final CallbackHolder callback = new CallbackHolder();
                    callback.context = fragment.requireContext();
                    callback.retryText = (fragment).getString(R.string.try_again);
                    callback.parentView = fragment.binding.container;
                    callback.retryListener = fragment;
                    callback.iconRes = R.drawable.nowificonnection;
                    callback.init();

                    fragment.callbackHolder = callback;
                }

                final CallbackHolder targetCallback = fragment.callbackHolder;
                targetCallback.message = (text);
                targetCallback.setState(actionNetwork);
                break;
        }
    }
}
