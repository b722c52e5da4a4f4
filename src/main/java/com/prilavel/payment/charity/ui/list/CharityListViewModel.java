/*
 * Loads charity lists and filter chips over the network and publishes the results as LiveData for
 * the fragment. manageBundle sets the filter type and id and fetches the chip list; getCharityList
 * then picks either the paged all-charities request (empty filterId) or one unpaged request by
 * purpose or tag, and search runs a paged text search. Each request reports back to onSuccess or
 * onError with a tag string that picks the handler. currentPage, requestType, isLastPage and
 * isLoading are shared with the scroll listener. filterType and filterId are dereferenced
 * throughout, so manageBundle must run first with a bundle.
 */
package com.prilavel.payment.charity.ui.list;

import unnamed.Analytics2;
import static com.prilavel.payment.charity.ui.list.CharityListCallback.CALL_LIST_CHARITY_ALL;
import static com.prilavel.payment.charity.ui.list.CharityListCallback.CALL_LIST_CHARITY_BY_PURPOSE;
import static com.prilavel.payment.charity.ui.list.CharityListCallback.CALL_LIST_CHARITY_BY_TAG;
import static com.prilavel.payment.charity.ui.list.CharityListCallback.CALL_LIST_CHARITY_PURPOSE;
import static com.prilavel.payment.charity.ui.list.CharityListCallback.CALL_LIST_CHARITY_TAG;
import static com.prilavel.payment.charity.ui.list.CharityListCallback.CALL_SEARCH_CHARITY;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import payment.callback.ApiCallback;
import charity.CharityUrls;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;
import com.prilavel.payment.charity.data.model.CharityTagModel;
import com.prilavel.payment.charity.data.remote.CharityApi;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.main.CharityArgKey;
import com.prilavel.payment.charity.ui.provinces.ProvinceListFragment;
import com.prilavel.payment.webservice.model.APIError;
import ui.error.ErrorState;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;
import dialog.DialogOptions;
import app.storage2.MigrationManager;
import app.task.TaskData;

import java.util.ArrayList;
import java.util.List;

public class CharityListViewModel extends BaseViewModel implements ApiCallback {

    /**
     * These strings must match the tags CharityListCallback passes to RequestCallback, or
     * responses fall through unhandled.
     */
    private static final String CHARITY_LIST_REQUEST = "charityList";
    private static final String TAG_FILTER_REQUEST = "filter_tag_list";
    private static final String PURPOSE_FILTER_REQUEST = "filter_niyat_list";
    private static final int PAGE_START = 0;
    /**
     * Page size; the offset is currentPage times this, e.g. page 2 asks from offset 40.
     */
    private static final int DEFAULT_LIMIT = 20;
    /**
     * Tells manageCharityList whether a response is a page of the paged list or one complete
     * filtered list.
     */
    private static final int ALL_FILTER_REQUEST_TYPE = 0,
            OTHER_FILTERS_REQUEST_TYPE = 1;
    private final MutableLiveData<Fragment> navigator = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    private final MutableLiveData<List<FilterItem>> filtersList = new MutableLiveData<>();
    /**
     * Receives each page of the all or search list; filtered results go to the next LiveData
     * instead.
     */
    private final MutableLiveData<List<CharityModel>> allFilterCharityList = new MutableLiveData<>();
    private final MutableLiveData<List<CharityModel>> otherFiltersCharityList = new MutableLiveData<>();
    private final MutableLiveData<ErrorState> showInternetError = new MutableLiveData<>();
    private final MutableLiveData<TaskData> showErrorMessage = new MutableLiveData<>();
    private final MutableLiveData<String> inPageMassage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> clearList = new MutableLiveData<>();
    private final MutableLiveData<Integer> updateFilterSelection = new MutableLiveData<>();
    private final CharityUrls repository;
    /**
     * Chips from the latest filter response, where position 0 is the "All" entry; updateFilter
     * indexes into it and retry refetches filters while it is empty.
     */
    private List<FilterItem> filterModelList = new ArrayList<>();
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int requestType = OTHER_FILTERS_REQUEST_TYPE;
    private int currentPage = PAGE_START;
    private String purposeId;
    private String filterType;
    private String searchWord = "";
    /**
     * Lets the search analytics event fire at most once per view model.
     */
    private boolean isSendFirebaseLog = false;
    private String filterId;
    private int filterPosition;

