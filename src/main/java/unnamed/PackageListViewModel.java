/*
 * Screen state for the internet package list, updated through CardCallback. onError logs a timeout
 * error to analytics and raises the error flag; onResponse posts the full list and a filtered list
 * for "listRequest" responses, then clears the error. messageResId is always set before errorState
 * is posted, so observers of errorState read the matching message.
 */
package unnamed;

import android.app.Application;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class PackageListViewModel extends BaseViewModel implements CardCallback {

    public final SingleLiveEvent listData = new SingleLiveEvent();
    public final SingleLiveEvent filteredList = new SingleLiveEvent();
    public final SingleLiveEvent loading = new SingleLiveEvent();
    public final SingleLiveEvent errorState = new SingleLiveEvent();
    public final SingleLiveEvent noData = new SingleLiveEvent();
    public PeriodOptions repository;
    public int messageResId;
    public final ApiHelper connectivityTracker = new ApiHelper();

    public PackageListViewModel(Application application) {
        super(application);
    }

    @Override
    public void onError(int code, String requestType, List data) {
        AnalyticsTracker tracker = Analytics.getInstance();
        AnalyticsEvent2 event = new AnalyticsEvent2(EventType.EVENT);
        // Logs the screen, the status code as text, the request type and the timeout message,
        // whatever the code was.
        event.setErrorInfo(
                ScreenName.INTERNET_PACKAGE_LIST,
                String.valueOf(code),
                requestType,
                getString(R.string.error_timeout_http)
        );
        ((AnalyticsTrackerImpl) tracker).log(event);
        loading.i(false);

        // The timeout message is used for every error code.
        messageResId = R.string.error_timeout_http;
        errorState.i(true);
    }

    @Override
    public void onResponse(String requestType, final int statusCode, Object resultObject) {

        loading.i(false);
        final uz4 errorState = this.errorState;
        try {
            if (requestType.equals("listRequest")) {
                listData.i((List) resultObject);
                List filteredList = new ArrayList<>();
                // Expects resultObject to be a list of SortItem; if it is not, the cast throws and
                // the catch below reports an unexpected error.
                for (SortItem sortItem : (List<SortItem>) resultObject) {
                    if (sortItem.getExtraInfo() != null) {
                        filteredList.add(sortItem);
                    }
                }
                // An empty filtered list is not posted, so filteredList observers keep their
                // previous value when no item has extra info.
                if (!filteredList.isEmpty()) {
                    this.filteredList.i(filteredList);
                }
            }

            // Runs for every request type, not only "listRequest", so any successful response
            // clears the error state.
            messageResId = R.string.empty_message;
            errorState.i(false);

        } catch (Exception e) {
            messageResId = R.string.error_un_expected;
            errorState.i(true);
        }
    }

}
