/*
 * Drives a paged, filterable list of charities. Requests go through CharityApi on the IO
 * dispatcher and are observed on the main scheduler, and each outcome comes back through the
 * BillResultListener callbacks, keyed by a request name. loadCharities, searchCharities and
 * loadFilters start the requests, and onSuccess and onFailure route each result by key into the
 * LiveData fields the screen observes. requestMode, pageIndex, filterType and filterValue are
 * shared between the request methods and the callbacks. filterValue must therefore be non-null
 * before loadCharities or a filter callback runs, and filterType must be set before a filtered
 * load or loadFilters.
 */
package unnamed;

import com.prilavel.payment.charity.data.remote.CharityApi;

import android.app.Application;
import android.content.Context;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;

import java.util.ArrayList;
import java.util.List;

public class CharityListViewModel extends BaseAndroidViewModel implements BillResultListener {
    public final ApiFactory apiFactory;
    public final BooleanLiveData emptyListLiveData = new BooleanLiveData();
    public final BooleanLiveData errorDialogLiveData = new BooleanLiveData();
    public final BooleanLiveData filterListLiveData = new BooleanLiveData();
    public final BooleanLiveData firstPageLiveData = new BooleanLiveData();
    public final BooleanLiveData hasMoreLiveData = new BooleanLiveData();
    public final BooleanLiveData initialStateLiveData = new BooleanLiveData();
    public final BooleanLiveData loadingLiveData = new BooleanLiveData();
    public final BooleanLiveData messageLiveData = new BooleanLiveData();
    public final BooleanLiveData nextPageLiveData = new BooleanLiveData();
    public final BooleanLiveData refreshLiveData = new BooleanLiveData();
    /**
     * Rebuilt from scratch by each filter callback. It holds FilterItem2 entries whose first
     * element is always the prepended all-filter entry.
     */
    public ArrayList filterItems = new ArrayList<>();
    public String filterTitle;
    public String filterType;
    public String filterValue;
    public String searchText = "";
    public boolean searched = false;
    /**
     * Index in filterItems of the entry whose id equals filterValue. It is left unchanged when no
     * entry matches.
     */
    public int selectedIndex;
    /**
     * Set only by onSuccess for mode-0 results: true once a page comes back empty, false after a
     * non-empty page.
     */
    public boolean endReached = false;
    public boolean loading = false;
    /**
     * 1 marks a filtered, unpaged request whose result goes to firstPageLiveData. 0 marks a paged
     * or search request whose result goes to nextPageLiveData. The request methods set it before
     * the callback reads it.
     */
    public int requestMode = 1;
    /**
     * Multiplied by 20 to give the request offset. onSuccess treats page 0 specially for the empty
     * and has-more signals.
     */
    public int pageIndex = 0;

    public CharityListViewModel(Application application) {
        super(application);
        this.apiFactory = new ApiFactory();
    }

    /**
     * For charityList failures, shows an error dialog. A status below 599 other than -1 lets the
     * server's detail message be used, and when several ErrorDetail entries arrive the last one's
     * message wins. An empty message, a status of 599 or more, or -1 falls back to the generic
     * unexpected-error string. Filter failures instead publish an empty filter list, so the screen
     * still gets the single all-filter entry.
     */
    @Override
    public void onFailure(int statusCode, String key, List list) {
        // Cleared first, so every failure ends the loading state whatever its key.
        setLoading(false);
        if ("charityList".equals(key)) {
            if (statusCode < 599 && statusCode != -1) {
                String message = "";
                for (ErrorDetail errorDetail : (List<ErrorDetail>) list) {
                    message = errorDetail.getMessage();
                }
                if (message.length() > 0) {
                    showErrorDialog(getStringById(R.string.error_str), ViewUtils2.resolveString(this.application, this.application, message, statusCode));
                    return;
                }
            }
            showErrorDialog(getStringById(R.string.error_str), ViewUtils2.resolveString(this.application, this.application, getStringById(R.string.error_un_expected), statusCode));
        } else if ("filter_tag_list".equals(key)) {
            setTagFilters(new ArrayList<>());
        } else if ("filter_niyat_list".equals(key)) {
            setNiyatFilters(new ArrayList<>());
        }
    }

