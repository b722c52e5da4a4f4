/*
 * Holds the favorite-bill screen's state in observable ValueHolder4 fields and updates them from
 * the outcome of four operations, each named by a string: get, add, edit and delete favorite bill.
 * Successful results come through handleBillResult, which edits the in-memory bills list, posts it
 * to billsLiveData and publishes a change event on the EventBus3 relay. Failures come through
 * onError, which tracks an analytics event and turns the status code into a message, an error or a
 * LoadingState. Both callbacks clear messages and set busy back to false. The delete result reads
 * currentBill, so that field must hold the bill being deleted before the result arrives.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import loading.LoadingState;

import com.google.gson.JsonObject;

import android.app.Application;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteBillViewModel extends BaseAndroidViewModel implements FavoriteBillResult {
    public final ValueHolder4<String> errorMessages = new ValueHolder4<>();
    public final ValueHolder4<String> messages = new ValueHolder4<>();
    public final ValueHolder4<Boolean> progressVisible = new ValueHolder4<>();
    public final ValueHolder4<Boolean> isEmptyState = new ValueHolder4<>();
    public final ValueHolder4<Boolean> closeEvents = new ValueHolder4<>();
    public final ValueHolder4<LoadingState> uiState = new ValueHolder4<>();
    public final ValueHolder4<Boolean> refreshState = new ValueHolder4<>();
    public final ValueHolder4<Boolean> retryState = new ValueHolder4<>();
    public final ValueHolder4<NavigationEvent> navigationEvents = new ValueHolder4<>();
    public final ValueHolder4<List<BillItem>> billsLiveData = new ValueHolder4<>();

    /**
     * Working copy of the favorites on screen: a get result replaces it outright, and add, edit
     * and delete change it in place before it is posted again.
     */
    public List<BillItem> bills = new ArrayList<>();
    /**
     * Bill that a delete result applies to; the delete branch finds its entry by key and also uses
     * it as the event payload.
     */
    public BillItem currentBill;
    public final BillStore billStore;
    /**
     * Set back to false by both handleBillResult and onError.
     */
    public boolean busy = false;
    public final UrlProvider disposables3 = new UrlProvider();

    public FavoriteBillViewModel(Application application) {
        super(application);
        this.billStore = new BillStore();
    }

    @Override
    public final void onDestroy() {
        postMessage("");
        super.onDestroy();
    }

    /**
     * Publishes a LabeledValue holding the bill, the given key (this class passes add_bill,
     * edit_bill or delete_bill) and the change_bill tag; the publish is synchronized on the bus
     * instance, so concurrent publishers go through one at a time.
     */
    public static void notifyBillChanged(String key, BillItem billItem) {
        EventBus3 eventBus = EventBus3.getInstance();
        LabeledValue event = new LabeledValue(billItem, key, "change_bill");
        synchronized (eventBus) {
            eventBus.relay.publish(event);
        }
    }

    /**
     * Builds request parameters from the bill's id, name and type getters.
     */
    public static JsonObject billToParams(BillItem billItem) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("billId", billItem.getId());
        jsonObject.addProperty("billName", billItem.getName());
        jsonObject.addProperty("billType", billItem.getType());
        return jsonObject;
    }

    /**
     * Failure callback: i is the status code, str names the operation and list holds ErrorDetail
     * entries. Every call is tracked as an analytics event for the favorite-bill screen with the
     * code and operation before any UI field changes.
     */
    @Override
    public final void onError(int i, String str, List list) {
        postMessage("");
        
        AnalyticsEvent analytics = new AnalyticsEvent(ElementType.EVENT);
        analytics.addParams(ScreenName.BILL_FAVORITE, String.valueOf(i), str);
        Analytics.getInstance().track(analytics);
        
        // A 401 only sets progressVisible; no LoadingState, message or error is posted for it.
        if (i == 401) {
            this.progressVisible.setValue(Boolean.TRUE);
        } else {
            // An operation string matching none of the cases posts no state, message or error.
            switch (str) {
                case "delete_favorite_bill":
                case "get_favorite_bill":
                    // get and delete end loading with state type 1; a 404 posts each detail as a
                    // message, a 500 posts the generic error, and any other code goes to
                    // handleErrorCode in message mode.
                    postState(new LoadingState(false, 1));
                    switch (i) {
                        case 404:
                            for (ErrorDetail errorDetail : (List<ErrorDetail>) list) {
                                postMessage(buildErrorMessage(i, errorDetail.getMessage()));
                            }
                            break;
                        case 500:
                            postError(getStringById(R.string.get_pack_config_error));
                            break;
                        default:
                            handleErrorCode(i, true);
                            break;
                    }
                    break;
                case "edit_favorite_bill":
                case "add_favorite_bill":
                    // add and edit end loading with state type 3; for 400, 404 and 409 each detail
                    // is posted as an error, and other codes go to handleErrorCode in error mode.
                    postState(new LoadingState(false, 3));
                    switch (i) {
                        case 400:
                        case 404:
                        case 409:
                            for (ErrorDetail errorDetail2 : (List<ErrorDetail>) list) {
                                postError(buildErrorMessage(i, errorDetail2.getMessage()));
                            }
                            break;
                        case 500:
                            postError(getStringById(R.string.get_pack_config_error));
                            break;
                        default:
                            handleErrorCode(i, false);
                            break;
                    }
                    break;
            }
        }
        // Reached on every path, including the 401 branch and unknown operations.
        this.busy = false;
    }

    /**
     * Appends the code_error resource, formatted with the status code by String.format, after the
     * given text; with code 404 the result is the detail text followed by that resource with 404
     * filled in.
     */
    public final String buildErrorMessage(int i, String str) {
        return ViewUtils2.newBuilder(str).append(String.format(getStringById(R.string.code_error), Integer.valueOf(i))).toString();
    }

    /**
     * Reads the BillStore's data, not the local bills list.
     */
    public final boolean hasBills() {
        return !this.billStore.getData().getBills().isEmpty();
    }

    /**
     * Success callback: str names the operation, statusCode is looked at only for get, and obj is
     * cast to that operation's payload type (BillItem, ApiResponse2 or BillListResponse); a null
     * payload leaves the list untouched.
     */
    @Override
    public final void handleBillResult(String str, int statusCode, Object obj) {
        postMessage("");
        this.busy = false;
        switch (str) {
            case "add_favorite_bill":
                postState(new LoadingState(false, 3));
                BillItem billItem = (BillItem) obj;
                // The new bill is appended and the empty flag recomputed, so after the first add
                // on an empty screen it turns false.
                if (billItem != null) {
                    this.bills.add(billItem);
                    this.billsLiveData.setValue(this.bills);
                    this.isEmptyState.setValue(Boolean.valueOf(this.bills.isEmpty()));
                    notifyBillChanged("add_bill", billItem);
                    return;
                }
                return;
            case "edit_favorite_bill":
                postState(new LoadingState(false, 3));
                BillItem billItem2 = (BillItem) obj;
                if (billItem2 != null) {
                    // Replaces every entry whose key equals the edited bill's key; the loop does
                    // not stop at the first match, so repeated keys are all replaced.
                    int i = 0;
                    while (true) {
                        if (i >= this.bills.size()) {
                            break;
                        } else {
                            if (this.bills.get(i).getKey().equals(billItem2.getKey())) {
                                this.bills.set(i, billItem2);
                            }
                            i++;
                        }
                    }
                    // The same list instance is posted again; isEmptyState is left alone because
                    // an edit keeps the count.
                    this.billsLiveData.setValue(this.bills);
                    notifyBillChanged("edit_bill", billItem2);
                    return;
                }
                return;
            case "delete_favorite_bill":
                postState(new LoadingState(false, 1));
                ApiResponse2 apiResponse2 = (ApiResponse2) obj;
                // Only a result flagged true removes anything; the search stops at the first entry
                // whose key matches currentBill's.
                if (apiResponse2 != null && apiResponse2.getResult()) {
                    int i2 = -1;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= this.bills.size()) {
                            break;
                        } else {
                            if (this.bills.get(i3).getKey().equals(this.currentBill.getKey())) {
                                i2 = i3;
                                break;
                            }else
                            i3++;
                        }
                    }
                    this.bills.remove(i2);
                    this.billsLiveData.setValue(this.bills);
                    // The event carries currentBill, which is the entry just removed.
                    notifyBillChanged("delete_bill", this.currentBill);
                    this.isEmptyState.setValue(Boolean.valueOf(this.bills.isEmpty()));
                    return;
                }
                return;
            case "get_favorite_bill":
                postState(new LoadingState(false, 1));
                BillListResponse billListResponse = (BillListResponse) obj;
                // Only a 200 with a body is applied; a count of zero or less shows the empty state
                // and keeps the previous bills list.
                if (statusCode == 200 && billListResponse != null) {
                    if (billListResponse.getCount() <= 0) {
                        this.isEmptyState.setValue(true);
                        return;
                    } else {
                        this.isEmptyState.setValue(false);
                        // The response's list replaces bills; if it is null or empty,
                        // billsLiveData is not posted even though isEmptyState was just set to
                        // false.
                        this.bills = billListResponse.getBills();
                        if (this.bills != null && !this.bills.isEmpty()) {
                            this.billsLiveData.setValue(this.bills);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Posts nothing when isNetworkAvailable returns false. Codes 700 and 701 map to
     * error_not_found_network and every other code to get_pack_config_error; z true posts to
     * messages, z false to errorMessages.
     */
    public final void handleErrorCode(int i, boolean z) {
        if (isNetworkAvailable()) {
            if (i != 700 && i != 701) {
                if (z) {
                    postMessage(getStringById(R.string.get_pack_config_error));
                } else {
                    postError(getStringById(R.string.get_pack_config_error));
                }
            } else if (z) {
                postMessage(getStringById(R.string.error_not_found_network));
            } else {
                postError(getStringById(R.string.error_not_found_network));
            }
        }
    }

    /**
     * postMessage, postError and postState are the only places in this class that write messages,
     * errorMessages and uiState.
     */
    public final void postMessage(String str) {
        this.messages.setValue(str);
    }

    public final void postError(String str) {
        this.errorMessages.setValue(str);
    }

    public final void postState(LoadingState loadingEvent) {
        this.uiState.setValue(loadingEvent);
    }
}
