/*
 * Loads the internet pack configuration from a web service and passes it to the UI through
 * SingleLiveEvents. requestPackConfig remembers the chosen provider, then checks the network and
 * the providers in the stored token. It starts the call off the main thread, and the result
 * arrives on the main scheduler at a PackConfigObserver, which reports back to this object as its
 * BillResultListener under the request id internet_pack_config_webservice. onResult groups the
 * returned packs by provider and publishes the chosen provider's list; onResultError turns
 * failures into messages. Both callbacks clear the loading flag.
 */
package unnamed;

import android.app.Application;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AlnoLioViewModel extends BaseAndroidViewModel implements BillResultListener {
    public final SingleLiveEvent loadingLiveData = new SingleLiveEvent();
    public final SingleLiveEvent noPackLiveData = new SingleLiveEvent();
    /**
     * Packs per provider key, filled by onResult and never cleared, so a provider missing from a
     * later reply keeps its earlier packs.
     */
    public final HashMap providerPacks = new HashMap();
    public final SingleLiveEvent errorLiveData = new SingleLiveEvent();
    public final SingleLiveEvent providerListLiveData = new SingleLiveEvent();
    public final SingleLiveEvent unauthorizedLiveData = new SingleLiveEvent();
    /**
     * The same list instance is cleared and refilled for each reply, and that same object is
     * posted to providerListLiveData.
     */
    public ArrayList packList = new ArrayList();
    public String selectedProvider;
    public final ApiHelper helper = new ApiHelper();

    public AlnoLioViewModel(Application app) {
        super(app);
    }

    public final void requestPackConfig(String selectedProvider) {
        this.selectedProvider = selectedProvider;
        if (!isNetworkAvailable()) {
            MainApplication.Companion.getClass();
            errorLiveData.setValue(MainApplication.Companion.getAppContext().getString(R.string.check_internet));
            return;
        }
        // A token with no providers shows the no-pack state and skips the request entirely.
        if (new TokenSource().getTokenInfo().getProviders().isEmpty()) {
            noPackLiveData.setValue(Boolean.TRUE);
        } else {
            if (!isNetworkAvailable()) {
                ((BaseAndroidViewModel)this).application.getClass();
                errorLiveData.setValue(((BaseAndroidViewModel)this).application.getString(R.string.error_not_found_network));
                return;
            }
            loadingLiveData.setValue(Boolean.TRUE);
            ((AlnoLioApi) ApiClient.getClient(ApiConfig.UrlKey.GENERAL_URL_KEY.key).create(AlnoLioApi.class))
                .getAlnoLioConfig()
                .subscribeOn(DispatcherHolders.ioDispatcher)
                .observeOn(MainThreadSchedulers.getMainScheduler())
                .subscribe(new PackConfigObserver(this, this, null, "internet_pack_config_webservice"));
        }
    }

    // region [AlnoLioViewModel Listeners]
    @Override
    public final void onResultError(int code, String requestId, List errorList) {
        loadingLiveData.setValue(Boolean.FALSE);
        // 401 only raises the unauthorized event; no error message is posted.
        if (code == 401) {
            unauthorizedLiveData.setValue(Boolean.TRUE);
            return;
        }
        // Errors for other request ids only clear the loading flag.
        if (requestId.equals("internet_pack_config_webservice")) {
            if (isNetworkAvailable()) {
                // With the network up, codes 700 and 701 still show the network-not-found message,
                // and any other code shows the generic pack-config error.
                if (code == 700 || code == 701) {
                    MainApplication.Companion.getClass();
                    errorLiveData.setValue(MainApplication.Companion.getAppContext().getString(R.string.error_not_found_network));
                } else {
                    MainApplication.Companion.getClass();
                    errorLiveData.setValue(MainApplication.Companion.getAppContext().getString(R.string.get_pack_config_error));
                }
            } else {
                ((BaseAndroidViewModel)this).application.getClass();
                errorLiveData.setValue(((BaseAndroidViewModel)this).application.getString(R.string.error_not_found_network));
            }
        }
    }

    // region [Request Pack Config Response Handler]
    @Override
    public final void onResult(String requestId, int status, Object response) {
        List pList;
        // The request id is matched ignoring case here, unlike the exact match in onResultError.
        if ("internet_pack_config_webservice".equalsIgnoreCase(requestId)) {
            List packConfigList = (List) response;
            Iterator iterator = packConfigList.iterator();
            while (iterator.hasNext()) {
                ProviderPack pack = (ProviderPack) iterator.next();
                // Only three provider keys are kept; any other provider in the reply is ignored.
                switch (pack.getProvider()) {
                    case "hamrahe-avval":
                        providerPacks.put("hamrahe-avval", new ArrayList(pack.getPacks()));
                        break;
                    case "irancell":
                        providerPacks.put("irancell", new ArrayList(pack.getPacks()));
                        break;
                    case "rightel":
                        providerPacks.put("rightel", new ArrayList(pack.getPacks()));
                        break;
                    default:
                        break;
                }
            }
            String key = selectedProvider;
            HashMap packs = providerPacks;
            // If the chosen provider is missing from the map, nothing is posted, but loading is
            // still cleared below.
            if (!packs.isEmpty() && packs.containsKey(key)) {
                packList.clear();
                pList = (List) packs.get(key);
                if (pList != null) packList.addAll(pList);
                packList = packList;

                providerListLiveData.setValue(packList);
            }
        }
        loadingLiveData.setValue(Boolean.FALSE);
    }
}
