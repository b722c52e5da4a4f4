/*
 * Shows the stored news as a filterable, searchable list mixed with ad rows, with an empty state,
 * a selection mode for deleting items, and pull-to-refresh update checks. onCreateView builds the
 * tab filter, the recycler and the toolbar, then loads ids from NewsTable through filterNews.
 * filterNews rebuilds newsItems and calls mergeAds to splice in the ads that arrive later through
 * onApiResult. newsItems is the one list shared with NewsAdapter, so every reload clears and
 * refills it in place and then refreshes the adapter. Selection state lives in the static
 * NewsAdapter.selectionMode and the adapter's selectedItems array, and toggleDeleteMode and
 * setupDeleteMode switch the toolbar between its normal and delete forms.
 */
package unnamed;

import app.logging.ScreenName;

import app.logging.ElementType;

import dialog.WarningDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;
import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import dialog.DialogBuilder;

import androidx.fragment.app.FragmentActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.news.ui.activity.ShowNewsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NewsListFragment extends BaseFragment7 implements View.OnClickListener, InternetDialogListener, NewsItemListener,
        BillResultListener, NewsListener, FinishListener, NewsSelectionListener {
    /**
     * View binding inflated in onCreateView; every view helper below reads through it, so none of
     * them may run before onCreateView.
     */
    public NewsListBinding binding;
    public NewsTable newsDatabase;
    public NewsAdapter newsAdapter;
    public RecyclerView newsList;

    /**
     * Backing list of the adapter: news rows created from database ids plus ad rows inserted by
     * mergeAds. It is final and only cleared and refilled, so the adapter's reference to it stays
     * valid across reloads.
     */
    public final ArrayList<NewsItem> newsItems = new ArrayList<>();
    /**
     * Ads from the last ads_webservice result; it starts empty, so mergeAds returns early until
     * the first response arrives.
     */
    public List<AdsResponse> adsList = new ArrayList<>();
    public AdsTable adsHelper;
    public InfoDialog2 menuDialog;
    public LoadingDialog loadingView;
    public DialogHost contentRequest;
    public WarningDialog updateRequest;
    public NewsFilterData filterData;
    public NewsNavigator navigator;
    public TabFilterController tabFilter;
    /**
     * Holds the event bus subscriptions made in onCreateView; d() is called on it in
     * onDestroyView.
     */
    public final k71 disposables = new k71();
    /**
     * Replaced on each onCreateView; the previous one is handed to y32.a first when b() returns
     * false, and again in onDestroyView.
     */
    public as4 newsSubscription;

    // 1000 stands for all news types
    public int newsType = 1000;
    public ConfirmDialog dialogManager;

    // ─── Initialise ──────────────────────────────────────────────

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Order matters here: filterData must exist before buildFilterItems, and tabFilter and
        // newsAdapter must exist before the first filterNews call, because filterNews reads
        // tabFilter.adapter.previousIndex and refreshes newsAdapter.
        binding = NewsListBinding.inflate(getLayoutInflater());
        bindContentLayout(binding, R.layout.fragment_news_list);
        ThemeResourceManager.getInstance().applyThemeByName(getRootView(), "fragment_news_list");

        FragmentActivity ctx = hostActivity;

        filterData = new NewsFilterData(ctx);
        adsHelper = new AdsTable();
        List<FilterItem> tabsList = buildFilterItems();

        // The tab strip is made visible only when filterData supplies at least one title;
        // otherwise its layout default is kept.
        if (!tabsList.isEmpty()) {
            binding.tabFilterRecycler.setVisibility(View.VISIBLE);
        }

        // Tab filter
        tabFilter = new TabFilterController(ctx, getRootView(), tabsList,
                (position, item) -> {
                    // The callback turns the tab's string value back into newsType with
                    // Integer.parseInt, so every FilterItem value must be numeric. For the tab
                    // with value 1000, and for any other tab, filterNews gets an empty string.
                    if (position >= 0 && position < tabsList.size()) {
                        FilterItem selectedFilter = tabsList.get(position);
                        newsType = Integer.parseInt(selectedFilter.value);
                        String fValue = "";
                        if (newsType != 1000) fValue = selectedFilter.title;
                        filterNews("");
                    }
                });
        tabFilter.resetSelection();
        Drawable indicator = ThemeResourceManager.getInstance().getThemeDrawable(R.drawable.tab_filter_indicator);
        ColorStateList textColors = hc1.b(hostActivity, R.color.tab_filter_text_selector);
        TabFilterAdapter tabAdapter = tabFilter.adapter;
        // customStyle, the indicator and the color list are set on the adapter and only take
        // effect after the refresh call below.
        tabAdapter.customStyle = true;
        tabAdapter.indicatorDrawable = indicator;
        tabAdapter.textColors = textColors;
        tabAdapter.refresh();

        // Recycler setup
        newsList = getRootView().findViewById(R.id.news_list_content_recycler);
        newsList.setLayoutManager(new LinearLayoutManager(ctx));
        newsList.setHasFixedSize(true);
        // this is passed as both the item callback and the listener; toggleDeleteMode later casts
        // the adapter's listener back to NewsListFragment. A change in a row's selection calls
        // setupDeleteMode to swap the toolbar.
        newsAdapter = new NewsAdapter(ctx, newsItems, this, this,
                (adapter, selected) -> setupDeleteMode());
        newsList.setAdapter(newsAdapter);

        // DB + initial load
        if ((newsDatabase = NewsTable.getInstance()) != null) filterNews("");

        // The initial load above happens only when NewsTable.getInstance returns non-null; if it
        // returns null, newsDatabase stays null and onResume shows the error toast instead.
        setupMenu();

        // The fragment itself is the refresh listener; onClick and onFinish turn the spinner off
        // once the update check or the internet dialog has been started.
        binding.swipeRefresh.setOnRefreshListener(this);

        // Event bus subscriptions
        disposables.a(AppEventBus.getInstance().subscribe(events -> {
            // ON_NEWS_UPDATE starts a network check with the loading dialog, while ON_NEWS_SYNC
            // only reloads the list from the local database.
            if (events == InteractEvents.ON_NEWS_UPDATE) requestUpdate();
            else if (events == InteractEvents.ON_NEWS_SYNC) NewsListFragment.this.updateOnUiThread();
        }));
        disposables.a(AppEventBus.getInstance().subscribe(event -> {
        }));

        // Ads
        if (getContext() != null) {
            // The response comes back through onApiResult under the request name ads_webservice.
            new AdsRequester(this).requestAds(AdsPage.NEWS.key);
        }

        // A subscription left over from a previous view is released before being replaced, so
        // re-creating the view keeps only one.
        if (newsSubscription != null && !newsSubscription.b()) {
            y32.a(newsSubscription);
        }
        newsSubscription = AppEventBus.getInstance().subscribe(progress -> {
        });

        return getRootView();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (newsSubscription != null && !newsSubscription.b()) {
            y32.a(newsSubscription);
        }
        disposables.d();
    }

    // ─── Lifecycle ───────────────────────────────────────────────

    @Override
    public final void onResume() {
        // Without a database nothing can be shown, so a long toast is shown and onCancel is posted
        // 500 ms later. Otherwise the adapter is pointed at newsItems again and its selection
        // array is resized to the current list before redrawing.
        if (newsDatabase == null) {
            Toast.makeText(hostActivity, getStringById(R.string.error_not_found_network), Toast.LENGTH_LONG).show();
            new Handler().postDelayed(this::onCloseDialog, 500L);
        } else {
            newsAdapter.newsList = newsItems;
            newsAdapter.resizeSelection();
            newsAdapter.refresh();
        }

        // Network connectivity receiver
        IntentFilter intentFilterConnection = new IntentFilter("internet_connected_now");
        // Registered on every resume and unregistered in onPause, so connectionReceiver only
        // reacts while the fragment is in the foreground.
        LocalBroadcasts.getInstance(hostActivity).register(intentFilterConnection, connectionReceiver);

        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocalBroadcasts instance = LocalBroadcasts.getInstance(hostActivity);
        instance.unregister(connectionReceiver);
    }

    @Override
    public final void onAdsLoaded(int groupType, String groupName, List ads) {
    }

    @Override
    public final void onClick(View v) {
        // Same flow as onFinish: when online it starts requestUpdate; when offline it opens
        // SelectInternetDialog with this fragment as its listener.
        if (v.getId() == R.id.empty_list_button) {
            boolean hasInternet = IntentHelper.isOnline(hostActivity);

            if (hasInternet) requestUpdate();
            else {
                TaskType msgType = TaskType.SEND_INFO;
                SelectInternetDialog select = SelectInternetDialog.newInstance();
                select.setListener(this);
                select.prepare(msgType);
                select.show(getParentFragmentManager(), getTag());
            }
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Because mergeAds skips lists that already contain ad rows, this call only adds ads that
        // have not yet been merged and never duplicates them.
        mergeAds();
    }

    @Override
    public final void onCloseDialog() {
    }

    @Override
    public final void onRetryClickInDialogSelectInternet() {
        // Also used as the toolbar's back action in setupMenu and setupDeleteMode, so pressing
        // back starts the update check when online.
        boolean hasInternet = IntentHelper.isOnline(hostActivity);

        if (hasInternet) {
            requestUpdate();
        } else {
            TaskType msgType = TaskType.SEND_INFO;
            SelectInternetDialog select = SelectInternetDialog.newInstance();
            select.setListener(this);
            select.prepare(msgType);
            select.show(getParentFragmentManager(), getTag());
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Stores the ads returned by the ads web service and merges them into the list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onApiResult(String requestName, int status, Object result) {
        // Other request names, and results that arrive after the fragment is detached, are
        // ignored. The result is cast without a check, so it must be a List of AdsResponse. If
        // newsItems already holds ad rows, the new list is stored, but mergeAds leaves the rows
        // unchanged until filterNews rebuilds them.
        if (Objects.equals(requestName, "ads_webservice") && isAttached) {
            adsList = (List<AdsResponse>) result;
            mergeAds();
            newsAdapter.newsList = newsItems;
            newsAdapter.resizeSelection();
            newsAdapter.refresh();
        }
    }

    /**
     * Applies current search/filter parameters to the news list and refreshes the adapter.
     * Shows an empty-state view when no results are found.
     *
     * @param title search text (empty string = no search)
     */
    public final void filterNews(String title) {
        // The query is normalized before searching: every occurrence of string resource y2 becomes
        // y1, and every k2 becomes k1.
        String wrongItems = getStringById(R.string.y2);
        String correctItems = getStringById(R.string.y1);
        title = title.replace(wrongItems, correctItems);
        wrongItems = getStringById(R.string.k2);
        correctItems = getStringById(R.string.k1);
        title = title.replace(wrongItems, correctItems);

        int[] allId;

        if (newsType == 1000) {
            // For all types, the groups come from the user's saved group keys, which
            // NewsTable.buildGroupTypeFilter turns into a filter clause.
            AppSettings userSpecification = AppSettings.getInstance(hostActivity);
            int[] userSpecificationIdArray = userSpecification.getGroupKeys();
            String userSpecificationInString = NewsTable.buildGroupTypeFilter(userSpecificationIdArray);
            allId = newsDatabase.searchNewsIds(userSpecificationInString, title);
        } else {
            // newsType is never 1000 here, so the first branch is not reached
            if (newsType == 1000) {
                String query = "SELECT (idnew) FROM TABALE_NEWS WHERE "
                        + (" (title LIKE '%" + title + "%' or titleNotify LIKE '%" + title
                        + "%' ) AND read_st<>5 and (( length(content) > 0 and content NOT LIKE '''%%''')OR ( length(content2) > 0 and content2 NOT LIKE '''%%''')  OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR  ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR  ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) ")
                        + " ORDER BY id DESC;";
                Cursor cursor = NewsTable.getDatabase().rawQuery(query, null);
                int count = cursor.getCount();
                allId = new int[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    allId[i] = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"));
                    cursor.moveToNext();
                }
                cursor.close();
            } else {
                // Builds a clause such as (groupType=3); type 1 also matches group 7, giving
                // (groupType=1 OR groupType=7).
                String groupFilter = "(groupType=" + newsType;
                allId = newsDatabase.searchNewsIds(
                        (newsType == 1 ? groupFilter.concat(" OR groupType=7") : groupFilter).concat(")"), title);
            }
        }

        // newsItems is refilled in place, in the order the ids came back, each id becoming a NEWS
        // row with no ad. Ads are then merged again because clear() removed the previous ad rows.
        newsItems.clear();
        for (int id : allId) {
            newsItems.add(new NewsItem(id, ContentSourceType.NEWS, null));
        }
        mergeAds();
        newsAdapter.refresh();

        // set count and type label
        int tabPosition = tabFilter.adapter.previousIndex;
        // The tab list is rebuilt from filterData and indexed by the tab adapter's previousIndex,
        // and an index outside the titles range gives no title. The title goes into the empty
        // message only for a specific type.
        List<FilterItem> tabsList = buildFilterItems();
        FilterItem selectedFilter = tabPosition >= 0 && tabPosition < tabsList.size() ? tabsList.get(tabPosition) : null;
        String fTitle = "";
        if (newsType != 1000 && selectedFilter != null) {
            fTitle = selectedFilter.title;
        }

        // The check runs after ads were merged, but mergeAds adds nothing to an empty list, so an
        // empty search result always shows the empty state.
        if (newsItems.isEmpty()) {
            showEmptyState(View.GONE, View.VISIBLE, fTitle);
        } else {
            showEmptyState(View.VISIBLE, View.GONE, "");
        }
    }

    /**
     * Merges ad items into newsItems at their configured positions.
     */
    public final void mergeAds() {
        // safe-guard
        if (newsItems.isEmpty() || adsList == null || adsList.isEmpty()) return;

        // If any ad row is already present nothing is inserted, which keeps repeated calls from
        // adding the same ads twice.
        boolean adsExists = false;
        if (newsAdapter != null) {
            for (NewsItem item : newsItems) {
                if (item.type == ContentSourceType.ADS_WEB_VIEW || item.type == ContentSourceType.ADS_DATA) {
                    adsExists = true;
                    break;
                }
            }

            if (!adsExists) {
                int newsLen = newsItems.size();
                int indexAds = 0;
                // i walks the original news positions, and indexAds counts the ads already
                // inserted, which shift later rows right. Example with 5 news rows and ads at
                // positions 2 and 4: the first goes to index 2 and the second to 4+1=5, giving N0
                // N1 A N2 N3 A N4. So an ad with position p follows the p-th news row. The loop
                // stops once every ad is placed.
                for (int i = 0; i < newsLen && indexAds != adsList.size(); i++) {
                    for (AdsResponse ad : adsList) {
                        // Positions are 1-based; ads at position 0 or below are never placed, and
                        // ads for which hasUnclosedBanner is true are left out of this pass.
                        if (ad.getPosition() - 1 == i && !adsHelper.hasUnclosedBanner(ad.getId())) {
                            if (Objects.equals(ad.getType(), "web")) {
                                // An ad of type web becomes a web view row; every other type
                                // becomes a data row, in both passes.
                                newsItems.add(ad.getPosition() + indexAds, new NewsItem(ad.getId(), ContentSourceType.ADS_WEB_VIEW, ad));
                            } else {
                                newsItems.add(ad.getPosition() + indexAds, new NewsItem(ad.getId(), ContentSourceType.ADS_DATA, ad));
                            }
                            indexAds++;
                        }
                    }
                }

                // Ads positioned past the end of the news list are appended after the last row in
                // adsList order, for example an ad at position 9 when there are 5 news rows.
                if (indexAds != adsList.size()) {
                    for (AdsResponse ad : adsList) {
                        if (ad.getPosition() > newsLen) {
                            if (ad.getType().equals("web")) {
                                newsItems.add(new NewsItem(ad.getId(), ContentSourceType.ADS_WEB_VIEW, ad));
                            } else {
                                newsItems.add(new NewsItem(ad.getId(), ContentSourceType.ADS_DATA, ad));
                            }
                        }
                    }
                }
            }
        }

        // The adapter is rebound and its selection array resized after every call that reaches
        // here, including when nothing was inserted.
        newsAdapter.newsList = newsItems;
        newsAdapter.resizeSelection();
        newsAdapter.refresh();
    }

    /**
     * Builds the list of filter tabs.
     */
    public final ArrayList<FilterItem> buildFilterItems() {
        ArrayList<FilterItem> tabsList = new ArrayList<>();
        ArrayList<String> titles = filterData.titleItems;
        ArrayList<Integer> values = filterData.valueItems;

        // Titles and values are paired by index, so valueItems must have at least as many entries
        // as titleItems; only the first tab starts selected.
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = (i == 0);
            tabsList.add(new FilterItem(titles.get(i), String.valueOf(values.get(i)), selected));
        }
        return tabsList;
    }

    /**
     * Builds the top toolbar menu (search + title).
     */
    public final void setupMenu() {
        InfoDialog2.ToolbarBuilder builder = new InfoDialog2.ToolbarBuilder();
        builder.setView(getRootView());
        builder.title = hostActivity.getString(R.string.news_text);

        String btnSettings = hostActivity.getString(R.string.bs_more);
        String degSettings = hostActivity.getString(R.string.more);
        builder.firstIcon = btnSettings;
        builder.firstIconDescription = degSettings;
        // The first toolbar icon enters selection mode, the search listener is given
        // isSearchHeaderVisible, and back runs onFinish.
        builder.firstIconListener = v -> toggleDeleteMode();

        builder.searchVisible = true;
        builder.searchListener = this::isSearchHeaderVisible;
        builder.backListener = this::onRetryClickInDialogSelectInternet;
        // Only this normal toolbar is kept in menuDialog, which updateOnUiThread uses to clear the
        // search.
        menuDialog = builder.build();
    }

    /**
     * Builds the delete/mark-as-read toolbar used in selection mode.
     */
    public final void setupDeleteMode() {
        // Reads the static flag that toggleDeleteMode sets, so it builds the delete toolbar while
        // selecting and restores the normal one otherwise.
        if (NewsAdapter.selectionMode) {
            InfoDialog2.ToolbarBuilder builder = new InfoDialog2.ToolbarBuilder();
            builder.setView(getRootView());
            builder.title = hostActivity.getString(R.string.news_text);

            String btnDelete = hostActivity.getString(R.string.bs_delete);
            String degDelete = hostActivity.getString(R.string.delete);
            builder.firstIcon = btnDelete;
            builder.firstIconDescription = degDelete;

            String btnMarkAsRead = hostActivity.getString(R.string.bs_message_open);
            String degMarkAsRead = hostActivity.getString(R.string.mark_as_read);
            builder.secondIcon = btnMarkAsRead;
            builder.secondIconDescription = degMarkAsRead;
            builder.firstIconListener = v -> {
                // Deletes the ids of the checked rows, then leaves selection mode and reloads the
                // whole list with no search query. getSelectedNewsIds needs selectedItems, which
                // exists only in selection mode.
                newsDatabase.markIdsAsRead(getSelectedNewsIds());
                toggleDeleteMode();
                filterNews("");
            };
            // The mark-as-read icon only leaves selection mode here.
            builder.secondIconListener = v -> toggleDeleteMode();
            builder.backListener = this::onRetryClickInDialogSelectInternet;
            builder.build();
            binding.selectAllLayout.setOnClickListener(v -> {
                // Select-all sets every flag to the opposite of allSelected rather than reading
                // individual rows, so a partly checked list with allSelected false becomes fully
                // checked.
                boolean isSelectAll = newsAdapter.allSelected;
                for (int i = 0; i < newsAdapter.selectedItems.length; i++) {
                    newsAdapter.selectedItems[i] = !isSelectAll;
                }
                newsAdapter.allSelected = !isSelectAll;
                newsAdapter.refresh();
            });
            binding.selectAllLayout.setVisibility(View.VISIBLE);
        } else {
            setupMenu();
            binding.selectAllLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the news list content from the DB.
     */
    public final void updateOnUiThread() {
        // Runs only while attached to an activity that is not finishing, and the host must be a
        // ShowNewsActivity for the cast below. The loading dialog is shown and dismissed inside
        // the same runnable, around the synchronous reload.
        if (getContext() != null && !requireActivity().isFinishing()) {
            if (menuDialog != null && isSearchHeaderVisible())
                menuDialog.clearSearch();
            ((ShowNewsActivity) hostActivity).runOnUiThread(() -> {
                showLoading();
                filterNews("");
                dismissLoading();
            });
        }
    }

    /**
     * Updates the empty-state views.
     *
     * @param recyclerView  visibility for the recycler
     * @param emptyView     visibility for the empty state
     * @param filterTitle   optional filter label shown in the message
     */
    public final void showEmptyState(int recyclerView, int emptyView, String filterTitle) {
        // Parameters are View visibility constants; callers pass VISIBLE and GONE for results, and
        // GONE and VISIBLE for an empty list.
        binding.contentRecycler.setVisibility(recyclerView);
        binding.emptyList.emptyImage.setVisibility(emptyView);
        binding.emptyList.emptyMessage.setVisibility(emptyView);
        binding.emptyList.emptyListButton.setVisibility(emptyView);
        binding.emptyList.emptyListButton.setOnClickListener(this);
        if (emptyView == View.VISIBLE)
            binding.newsListContainer.setBackgroundColor(hostActivity.getResources().getColor(R.color.white));
        else
            binding.newsListContainer.setBackgroundColor(hostActivity.getResources().getColor(R.color.public_bg_color));
        if (filterTitle.isEmpty()) {
            binding.emptyList.emptyMessage.setText(R.string.news_not_found_simple);
            EditText searchInputEdt;
            searchInputEdt = getRootView().findViewById(R.id.search_box_edit);

            // The update button is hidden when the visible search box holds text, and shown
            // otherwise, for example after the search is cleared.
            if (isSearchHeaderVisible() && !searchInputEdt.getText().toString().isEmpty())
                binding.emptyList.emptyListButton.setVisibility(View.GONE);
            else
                binding.emptyList.emptyListButton.setVisibility(View.VISIBLE);

            binding.emptyList.emptyListButton.setText(getStringById(R.string.updateNews));
        } else {
            // news_not_found_parameter is formatted with the tab title and parsed as HTML; the
            // button ends up hidden in this branch.
            binding.emptyList.emptyMessage.setText(Html.fromHtml(String.format(getStringById(R.string.news_not_found_parameter), filterTitle)));
            binding.emptyList.emptyListButton.setVisibility(View.VISIBLE);
            binding.emptyList.emptyListButton.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the given ad item and reports the click.
     */
    public final void onNewsClick(AdsResponse ads) {
        // Only gif and photo ads with a URI open through UserConfigLoader, and only video ads with
        // a URI open through NewsContentOpener; any other type, or an empty URI, opens nothing but
        // is still reported below.
        switch (ads.getType()) {
            case "gif":
            case "photo":
                String url = ads.getUriData();
                if (ads.getUriData() != null && !ads.getUriData().isEmpty()) {
                    CheckUriModel uriModel = new CheckUriModel(url, ads.getOpenType(), ads.isNeedToken(), "");
                    UserConfigLoader userConLoader = new UserConfigLoader(hostActivity);
                    userConLoader.load(uriModel);
                }
                break;
            case "video":
                if (ads.getUriData() != null && !ads.getUriData().isEmpty()) {
                    NewsContentOpener.INSTANCE.open(hostActivity, ads.getUriData(), "", ads.getUrl(), String.valueOf(ads.getId()), ContentType.NEWS_CONTENT.value);
                }
                break;
            default:
                break;
        }

        int adsId = ads.getId();
        // The hit is reported by constructing NewsHitReporter with the ad id and 5; the analytics
        // event then records the ad's URI, or an empty string when it is null, together with its
        // position.
        new NewsHitReporter(hostActivity, adsId, 5);

        AnalyticsTracker tracker = AnalyticsManager.getInstance();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.BANNER);

        String uriData = ads.getUriData() != null ? ads.getUriData() : "";
        String position = ads.getPosition().toString();
        event.setData(ScreenName.NEWS, "", uriData, position, "viewParent", String.valueOf(ads.getId()));
        tracker.track(event);
    }

    /**
     * Toggles selection mode.
     * <p>
     * Toggles selectionMode, manages selection list, calls setupDeleteMode() to update menu.
     */
    public final void toggleDeleteMode() {
        // selectedItems is dropped on every toggle. Entering selection mode allocates one
        // unchecked flag per row of newsList, ad rows included, while leaving it keeps the array
        // null, so countSelected must not run outside selection mode.
        newsAdapter.selectedItems = null;
        if (NewsAdapter.selectionMode) {
            NewsAdapter.selectionMode = false;
        } else {
            NewsAdapter.selectionMode = true;

            newsAdapter.allSelected = false;
            newsAdapter.selectedItems = new boolean[newsAdapter.newsList.size()];
        }
        ((NewsListFragment) newsAdapter.listener).setupDeleteMode();
        newsAdapter.refresh();
    }

    /**
     * Checks if the search box is currently visible.
     * <p>
     * Returns true if the search box is visible, false otherwise.
     */
    public final boolean isSearchHeaderVisible() {
        View inSearch = getRootView().findViewById(R.id.inSearchHeader);
        return inSearch.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns an array of IDs for every news item currently marked as selected.
     */
    public final int[] getSelectedNewsIds() {
        // Counts first to size the array, then fills it in row order; for example, flags true,
        // false, true over ids 10, 11, 12 give [10, 12].
        int cnt = countSelected();
        int idx = -1;
        int[] ids = new int[cnt];
        if (cnt > 0) {
            for (int i = 0; i < newsAdapter.selectedItems.length; i++) {
                if (newsAdapter.selectedItems[i] && i < newsItems.size()) {
                    NewsItem item = newsItems.get(i);
                    if (item != null && item.type == ContentSourceType.NEWS) {
                        idx++;
                        ids[idx] = item.id;
                    }
                }
            }
        }
        return Arrays.copyOf(ids, idx + 1);
    }

    /**
     * Counts the number of currently selected news items.
     */
    public final int countSelected() {
        int count = 0;
        for (int i = 0; i < newsAdapter.selectedItems.length; i++) {
            if (newsAdapter.selectedItems[i]) {
                count++;
            }
        }
        return count;
    }

    /**
     * Dismisses and disposes the loading dialog.
     */
    public final void dismissLoading() {
        // Clearing the field lets showLoading and this method be called repeatedly without
        // touching an already dismissed dialog.
        if (loadingView != null) {
            loadingView.dismiss();
            loadingView = null;
        }
    }

    /**
     * Shows a dialog with the given update message.
     */
    public final void showUpdateDialog(String serMessage) {
        // Ignored when detached; the builder comes from dialogManager, which must be set before
        // this is called.
        if (isAttached) {
            dismissLoading();
            DialogBuilder builder = dialogManager.dialogBuilder;
            builder.title = getStringById(R.string.update_news);
            builder.message = serMessage;
            builder.cancelable = true;
            builder.positiveText = getStringById(R.string.confirm);
            builder.show();
        }
    }

    // ─── helpers ────────────────────────────────────

    /**
     * Shows the loading overlay and starts a new network update check.
     */
    @Override
    public final void requestUpdate() {
        // The loading dialog stays up until it is dismissed elsewhere, for example by
        // showUpdateDialog; NewsUpdater gets this fragment as its callback.
        showLoading();

        new NewsUpdater(hostActivity, true, this)
                .checkNews();
    }

    /**
     * Shows a loading dialog with a custom animation resource.
     */
    public final void showLoading() {
        // Any existing dialog is dismissed first, so at most one loading dialog is referenced at a
        // time.
        dismissLoading();
        loadingView = new LoadingDialog(hostActivity, R.drawable.anim_loading_progress);
        loadingView.show();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while hosted, the onResume work is repeated: the
        // adapter refresh and the receiver registration.
        if (isVisibleToUser && getHost() != null) {
            onResume();
        }
    }


    /**
     * BroadcastReceiver that merges ads and requests them again when an internet connection is re-established.
     */
    public final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to the internet_connected_now action that onResume registers for, and
            // only once ads have already been received; it re-merges them and requests a fresh ad
            // list.
            String action = intent.getAction();
            if ("internet_connected_now".equals(action)) {

                if (getContext() != null && !requireActivity().isFinishing()) {
                    if (adsList != null && !adsList.isEmpty()) {
                        mergeAds();
                        if (getContext() != null) {
                            new AdsRequester(NewsListFragment.this).requestAds(AdsPage.NEWS.key);
                        }
                    }
                }
            }
        }
    };
}
