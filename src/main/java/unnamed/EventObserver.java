/*
 * Applies values delivered to RecentPaymentFragment, and the eventType chosen at construction
 * decides how each value is cast and used. Branches clear or append the adapter's items, and they
 * switch the content, loading, error and progress views using the fragment's hasLoaded flag.
 * Others replace the paymentDetailsStore subscription before opening a logout intent, or send a
 * tapped transaction to a payment screen or a UserConfigLoader. The rest fill the fragment's
 * shared DialogBuilder for result and error dialogs, or open a login sheet. A value whose type
 * does not match its branch fails with ClassCastException.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import dialog.DialogBuilder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public final class EventObserver implements ResultCallback9 {
    public final int eventType;
    public final RecentPaymentFragment fragment;

    public EventObserver(RecentPaymentFragment fragment, int eventType) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    @Override
    public final void deliver(Object value) {
        switch (this.eventType) {
            case 0: {
                // The delivered value is ignored; a null items list means nothing has been added
                // yet, so there is nothing to clear.
                ArrayList items = this.fragment.adapter.items;
                if (items != null) {
                    items.clear();
                }
                break;
            }
            case 1: {
                boolean isVisible = (Boolean) value;
                // setContentVisible(true) runs only on a change from not loaded to loaded:
                // deliveries of true, true, false call it once, and hasLoaded ends false.
                if (isVisible && !this.fragment.hasLoaded) {
                    this.fragment.setContentVisible(isVisible);
                }

                this.fragment.hasLoaded = isVisible;
                break;
            }
            case 2: {
                as4 disposable = this.fragment.paymentDetailsStore;
                // The old subscription is disposed only when it exists and its b() returns false.
                // It is then replaced by a new EventBus subscription before the auth logout URI is
                // opened.
                if (disposable != null && !disposable.b()) {
                    as4 current = this.fragment.paymentDetailsStore;
                    DisposableHelper.dispose(current);
                }

                this.fragment.paymentDetailsStore = EventBus.getInstance().subscribe(new ActionConsumer(this.fragment, 8));
                this.fragment.A1(new Intent("android.intent.action.VIEW", Uri.parse("badesaba://auth?logout")));
                break;
            }
            case 3: {
                PaymentTransaction transaction = (PaymentTransaction) value;
                String serviceName;
                String item = transaction.getType();
                // Maps the transaction type to a service name: bill gives Bill and internet gives
                // AlnoLio, while any unknown type falls to the default name.
                switch (item) {
                    case "charge":
                        serviceName = "Charge";
                        break;
                    case "bill":
                        serviceName = "Bill";
                        break;
                    case "internet":
                        serviceName = "AlnoLio";
                        break;
                    case "charity":
                        serviceName = "Charity";
                        break;
                    default:
                        serviceName = "";
                        break;
                }

                kj6 uris = this.fragment.receiptView.getPaymentResult(transaction.getId(), serviceName);
                Object link = uris.w;
                // A PaymentDispatcher handles the transaction only when uris.i is false and the
                // link lacks generalWebView. Otherwise a PackFilter with a null filter is loaded
                // by name from the AlnoLio result, and every other case loads the link through
                // UserConfigLoader.
                if (!(Boolean) uris.i && !((LinkData) link).link.contains("generalWebView")) {
                    PaymentDispatcher navigator = new PaymentDispatcher();
                    navigator.playerListener = this.fragment.r1();
                    navigator.transaction = transaction;
                    navigator.navigate();
                } else if (transaction instanceof PackFilter && ((PackFilter) transaction).filter == null) {
                    kj6 packUris = this.fragment.receiptView.getPaymentResultByName("AlnoLio");
                    PackageBuilderHolder packBuilder = new PackageBuilderHolder();
                    new UserConfigLoader(this.fragment.t1()).loadByName(packBuilder.build(packUris, ""));
                } else {
                    new UserConfigLoader(this.fragment.r1()).load((LinkData) link);
                }
                break;
            }
            case 6: {
                OptionValue option = (OptionValue) value;
                if (this.fragment.hasLoaded) {
                    this.fragment.setContentVisible(false);
                }

                // The error view takes its title and enabled state from the option, and hasLoaded
                // then follows option.enabled.
                boolean enabled = option.enabled;
                String title = option.title;
                CallbackHolder view = this.fragment.getNetworkErrorView();
                view.title = title;
                view.setEnabled(enabled);
                // Visibility codes 8 and 0 are View.GONE and View.VISIBLE.
                this.fragment.getNetworkErrorView().errorView.setVisibility(8);
                this.fragment.hasLoaded = option.enabled;
                break;
            }
            case 7: {
                List items = (List) value;
                // The loading indicator is shown and the empty and header views are hidden. Items
                // are appended, so repeated deliveries add up until eventType 0 clears them.
                this.fragment.binding.loadingIndicator.setVisibility(0);
                this.fragment.binding.emptyView.setVisibility(8);
                this.fragment.binding.headerBinding.headerView.setVisibility(8);
                RecentPaymentAdapter adapter = this.fragment.adapter;
                if (adapter.items == null) {
                    adapter.items = new ArrayList<>();
                }

                adapter.items.addAll(items);
                adapter.f();
                break;
            }
            case 8: {
                PaymentResult2 data = (PaymentResult2) value;
                String title = data.title;
                String message = data.message;
                boolean isSuccessful = ((Callback) data.result).successful;
                // The DialogBuilder is shared through paymentNavigator, so each use overwrites the
                // title, message, cancelable flag and positive button. isSuccessful reaches the
                // confirm action through ActionCallback2.
                DialogBuilder builder = this.fragment.paymentNavigator.builder;
                builder.title = title;
                builder.message = message;
                builder.cancelable = true;
                builder.positiveText = this.fragment.P0(R.string.confirm);
                builder.positiveListener = new ActionCallback2(this.fragment, isSuccessful, 6);
                builder.show();
                break;
            }
            case 5: {
                PaymentTransaction paymentTransaction = (PaymentTransaction) value;
                DialogBuilder builder = this.fragment.paymentNavigator.builder;
                builder.title = this.fragment.P0(R.string.error_str);
                builder.message = this.fragment.P0(R.string.internet_packs_invalid);
                builder.cancelable = true;
                builder.positiveText = this.fragment.P0(R.string.confirm);
                // The same builder shows a fixed invalid-pack error whose confirm action receives
                // the transaction through DialogActionListener with code 26.
                builder.positiveListener = new DialogActionListener(this.fragment, 26, paymentTransaction);
                builder.show();
                break;
            }
            case 4: {
                AccountActionView accountActionView = new AccountActionView(this.fragment.context, this.fragment.J0());
                accountActionView.openLoginSheet(PaymentServiceType.PAYMENT);
                accountActionView.dialogListener = new LoginDialogListener(this.fragment);
                break;
            }
            default: {
                // Any eventType not listed, such as 9, is read as a loading flag: true shows the
                // progress bar, false hides it, and a null bar is skipped.
                boolean isLoading = (Boolean) value;
                View view = this.fragment.progressBar;
                if (view != null) {
                    view.setVisibility(isLoading ? 0 : 8);
                }
                break;
            }
        }
    }
}
