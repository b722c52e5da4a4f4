/*
 * Loads internet pack options for repeating a payment transaction and reports the outcome to an
 * optional PackListView. loadPackList snapshots the transaction into a fresh PackFilter and
 * remembers the meta id as the pack to look for. It then starts an asynchronous list request whose
 * observer calls back into this presenter. onResult searches the returned list for that id and
 * shows it with the filter, while onError maps the failure code to a user message and logs it to
 * analytics. The view may be null at any point, so every view call is guarded.
 */
package unnamed;

import app.logging.ScreenName;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.List;

public class AlnoLioPresenter implements LifecycleObserver2, BillResultListener {

    public final Context context;
    public final PackRepository repository;
    public final DisposableBag disposables;
    public PackListView view;
    public String selectedPackId;
    public PackFilter packFilter;

    public AlnoLioPresenter(Context context, PackRepository repository) {
        this.context = context;
        this.repository = repository;
        this.disposables = new DisposableBag();
        // The default filter carries only the "internet" extra until loadPackList replaces it.
        this.packFilter = new PackFilter();
        this.packFilter.setExtra("internet");
    }

    public final boolean loadPackList(PaymentTransaction paymentTransaction) {

        // The copy is taken before the transaction's type is overwritten below, so the filter
        // keeps the original type, and the previously chosen pack is cleared.
        PackFilter packFilter = new PackFilter();
        packFilter.setType(paymentTransaction.getType());
        packFilter.setStatus(paymentTransaction.getStatus());
        packFilter.setStatusText(paymentTransaction.getStatusText());
        packFilter.setAmount(paymentTransaction.getAmount());
        packFilter.setMeta(paymentTransaction.getMeta());
        packFilter.setGateway(paymentTransaction.getGateway());
        packFilter.setCreatedAt(paymentTransaction.getCreatedAt());
        packFilter.setUpdatedAt(paymentTransaction.getUpdatedAt());
        packFilter.setId(paymentTransaction.getId());
        packFilter.setMessage(paymentTransaction.getMessage());
        packFilter.setRoundCharity(paymentTransaction.isRoundCharity());
        packFilter.roundCharityFlag = paymentTransaction.roundCharityFlag;
        packFilter.setExtra(paymentTransaction.getExtra());
        packFilter.selectedPack = null;
        this.packFilter = packFilter;

        paymentTransaction.setType("internet");

        // onResult compares returned pack ids against this value, so it must be set before the
        // request is sent.
        selectedPackId = paymentTransaction.getMeta().getId();

        // Offline, nothing is requested, the view is left untouched, and the caller learns this
        // only from the false result.
        if (IntentHelper.isConnected(context)) {
            if (view != null) {
                view.setLoading(true);
            }
            String localSettings = paymentTransaction.getMeta().getSource();
            String isPending = paymentTransaction.getMeta().getTarget();
            ((PackListApi) ApiClientFactory.getClient(ServerUrls.UrlKey.GENERAL_URL_KEY.value).create(PackListApi.class))
                    .getPackList(localSettings, isPending)
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new PackListObserver(this, this, null, "internet_pack_list_webservice"));
            // Work runs on the io scheduler and callbacks arrive on the main thread; the tag lets
            // onResult ignore responses from other requests.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onError(int type, String message, List errors) {
        String errorStr;
        // Codes 700 and 701 mean no network, and 599 and above or -1 mean a server-side failure.
        // Any other code, such as 404 with two error details, shows the message of the last
        // detail; if that message is empty, a generic unexpected-error text is shown.
        if (type == 700 || type == 701) {
            errorStr = context.getString(R.string.error_not_found_network);
        } else if (type >= 599 || type == -1) {
            errorStr = context.getString(R.string.get_pack_config_error);
        } else {
            errorStr = "";
            for (ErrorDetail iterator : (List<ErrorDetail>) errors) {
                errorStr = iterator.getMessage();
            }
            if (errorStr.isEmpty()) {
                errorStr = context.getString(R.string.error_un_expected);
            }
        }

        // Sending Analytics
        Tracker tracker = Analytics.getTracker();
        AnalyticsEvent event = new AnalyticsEvent(EventType.EVENT);
        event.setErrorInfo(ScreenName.REPEAT_TRANSACTION, String.valueOf(type), message, errorStr);
        ((DefaultTracker) tracker).track(event);

        if (view != null) {
            view.setLoading(false);
            view.showError(ErrorFormatter.getInstance(context).buildErrorMessage(type, errorStr));
        }
    }

    @LifecycleEventHandler(LifecycleOwnerBase.Event.ON_STOP)
    public void onStopView() {
        disposables.clear();
    }

    @Override
    public final void onResult(String tag, int network, Object response) {
        if (view != null) {
            view.setLoading(false);
        }

        // A response with another tag, or a null one, only turns off the loading indicator.
        if ("internet_pack_list_webservice".equals(tag) && response != null) {
            List<InternetPackage> packages = (List<InternetPackage>) response;
            if (!packages.isEmpty()) {
                for (InternetPackage internetPackage : packages) {
                    String packId = String.valueOf(internetPackage.getId());
                    // Ids are compared as text, ignoring case, so a numeric id 42 matches a
                    // selected id of "42". The first match wins, and the method returns without
                    // checking later packs.
                    if (selectedPackId.equalsIgnoreCase(packId)) {
                        if (view != null) {
                            packFilter.selectedPack = internetPackage;
                            view.showPack(true, packFilter);
                        }
                        return;
                    }
                }
                if (view != null) {
                    // No pack matched, so the view is told to show the filter without a pack.
                    packFilter.selectedPack = null;
                    view.showPack(false, packFilter);
                }
            } else {
                if (view != null) {
                    view.showError(context.getString(R.string.get_pack_config_error));
                }
            }
        }
    }
}