    /**
     * Copies the list so that the insert at index 0 never touches the caller's list; null becomes
     * an empty list. Each entry becomes a FilterItem2 marked selected when its id equals
     * filterValue. For example, with ids "", "a", "b" and filterValue "b", selectedIndex becomes 2
     * and only the third item is selected.
     */
    public void setNiyatFilters(List<CharityPurposesModel> list) {
        List items;
        if (list != null) {
            items = new ArrayList<>(list);
        } else {
            items = new ArrayList<>();
        }
        items.add(0, new CharityPurposesModel("", getStringById(R.string.allFilter), ""));
        this.filterItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (this.filterValue.equals(((CharityPurposesModel) items.get(i)).getId())) {
                this.selectedIndex = i;
                this.filterItems.add(new FilterItem2(((CharityPurposesModel) items.get(i)).getName(), ((CharityPurposesModel) items.get(i)).getId(), true));
            } else {
                this.filterItems.add(new FilterItem2(((CharityPurposesModel) items.get(i)).getName(), ((CharityPurposesModel) items.get(i)).getId(), false));
            }
        }
        this.filterListLiveData.setValue(this.filterItems);
    }

    /**
     * Builds the list the same way as setNiyatFilters, but from CharityTagModel entries with a
     * four-argument all-filter entry.
     */
    public void setTagFilters(List<CharityTagModel> list) {
        List items;
        if (list != null) {
            items = new ArrayList<>(list);
        } else {
            items = new ArrayList<>();
        }
        items.add(0, new CharityTagModel("", getStringById(R.string.allFilter), "", ""));
        this.filterItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (this.filterValue.equals(((CharityTagModel) items.get(i)).getId())) {
                this.selectedIndex = i;
                this.filterItems.add(new FilterItem2(((CharityTagModel) items.get(i)).getName(), ((CharityTagModel) items.get(i)).getId(), true));
            } else {
                this.filterItems.add(new FilterItem2(((CharityTagModel) items.get(i)).getName(), ((CharityTagModel) items.get(i)).getId(), false));
            }
        }
        this.filterListLiveData.setValue(this.filterItems);
    }

    /**
     * Only a 200 status publishes charityList data; any other status is ignored once loading is
     * cleared. In mode 1, a null or empty list posts the empty message and a non-empty one goes to
     * firstPageLiveData. In mode 0, an empty page posts the empty message only on page 0 and sets
     * endReached. A non-empty mode-0 page signals hasMore on page 0, goes to nextPageLiveData and
     * clears endReached. Filter keys hand the result to the matching filter builder.
     */
    @Override
    public void onSuccess(String key, int statusCode, Object result) {
        setLoading(false);
        switch (key) {
            case "charityList": {
                List list = (List) result;
                if (statusCode == 200) {
                    if (this.requestMode == 1) {
                        if (list == null || list.isEmpty()) {
                            BooleanLiveData booleanLiveData = this.emptyListLiveData;
                            booleanLiveData.setValue(getStringById(R.string.empty_charity_list));
                            return;
                        }
                        this.firstPageLiveData.setValue(list);
                    } else if (list == null || list.isEmpty()) {
                        if (this.pageIndex == 0) {
                            this.emptyListLiveData.setValue(getStringById(R.string.empty_charity_list));
                        }
                        this.endReached = true;
                    } else {
                        if (this.pageIndex == 0) {
                            this.hasMoreLiveData.setValue(Boolean.TRUE);
                        }
                        this.nextPageLiveData.setValue(list);
                        this.endReached = false;
                    }
                }
                break;
            }
            case "filter_tag_list":
                setTagFilters((List) result);
                break;
            case "filter_niyat_list":
                setNiyatFilters((List) result);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps title and message with a Callback flagged showError and posts them to
     * errorDialogLiveData through ViewUtils2.
     */
    public void showErrorDialog(String title, String message) {
        Callback callback = new Callback();
        callback.showError = true;
        ViewUtils2.postTwoStringEvent(title, message, callback, this.errorDialogLiveData);
    }

    /**
     * With the network up, clears any shown message, sets loading, then picks the request by
     * filterValue. Every result arrives under the charityList key. Without a network, loading is
     * cleared and the network error message is shown.
     */
    public void loadCharities() {
        if (isNetworkAvailable()) {
            showMessage("", false);
            setLoading(true);
            if (this.filterValue.isEmpty()) {
                this.requestMode = 0;
                // Unfiltered loads page by 20: pageIndex 3 requests 20 items at offset 60.
                int i = this.pageIndex * 20;
                ((CharityApi) ApiFactory.getInstance().create(CharityApi.class)).getCharities(20, i).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new CharityListCallback(this, this, null, "charityList"));
                return;
            }
            this.requestMode = 1;
            // A filtered load is a single unpaged fetch. It goes by purpose when filterType
            // matches PURPOSE_FILTER ignoring case, and by tag in every other case.
            if (this.filterType.equalsIgnoreCase(CharityListFragment.FilterType.PURPOSE_FILTER.value)) {
                ((CharityApi) ApiFactory.getInstance().create(CharityApi.class)).getCharitiesByPurpose(this.filterValue).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new ForwardingCallback2(this, this, null, "charityList"));
                return;
            }
            ((CharityApi) ApiFactory.getInstance().create(CharityApi.class)).getCharitiesByTag(this.filterValue).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new CharityTagCallback(this, this, null, "charityList"));
        } else {
            setLoading(false);
            Context context = this.application;
            context.getClass();
            showMessage(context.getString(R.string.error_not_found_network), true);
        }
    }

    /**
     * Fetches tags when filterType matches TAG_FILTER ignoring case, and purposes otherwise.
     * Results arrive under filter_tag_list or filter_niyat_list. Unlike the list loads, this
     * method never sets loading to true, yet it clears loading when offline.
     */
    public void loadFilters() {
        if (isNetworkAvailable()) {
            if (this.filterType.equalsIgnoreCase(CharityListFragment.FilterType.TAG_FILTER.value)) {
                ((CharityApi) ApiFactory.getInstance().create(CharityApi.class)).getTags().subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new RetryCallback(this, this, null, "filter_tag_list"));
                return;
            }
            ((CharityApi) ApiFactory.getInstance().create(CharityApi.class)).getPurposes().subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new NiyatCallback(this, this, null, "filter_niyat_list"));
            return;
        }
        setLoading(false);
        Context context = this.application;
        context.getClass();
        showMessage(context.getString(R.string.error_not_found_network), true);
    }

    /**
     * Always runs in mode 0 with the same 20-item page and pageIndex*20 offset as an unfiltered
     * load, sending searchText as the query. Its results share the charityList key, so onSuccess
     * handles them exactly like a paged page. requestMode is set even when there is no network.
     */
    public void searchCharities() {
        this.requestMode = 0;
        int i = this.pageIndex * 20;
        String query = this.searchText;
        if (isNetworkAvailable()) {
            showMessage("", false);
            setLoading(true);
            ((CharityApi) ApiFactory.getInstance().create(CharityApi.class)).searchCharities(query, 20, i).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new BoundRequest2(this, this, null, "charityList"));
            return;
        }
        setLoading(false);
        Context context = this.application;
        context.getClass();
        showMessage(context.getString(R.string.error_not_found_network), true);
    }

    /**
     * Keeps the plain flag and the observed LiveData in step. Every request method and callback
     * changes loading through here.
     */
    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
        this.loadingLiveData.setValue(isLoading);
    }

    /**
     * The request methods pass an empty string with false to clear a previously shown message.
     */
    public void showMessage(String message, boolean show) {
        ViewUtils2.postBoolEvent(show, message, this.messageLiveData);
    }
}