    public CharityListViewModel(Application application) {
        super(application);

        repository = new CharityUrls();
    }

    private void addAllFilterToStartOfPurposeFilters(List<CharityPurposesModel> tagModelList) {
        // Prepends an "All" entry with an empty id, which is the value getCharityList treats as
        // "no filter".
        tagModelList.add(0, new CharityPurposesModel("", getString(R.string.all_filter), ""));
    }

    private void addAllFilterToStartOfTagFilters(List<CharityTagModel> charityPurposesModels) {
        charityPurposesModels.add(0, new CharityTagModel("", getString(R.string.all_filter), "", ""));
    }

    /**
     * Passes both the server text and the response code to MigrationManager.buildLabel.
     */
    private String buildErrorMessage(String messagePaymentServer, int responseCode) {
        return MigrationManager.getInstance(getApplication())
                .buildLabel(messagePaymentServer, responseCode);
    }

    /**
     * Runs on the IO scheduler and delivers on the main thread, so LiveData setValue in the
     * callbacks is legal.
     */
    private void callAllCharityList(int offset) {
        CharityApi charityApi = repository.getCharityUrl().createService(CharityApi.class);
        charityApi.callCharityList(DEFAULT_LIMIT, offset)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CharityListCallback(this, this, CALL_LIST_CHARITY_ALL, false));
    }

    /**
     * Purpose and tag lists take no limit or offset; each response is the complete filtered list.
     */
    private void callListByPurpose(String purposeId) {
        CharityApi charityApi = repository.getCharityUrl().createService(CharityApi.class);
        charityApi.callCharityListByPurpose(purposeId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CharityListCallback(this, this, CALL_LIST_CHARITY_BY_PURPOSE, false));
    }

    private void callListByTag(String tagId) {
        CharityApi charityApi = repository.getCharityUrl().createService(CharityApi.class);
        charityApi.callCharityListByTag(tagId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CharityListCallback(this, this, CALL_LIST_CHARITY_BY_TAG, false));
    }

    /**
     * Uses the three-argument callback so the response is tagged as a filter-list request.
     */
    private void callPurposeFilterList() {
        CharityApi charityApi = repository.getCharityUrl().createService(CharityApi.class);
        charityApi.callCharityPurpose()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CharityListCallback(this, this, CALL_LIST_CHARITY_PURPOSE));
    }

    /**
     * Checks connectivity itself because search() and the scroll listener reach it without passing
     * through getCharityList.
     */
    private void callSearchCharity(int offset, String search) {
        if (isNetworkConnected()) {
            setShowInternetError(false, "");
            showLoading(true);
            CharityApi charityApi = repository.getCharityUrl().createService(CharityApi.class);
            charityApi.callSearchCharityList(search, DEFAULT_LIMIT, offset)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CharityListCallback(this, this, CALL_SEARCH_CHARITY, false));
        } else {
            showLoading(false);
            setShowInternetError(true, getApplication().getString(R.string.no_internet_error));
        }
    }

    private void callTagFilterList() {
        CharityApi charityApi = repository.getCharityUrl().createService(CharityApi.class);
        charityApi.callCharityTag()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CharityListCallback(this, this, CALL_LIST_CHARITY_TAG));
    }

    /**
     * Builds chips and marks the one whose id equals filterId as selected, recording its index. An
     * empty filterId matches the prepended "All" at index 0. If nothing matches, filterPosition
     * keeps its previous value.
     */
    private List<FilterItem> convertPurposeToFilterChipsModel(List<CharityPurposesModel> charityPurposesModels) {
        filterModelList = new ArrayList<>();
        for (int i = 0; i < charityPurposesModels.size(); i++) {
            if (filterId.equals(charityPurposesModels.get(i).getId())) {
                filterPosition = i;
                filterModelList.add(new FilterItem(charityPurposesModels.get(i).getName(),
                        charityPurposesModels.get(i).getId(), true));
            } else {
                filterModelList.add(new FilterItem(charityPurposesModels.get(i).getName(),
                        charityPurposesModels.get(i).getId(), false));
            }
        }
        return filterModelList;
    }

    /**
     * Same matching as the purpose conversion, for tag models.
     */
    private List<FilterItem> convertToFilterChipsModel(List<CharityTagModel> charityTagModels) {
        filterModelList = new ArrayList<>();
        for (int i = 0; i < charityTagModels.size(); i++) {
            if (filterId.equals(charityTagModels.get(i).getId())) {
                filterPosition = i;
                filterModelList.add(new FilterItem(charityTagModels.get(i).getName(),
                        charityTagModels.get(i).getId(), true));
            } else {
                filterModelList.add(new FilterItem(charityTagModels.get(i).getName(),
                        charityTagModels.get(i).getId(), false));
            }
        }
        return filterModelList;
    }

    private void getCharityListForAllFilter() {
        // Set before the request so its response is handled as a page.
        requestType = ALL_FILTER_REQUEST_TYPE;
        callAllCharityList(currentPage * DEFAULT_LIMIT);
    }

    private void getCharityListForOtherFilters() {
        requestType = OTHER_FILTERS_REQUEST_TYPE;
        // Any filter type other than "purpose" (ignoring case) requests by tag.
        if (filterType.equalsIgnoreCase(CharityListFilterType.PURPOSE_FILTER.value)) {
            callListByPurpose(filterId);
        } else {
            callListByTag(filterId);
        }
    }

    private void getFilterList() {
        if (isNetworkConnected()) {
            // Only "acting" loads tag chips; every other filter type loads purpose chips.
            if (filterType.equalsIgnoreCase(CharityListFilterType.TAG_FILTER.value)) {
                callTagFilterList();
            } else {
                callPurposeFilterList();
            }
        } else {
            showLoading(false);
            setShowInternetError(true, getApplication().getString(R.string.no_internet_error));
        }
    }

    private void getSearchedCharityList() {
        // Search results page like the all list, so they share ALL_FILTER_REQUEST_TYPE and the
        // same LiveData.
        requestType = ALL_FILTER_REQUEST_TYPE;
        callSearchCharity(currentPage * DEFAULT_LIMIT, searchWord);
    }

    @Override
    public void onError(List errors, int message, String tag) {
        // Loading is cleared on every failure, whatever the tag.
        showLoading(false);
        // A failed filter request still publishes chips holding only "All", so the chip row is
        // never left empty.
        if (CHARITY_LIST_REQUEST.equals(tag)) {
            handelError(errors, message);
        } else if (TAG_FILTER_REQUEST.equals(tag)) {
            manageTagList(new ArrayList<>());
        } else if (PURPOSE_FILTER_REQUEST.equals(tag)) {
            managePurposeList(new ArrayList<>());
        }
    }

    @Override
    public void onSuccess(Object object, int status, String tag) {
        showLoading(false);
        // Tags outside these three are ignored.
        switch (tag) {
            case CHARITY_LIST_REQUEST:
                manageCharityList((List<CharityModel>) object, status);
                break;
            case TAG_FILTER_REQUEST:
                manageTagList((List<CharityTagModel>) object);
                break;
            case PURPOSE_FILTER_REQUEST:
                managePurposeList((List<CharityPurposesModel>) object);
                break;
        }
    }

    private void handelError(List errors, int message) {
        // Codes of 599 and above, or -1, always get the default text; otherwise the server message
        // is used if present.
        if (message >= 599 || message == -1) {
            setDialogMessage(getString(R.string.error_title), buildErrorMessage(getString(R.string.error_message_default), message), true);
        } else {
            String messagePaymentServer = "";
            // Only the last error's message survives, e.g. messages "a" then "b" give "b".
            for (APIError ds : ((List<APIError>) errors)) {
                messagePaymentServer = ds.getMessage();
            }
            if (messagePaymentServer.length() > 0) {
                setDialogMessage(getString(R.string.error_title), buildErrorMessage(messagePaymentServer, message), true);
            } else {
                setDialogMessage(getString(R.string.error_title), buildErrorMessage(getString(R.string.error_message_default), message), true);
            }
        }
    }

    private void manageCharityList(List<CharityModel> charityModels, int status) {
        // Any status other than 200 changes nothing.
        if (status == 200) {
            // A filtered response either replaces the list wholesale or, when empty, shows the
            // empty-page message.
            if (requestType == OTHER_FILTERS_REQUEST_TYPE) {
                if (charityModels != null && !charityModels.isEmpty()) {
                    otherFiltersCharityList.setValue(charityModels);
                } else {
                    setInPageMassage(getString(R.string.charity_list_empty));
                }
            } else {
                if (charityModels != null && !charityModels.isEmpty()) {
                    // Only the first non-empty page clears earlier items; an empty first page
                    // shows the empty message without clearing.
                    if (currentPage == PAGE_START) {
                        setClearList();
                    }
                    allFilterCharityList.setValue(charityModels);
                    isLastPage = false;
                } else {
                    // Any empty page ends paging. A short page such as 7 items still leaves
                    // isLastPage false, so one more request is needed to find the end.
                    if (currentPage == PAGE_START) {
                        setInPageMassage(getString(R.string.charity_list_empty));
                        isLastPage = true;
                    } else {
                        isLastPage = true;
                    }
                }
            }
        }
    }

    private void managePurposeList(List<CharityPurposesModel> charityPurposesModels) {
        List<CharityPurposesModel> tmp;
        // Copies the response so inserting "All" never changes the caller's list; null is treated
        // as empty.
        if (charityPurposesModels != null) {
            tmp = new ArrayList<>(charityPurposesModels);
        } else {
            tmp = new ArrayList<>();
        }
        addAllFilterToStartOfPurposeFilters(tmp);
        setFiltersList(convertPurposeToFilterChipsModel(tmp));
    }

    private void manageTagList(List<CharityTagModel> charityTagModels) {
        List<CharityTagModel> tmp;
        if (charityTagModels != null) {
            tmp = new ArrayList<>(charityTagModels);
        } else {
            tmp = new ArrayList<>();
        }
        addAllFilterToStartOfTagFilters(tmp);
        setFiltersList(convertToFilterChipsModel(tmp));
    }

    private void setClearList() {
        clearList.setValue(true);
    }

    private void setDialogMessage(String title, String message, boolean isShowPositiveButton) {
        // Every caller passes true, so the dialog's finishOnClose is set.
        DialogOptions missedCallOptions = new DialogOptions();
        missedCallOptions.finishOnClose = isShowPositiveButton;
        showErrorMessage.setValue(new TaskData(missedCallOptions, title, message));
    }

    private void setFiltersList(List<FilterItem> filters) {
        filtersList.setValue(filters);
    }

    private void setInPageMassage(String message) {
        inPageMassage.setValue(message);
    }

    private void setShowInternetError(boolean status, String message) {
        ErrorState errorState = new ErrorState(status, message);
        showInternetError.setValue(errorState);
    }

    private void showLoading(boolean status) {
        // Kept in a plain field too, so the scroll listener can read it synchronously.
        isLoading = status;
        showLoading.setValue(status);
    }

    private void updateFilter(int position) {
        // filterId is set first because updateTagAndPurpose reads it; the page is reset so the
        // next paged request starts at offset 0.
        filterId = filterModelList.get(position).value;
        updateTagAndPurpose();
        filterPosition = position;
        currentPage = PAGE_START;
    }

    private void updateTagAndPurpose() {
        // purposeId is kept only for purpose filters and is handed to the detail and province
        // screens.
        if (filterType.equalsIgnoreCase(CharityListFilterType.TAG_FILTER.value)) {
            purposeId = "";
        } else {
            purposeId = filterId;
        }
    }

    // Accessors used by the pagination scroll listener
    boolean isLastPage() {
        return isLastPage;
    }

    boolean isLoading() {
        return isLoading;
    }

    int getCurrentPage() {
        return currentPage;
    }

    void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    String getFilterId() {
        return filterId;
    }

    String getSearchWord() {
        return searchWord;
    }

    void runSearchedCharityList() {
        getSearchedCharityList();
    }

    public MutableLiveData<Boolean> clearList() {
        return clearList;
    }

    /**
     * While a search word is set, the chip choice is stored but the displayed results are not
     * reloaded.
     */
    public void clickOnChipsFilter(int position) {
        updateFilter(position);
        if (searchWord.isEmpty()) {
            getCharityList();
        }
    }

    public MutableLiveData<List<CharityModel>> getAllFilterCharityList() {
        return allFilterCharityList;
    }

    /**
     * Clears any earlier internet error and shows loading before picking the request; an empty
     * filterId means the paged all-charities list.
     */
    public void getCharityList() {
        if (isNetworkConnected()) {
            setShowInternetError(false, "");
            showLoading(true);
            if (filterId.isEmpty()) {
                getCharityListForAllFilter();
            } else {
                getCharityListForOtherFilters();
            }
        } else {
            showLoading(false);
            setShowInternetError(true, getApplication().getString(R.string.no_internet_error));
        }
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    public MutableLiveData<List<FilterItem>> getFiltersList() {
        return filtersList;
    }

    public MutableLiveData<Fragment> getNavigator() {
        return navigator;
    }

    public MutableLiveData<List<CharityModel>> getOtherFiltersCharityList() {
        return otherFiltersCharityList;
    }

    public RecyclerView.OnScrollListener getScrollListener() {
        // Each call returns a new listener, all reading this view model's state.
        return new CharityListScrollListener(this);
    }

    public MutableLiveData<Integer> getUpdateFilterSelection() {
        return updateFilterSelection;
    }

    public MutableLiveData<String> inPageMessage() {
        return inPageMassage;
    }

    public void initPageData() {
        // purposeId must reflect the bundle's filter before any list is requested.
        updateTagAndPurpose();
        getFilterList();
    }

    public MutableLiveData<ErrorState> internetError() {
        return showInternetError;
    }

    public MutableLiveData<Boolean> loading() {
        return showLoading;
    }

    public void manageBundle(Bundle bundle) {
        if (bundle != null) {
            // Missing keys default to "", meaning no filter; a null bundle leaves both fields as
            // they were.
            filterType = bundle.getString(CharityArgKey.CHARITY_FILTER_TYPE_KEY.getKey(), "");
            filterId = bundle.getString(CharityArgKey.CHARITY_FILTER_ID_KEY.getKey(), "");
        }
        initPageData();
    }

    public void onCharityItemClick(CharityModel charityModel) {
        String charityId;
        // A charity with more than one province opens the province list; otherwise details open
        // with the first province id, or "" when there is none.
        if (charityModel.getProvinces() != null && charityModel.getProvinces().size() > 1) {
            navigator.setValue(ProvinceListFragment.getInstance(charityModel, purposeId));
        } else {
            charityId = charityModel.getProvinces() != null && !charityModel.getProvinces().isEmpty() ?
                    charityModel.getProvinces().get(0).getId() : "";
            navigator.setValue(CharityDetailFragment.newInstance(charityModel, purposeId, charityId));
        }
    }

    public void resetCurrentPage() {
        currentPage = PAGE_START;
    }

    public void resetSearchWord() {
        searchWord = "";
    }

    public void retry() {
        // Filters are refetched only if no chips were built; the charity list is always reloaded.
        if (filterModelList == null || filterModelList.isEmpty()) {
            getFilterList();
        }
        getCharityList();
    }

    public void search(String searchText) {
        searchWord = searchText;
        // Searching drops any selected filter back to chip 0, the "All" entry, and tells the
        // fragment to select it; this needs filterModelList to be non-empty.
        if (!filterId.isEmpty()) {
            updateFilter(0);
            updateFilterSelection.setValue(filterPosition);
        }
        currentPage = PAGE_START;
        // Three or more characters search. One or two, e.g. "ab", only store the word and reset
        // the page and filter. Empty text reloads the default list.
        if (!TextUtils.isEmpty(searchText) && searchText.length() >= 3) {
            if (!isSendFirebaseLog) {
                Bundle b = new Bundle();
                b.putString("click", "search");
                Analytics2.logClickEvent("Charity", "Page", b);
                isSendFirebaseLog = true;
            }
            getSearchedCharityList();
        } else if (TextUtils.isEmpty(searchText)) {
            getCharityList();
        }
    }

    public MutableLiveData<TaskData> showDialogMessage() {
        return showErrorMessage;
    }
}
