/*
 * Runs a recent-payments list by publishing state and one-off events through ValueHolder4 fields
 * that the view observes. loadRecentList checks locally stored bills and connectivity, then starts
 * a request and passes itself and the tag "recent_list" to its TrackedRequest. onResponse ignores
 * other tags. onRequestFinished shows its dialog only for that tag, but always emits an
 * unauthorized or error event. Selection changes from the pack list are routed to one of two
 * events by their boolean flag.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import android.app.Application;
import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.List;

public class RecentListViewModel extends BaseAndroidViewModel implements BillResultListener, PackListView {
    public final ValueHolder4 loading;
    public final ValueHolder4 emptyList = new ValueHolder4();
    public final ValueHolder4 listLoaded = new ValueHolder4();
    public final ValueHolder4 networkErrorEvent = new ValueHolder4();
    public final ValueHolder4 errorDialogEvent;
    public final ValueHolder4 connectionEvent = new ValueHolder4();
    public final ValueHolder4 errorEvent;
    public final ValueHolder4 primaryEvent = new ValueHolder4();
    public final ValueHolder4 secondaryEvent = new ValueHolder4();
    public final ValueHolder4 itemsLiveData = new ValueHolder4();
    public final ValueHolder4 unauthorizedEvent;
    public final LocalStore localStore;

    public RecentListViewModel(Application application) {
        super(application);
        this.loading = new ValueHolder4();
        this.errorDialogEvent = new ValueHolder4();
        this.errorEvent = new ValueHolder4();
        this.unauthorizedEvent = new ValueHolder4();
        this.localStore = new LocalStore(application.getApplicationContext());
    }

    @Override
    public final void onSelectionChanged(boolean z6, PackFilter packFilter) {
        // True routes the filter to primaryEvent, false to secondaryEvent.
        if (z6) {
            this.primaryEvent.setValue(packFilter);
        } else {
            this.secondaryEvent.setValue(packFilter);
        }
    }

    @Override
    public final void setLoading(boolean z6) {
        this.loading.setValue(Boolean.valueOf(z6));
    }

    @Override
    public final void showErrorMessage(String str) {
        // Dialogs raised from the view layer are posted as non-dismissible, unlike the
        // request-failure dialogs.
        showErrorDialog(getStringById(R.string.error_str), str, false);
    }

    @Override
    public final void onResponse(String str, int i4, Object obj) {
        this.loading.setValue(Boolean.FALSE);
        // Only the tagged request with a non-null list counts, and only status 200 publishes
        // anything; for other statuses only the loading flag is cleared.
        if ("recent_list".equals(str) && obj != null) {
            List list = (List) obj;
            if (i4 != 200) {
                return;
            }
            // An empty list raises emptyList and leaves itemsLiveData unchanged; a non-empty list
            // sets both listLoaded and the items.
            if (list.isEmpty()) {
                this.emptyList.setValue(Boolean.TRUE);
            } else {
                this.listLoaded.setValue(Boolean.TRUE);
                this.itemsLiveData.setValue(list);
            }
        }
    }

    @Override
    public final void onRequestFinished(int i4, String str, List list) {
        // Every failure is logged to analytics with its status code and tag before any UI event is
        // raised.
        Tracker tracker = Analytics.getTracker();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.EVENT);
        analyticsEvent.addParams(ScreenName.INTERNET_PACKAGE_MAIN, String.valueOf(i4), str);
        ((DefaultTracker) tracker).track(analyticsEvent);
        Boolean bool = Boolean.FALSE;
        this.loading.setValue(bool);
        if ("recent_list".equals(str)) {
            Application application = this.application;
            // Status -1 or 599 and above always shows the generic unexpected-error text with the
            // code; for example, 500 uses the server's messages and 600 does not.
            if (i4 >= 599 || i4 == -1) {
                showErrorDialog(getStringById(R.string.error_str), ViewUtils2.resolveString(application, application, getStringById(R.string.error_un_expected), i4), true);
            } else {
                // The last reported error message is the one shown.
                String message = "";
                for (ErrorDetail errorDetail : (List<ErrorDetail>) list) {
                    message = errorDetail.getMessage();
                }
                // When the list had no entries or the last message was empty, the generic text is
                // used.
                if (!message.isEmpty()) {
                    showErrorDialog(getStringById(R.string.error_str), ViewUtils2.resolveString(application, application, message, i4), true);
                } else {
                    showErrorDialog(getStringById(R.string.error_str), ViewUtils2.resolveString(application, application, getStringById(R.string.error_un_expected), i4), true);
                }
            }
        }
        // This runs for every tag: 401 raises unauthorizedEvent, and any other code posts a
        // generic PaymentResult2 to errorEvent on top of any dialog above.
        if (i4 == 401) {
            this.unauthorizedEvent.setValue(Boolean.TRUE);
        } else {
            String title = getStringById(R.string.error_str);
            String message = getStringById(R.string.error_un_expected);
            this.errorEvent.setValue(new PaymentResult2(title, message, new Callback(false, false)));
        }
        this.loading.setValue(Boolean.FALSE);
    }

    public final void loadRecentList(String str) {
        // With no stored bills, the request is skipped and connectionEvent is raised instead.
        if (new BillStore().getSnapshot().getItems().isEmpty()) {
            this.connectionEvent.setValue(Boolean.TRUE);
            return;
        }
        boolean networkAvailable = isNetworkAvailable();
        ValueHolder4 networkErrorEvent = this.networkErrorEvent;
        Context context = this.application;
        if (networkAvailable) {
            this.loading.setValue(Boolean.TRUE);
            context.getClass();
            // When online, the network error event is posted with false to clear it before the
            // request starts.
            ViewUtils2.postBoolEvent(false, context.getString(R.string.error_not_found_network), networkErrorEvent);
            // An empty str fetches all recent payments, and any other value is passed to
            // getRecentPayments; the call runs on the IO dispatcher and delivers on the main
            // scheduler.
            this.localStore.getClass();
            (str.equals("") ? ((RecentPaymentsApi) HeaderKey.getInstance(ApiConfig.UrlKey.GENERAL_URL_KEY.key).createService(RecentPaymentsApi.class)).getAllRecentPayments()
                    : ((RecentPaymentsApi) HeaderKey.getInstance(ApiConfig.UrlKey.GENERAL_URL_KEY.key).createService(RecentPaymentsApi.class)).getRecentPayments(str))
                    .subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler())
                    .subscribe(new TrackedRequest(this, this, null, "recent_list"));
            return;
        }
        context.getClass();
        // When offline, true is posted with the no-network text and the loading flag is never set.
        ViewUtils2.postBoolEvent(true, context.getString(R.string.error_not_found_network), networkErrorEvent);
    }

    public final void showErrorDialog(String str, String str2, boolean z6) {
        // Only dismissible is set here; the other Callback fields keep their initial values.
        Callback callback = new Callback();
        callback.dismissible = z6;
        ViewUtils2.postTwoStringEvent(str, str2, callback, this.errorDialogEvent);
    }
}
