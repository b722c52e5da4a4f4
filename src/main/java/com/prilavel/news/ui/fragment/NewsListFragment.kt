/*
 * Shows the news list screen. Ids of news rows that match the selected category chip and the
 * search text are loaded from NewsTable into newsIdList, ad entries from the ads service are
 * spliced in at their positions, and AdapterListNews renders that list. onCreateView builds the
 * chips, recycler, adapter and toolbar, subscribes to the event channel and requests ads. Results
 * of the ads call, the news check and the read and archive Singles come back through callbacks,
 * and most of them rebuild the list with updateList. Selection mode is a static flag on
 * AdapterListNews, and updateHeader swaps the default and selection toolbars to follow it.
 */
package com.prilavel.news.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.options.ListOptions

import unnamed.AnalyticsEvent
import com.prilavel.ads.data.model.AdsResponse
import com.prilavel.ads.data.remote.AdsApiHandler
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentNewsListBinding
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.news.ui.activity.GroupSettingActivity
import com.prilavel.news.ui.activity.ShowContentNewsActivity
import com.prilavel.activity.ShowNewsActivity
import com.prilavel.news.ui.adapter.AdapterListNews
import com.prilavel.news.ui.adapter.NewsItemListener
import com.prilavel.news.ui.bottomsheet.NewsMenuBottomSheet

import app.dialog.LoadingDialog

import dialog.InfoDialog
import dialog.WarningDialog

import unnamed.AdClickTracker

import io.reactivex.schedulers.Schedulers

import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarView


import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers


import app.ads.db.AdsTable
import app.scoring.AdsLocation
import app.config.urls.UrlKey
import app.task.TaskType
import app.data.TaggedValue
import app.multi.EventChannel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.analytics.LazyLocator
import dialog.PermissionResultListener
import app.theme.apply.ThemeResourceManager
import app.model6.NewsListItem
import app.model6.ContentType
import app.filter.CheckUriModel
import app.download.UriManager
import app.location3.AppSettings
import app.logging.ScreenName
import app.logging.ElementType
import app.news3.NewsCheckListener
import app.news3.NewsChecker
import unnamed.ActivityNavigator
import network.NetworkUtils
import app.util2.VideoPlayerOpener.openVideoPlayer
import payment.callback.ApiCallback
import payment.callback.RequestCallback
import news.ui.NewsItemMenuActions
import header.HeaderKeyCache
import unnamed.NewsTable
import filter.TabFilter
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem

import app.news4.HiltNewsListFragment
import app.news4.NewsListFragmentCallback
import app.news4.NewsListRunnable
import app.news4.NewsListBackClickListener
import app.news4.NewsListFragmentHolder

/**
 * The fragment is its own listener for the empty-list button, the no-internet dialog, list item
 * actions, API results, news checks and swipe refresh; other callbacks are
 * NewsListFragmentCallback or NewsListRunnable instances built with this fragment and a number.
 */
class NewsListFragment : HiltNewsListFragment(), View.OnClickListener, InternetDialogListener,
    NewsItemListener, ApiCallback, NewsCheckListener, SwipeRefreshLayout.OnRefreshListener,
    NewsItemMenuActions {

    companion object {
        /**
         * Key of the TaggedValue event that onPreferenceEvent answers, when its label is "update",
         * by reloading the list with empty search text.
         */
        const val NEWS_SETTING_UPDATE = "news_setting_update"

        @JvmStatic
        fun newInstance(): Fragment {
            return NewsListFragment()
        }
    }

    private lateinit var binding: FragmentNewsListBinding
    /**
     * Created in setListAdapter with newsIdList; later refreshes either notify it or hand it
     * newsIdList again, and it also owns the checked flags used in selection mode.
     */
    private var mAdapterListNews: AdapterListNews? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Chip names come from stringItems and chip keys from numberItems, read by the same index;
     * this is built in onCreateView before initVariable reads it.
     */
    private var newsCategory: ListOptions? = null
    /**
     * Set in initDB; onResume treats null as a database failure, shows a toast and posts a
     * NewsListRunnable.
     */
    private var dbNews: NewsTable? = null
    var checkNewsInfoDialog: InfoDialog? = null
    var deleteSelectedWarningDialog: WarningDialog? = null
    var deleteSingleWarningDialog: WarningDialog? = null

    private var tabFilter: TabFilter? = null
    private var searchableToolbar: ToolbarView? = null
    private var progressMyDialog: LoadingDialog? = null
    var newsMenuBottomSheet: NewsMenuBottomSheet? = null
    /**
     * Kept apart from disposables so that initDeleteNewsFromContentObserver can replace this one
     * subscription alone; it is disposed in onDestroy.
     */
    private var disposableDeleteObserver: Disposable? = null

    private var adsTable: AdsTable? = null
    /**
     * Ads from the last successful ads call; it starts empty, so hasAds is false until the service
     * answers.
     */
    private var adsResponse: List<AdsResponse>? = ArrayList()
    /**
     * Rows of the list in display order: news ids of type NEWS with ad entries inserted among
     * them. updateId rebuilds it, and the adapter indexes the same rows by position.
     */
    private val newsIdList: ArrayList<NewsListItem> = ArrayList()
    /**
     * Holds the event-channel subscriptions and the read and archive Singles; it is cleared in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Int key of the selected chip. The value 1000 makes updateId filter by the group keys in
     * AppSettings and makes getSelectedTabName return an empty name.
     */
    private var selectedCategoryId = 1000
    /**
     * Once the connection is back (internet_connected_now) and ads were already received, merges
     * them into the list again and asks for a fresh ad list.
     */
    private val internetConnectionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // The && chain stops before requireActivity, which throws once the fragment is
            // detached, whenever getContext is null.
            if ("internet_connected_now" == intent.action &&
                getContext() != null && !requireActivity().isFinishing && hasAds()
            ) {
                manageAdsIdInNewsItemList()
                if (getContext() != null) callAdsWebService()
            }
        }
    }

    /**
     * Prevents a second insert, since manageAdsIdInNewsItemList runs on each list update, each ad
     * response and each configuration change.
     */
    private fun addAdsIdInNewsItemList() {
        val hasAdds = areAdsAddedToNewsItemList()
        if (!hasAdds) addAdsIdInsideNewsIds()
    }

    /**
     * Each ad's position is 1-based among the news rows. An ad whose position minus one equals a
     * news index goes in at position plus the number already inserted, so earlier inserts shift
     * later ones. For example, news [a,b,c] with ads at positions 1 and 2: the first is placed at
     * 1 giving [a,ad1,b,c], and the second at 2+1=3 giving [a,ad1,b,ad2,c]. The type "web" becomes
     * ADS_WEB_VIEW and any other type becomes ADS_DATA.
     */
    private fun addAdsIdInsideNewsIds() {
        var addedCount = 0
        val newsCount = newsIdList.size
        var index = 0
        // The scan stops early once every ad has been placed. Closed banners are never counted, so
        // when one is closed the scan runs over every news index.
        while (index < newsCount && addedCount != adsResponse!!.size) {
            for (adsResponseItem in adsResponse!!) {
                if (adsResponseItem.position!! - 1 == index && !isBannerClosed(adsResponseItem.id)) {
                    if (adsResponseItem.type == "web") newsIdList.add(
                        adsResponseItem.position!! + addedCount,
                        NewsListItem(
                            adsResponseItem.id,
                            ContentType.ADS_WEB_VIEW,
                            adsResponseItem
                        )
                    )
                    else newsIdList.add(
                        adsResponseItem.position!! + addedCount,
                        NewsListItem(adsResponseItem.id, ContentType.ADS_DATA, adsResponseItem)
                    )
                    ++addedCount
                }
            }
            ++index
        }
        // Runs only when some ads were not placed. Those positioned past the last news row are
        // appended in response order, skipping closed ones, and the rest stay out.
        if (addedCount != adsResponse!!.size) {
            for (adsResponseItem in adsResponse!!) {
                if (adsResponseItem.position!! > newsCount && !isBannerClosed(adsResponseItem.id)) {
                    if (adsResponseItem.type!! == "web") newsIdList.add(
                        NewsListItem(
                            adsResponseItem.id,
                            ContentType.ADS_WEB_VIEW,
                            adsResponseItem
                        )
                    )
                    else newsIdList.add(
                        NewsListItem(adsResponseItem.id, ContentType.ADS_DATA, adsResponseItem)
                    )
                }
            }
        }
    }

    /**
     * True as soon as any row is an ad of either type, whichever ad it is.
     */
    private fun areAdsAddedToNewsItemList(): Boolean {
        for (newsListItem in newsIdList) {
            val type = newsListItem.type
            if (type == ContentType.ADS_WEB_VIEW || type == ContentType.ADS_DATA) return true
        }
        return false
    }

    /**
     * The call is subscribed on the io scheduler and observed on the main thread. The tag
     * "ads_webservice" is what onSuccess checks before taking the response as the ad list.
     */
    private fun callAdsWebService() {
        if (activity != null) {
            val location = AdsLocation.NEWS.getLocation()
            HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key)
                .createService(AdsApiHandler::class.java)
                .callAdsWebService(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RequestCallback(
                        this,
                        "ads_webservice"
                    )
                )
        }
    }

    /**
     * Dismisses and drops any open menu sheet, so manageBottomSheetMoreClick never leaves two
     * sheets showing.
     */
    private fun clearNewsMenuBottomSheet() {
        if (newsMenuBottomSheet != null) {
            newsMenuBottomSheet!!.dismiss()
            newsMenuBottomSheet = null
        }
    }


    @NonNull
    private fun createNewsMenuBottomSheet() = NewsMenuBottomSheet(
        NewsListFragmentHolder(this)

    )

    /**
     * Passes the ids of the checked rows to NewsTable.markIdsAsRead, calls updateSelectionMode,
     * then reloads with empty search text; nothing happens when no row is checked.
     */
    fun deleteNews() {
        if (getSelectedItemCount() > 0) {
            val selectedItemsId = getSelectedItemsId()
            NewsTable.markIdsAsRead(selectedItemsId)
            updateSelectionMode()
            updateList("")
        }
    }


    /**
     * Does nothing when no loading dialog exists, so each result callback can call it
     * unconditionally.
     */
    private fun dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog!!.dismiss()
            progressMyDialog = null
        }
    }

    private fun disposeDeleteObserver() {
        if (disposableDeleteObserver != null && !disposableDeleteObserver!!.isDisposed) disposableDeleteObserver!!.dispose()
    }

    /**
     * clear, unlike dispose, leaves the CompositeDisposable able to take later subscriptions.
     */
    private fun disposeObserver() {
        disposables.clear()
    }

    /**
     * Pairs each name in stringItems with the key at the same index in numberItems, so numberItems
     * must be at least as long. Only index 0 starts selected; for example, names [x,y] with keys
     * [2,3] give chips (x,"2",selected) and (y,"3").
     */
    private fun getCategoryListAsChipsModel(): List<FilterItem> {
        val chipsModel: MutableList<FilterItem> = ArrayList<FilterItem>()
        val category: ListOptions = newsCategory!!
        val namesNewsGroup = category.stringItems
        val keysTypeNewsGroup = category.numberItems
        for (a in namesNewsGroup.indices) {
            val categoryName: String = namesNewsGroup[a] as String
            val key: String = keysTypeNewsGroup[a].toString()
            val selected: Boolean = a == 0
            chipsModel.add(FilterItem(categoryName, key, selected))
        }
        return chipsModel
    }

    /**
     * Counts the true flags in the adapter's checkedItems array.
     */
    private fun getSelectedItemCount(): Int {
        var num = 0
        val checkedItems = mAdapterListNews!!.checkedItems
        for (a in checkedItems.indices) {
            if (checkedItems[a]) ++num
        }
        return num
    }

    /**
     * Checked flags are indexed like newsIdList, so the id at each checked index is collected in
     * order and flags past the end of the list are skipped. For example, flags [true,false,true]
     * over rows with ids 7, 9 and 12 give [7,12].
     */
    private fun getSelectedItemsId(): IntArray {
        val selectedItemCount = getSelectedItemCount()
        val ids = IntArray(selectedItemCount)
        if (selectedItemCount > 0) {
            var lastIndex = -1
            val checkedItems = mAdapterListNews!!.checkedItems
            for (a in checkedItems.indices) {
                if (checkedItems[a] && a < newsIdList.size) {
                    val newsListItem: NewsListItem? = newsIdList[a]
                    if (newsListItem != null) {
                        ++lastIndex
                        ids[lastIndex] = newsListItem.id
                    }
                }
            }
        }
        return ids
    }

    /**
     * Reads the title of the chip at the selected position; while selectedCategoryId is 1000 it
     * returns "", which updateSelectedGroupContent treats as the group-settings case.
     */
    private fun getSelectedTabName(): String {
        val selectedPosition: Int = tabFilter!!.chips.selectedItem
        val selectedTabName: FilterItem = getCategoryListAsChipsModel()[selectedPosition]
        return if (selectedCategoryId != 1000) selectedTabName.title
        else ""
    }

    private fun hasAds(): Boolean {
        val ads = adsResponse
        return ads != null && !ads.isEmpty()
    }

    /**
     * Loads the list immediately when NewsTable returns an instance; a null leaves dbNews null for
     * onResume to report.
     */
    private fun initDB() {
        dbNews = NewsTable.getInstance()
        if (dbNews != null) updateList("")
    }


    /**
     * Builds the normal header with one "more" icon, a search listener and a back listener, each
     * built with this fragment and a number. The result is kept so that hideSearchView can close
     * its search.
     */
    private fun initDefaultToolbar() {
        val builder = ToolbarBuilder()
        builder.setView(currView)
        builder.title = mContext.getString(R.string.news_text)
        val firstIconLabel = mContext.getString(R.string.bs_more)
        val firstIconDescription = mContext.getString(R.string.more)
        builder.firstLabel = firstIconLabel
        builder.firstDescription = firstIconDescription
        builder.firstListener = NewsListFragmentCallback(this, 10)
        builder.visible = true
        builder.searchListener = NewsListFragmentCallback(this, 11)
        builder.backListener = NewsListBackClickListener(this, 1)
        searchableToolbar = builder.build()
    }

    /**
     * Disposes any earlier subscription first, so repeated calls keep exactly one; events reach a
     * NewsListFragmentCallback as TaggedValue values.
     */
    private fun initDeleteNewsFromContentObserver() {
        disposeDeleteObserver()
        disposableDeleteObserver = EventChannel.getDefault().subscribe(
            NewsListFragmentCallback(this, 6).eventConsumer()
        )
    }


    /**
     * setHasFixedSize tells RecyclerView that item changes do not change the size of the recycler
     * view itself.
     */
    private fun initList() {
        mRecyclerView = currView.findViewById(R.id.newsListContentRecycler)
        mRecyclerView!!.setLayoutManager(LinearLayoutManager(mContext))
        mRecyclerView!!.setHasFixedSize(true)
    }

    /**
     * Builds the selection-mode header with mark-as-read and delete icons and wires the select-all
     * row. The built toolbar is not stored, so searchableToolbar keeps pointing at the default
     * one.
     */
    private fun initSelectionModeToolbar() {
        val builder = ToolbarBuilder()
        builder.setView(currView)
        builder.title = mContext.getString(R.string.news_text)
        val firstIconLabel = mContext.getString(R.string.bs_message_open)
        val firstIconDescription = mContext.getString(R.string.mark_as_read)
        builder.firstLabel = firstIconLabel
        builder.firstDescription = firstIconDescription
        val secondIconLabel = mContext.getString(R.string.bs_delete)
        val secondIconDescription = mContext.getString(R.string.delete)
        builder.secondLabel = secondIconLabel
        builder.secondDescription = secondIconDescription
        builder.firstListener = NewsListFragmentCallback(this, 4)
        builder.secondListener = NewsListFragmentCallback(this, 5)
        builder.backListener = NewsListBackClickListener(this, 0)
        builder.build()
        binding.llSelectAll.setOnClickListener { onSelectAllClick(it) }
    }


    private fun initSwipeRefresh() {
        binding.newsListSwipeRefresh.setOnRefreshListener(this)
    }

    /**
     * The order matters. The chips must exist before initDB, because updateList reads the selected
     * chip through tabFilter. The recycler must exist before setListAdapter, and the adapter must
     * exist before the first updateList.
     */
    private fun initVariable() {
        setChipsFilter(getCategoryListAsChipsModel())
        initList()
        setListAdapter()
        initDB()
        initDefaultToolbar()
        initSwipeRefresh()
    }

    private fun isActiveActivity(): Boolean {
        return activity != null && !requireActivity().isFinishing
    }

    private fun isBannerClosed(bannerId: Int): Boolean {
        return AdsTable.isBannerClosed(bannerId)
    }

    fun onToolbarBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Reloads with empty search text only for the label action_delete_one_of_news; other events
     * are ignored.
     */
    fun onDeleteNewsEvent(taggedValue: TaggedValue) {
        if (taggedValue.label == "action_delete_one_of_news") updateList("")
    }

    /**
     * With no row checked, only a toast is shown.
     */
    fun onSelectionMarkRead() {
        if (getSelectedItemCount() > 0) {
            markNewsAsRead(getSelectedItemsId())
        } else Toast.makeText(
            mContext, mContext.getString(R.string.select_at_least_one_item), Toast.LENGTH_SHORT
        ).show()
    }

    fun onSelectionBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Flips the select-all checkbox from its own current state after the adapter toggles
     * selection, instead of reading the adapter's result.
     */
    fun onSelectAllClick(view: View) {
        mAdapterListNews!!.onSelectAllClicked()
        mAdapterListNews!!.notifyDataSetChanged()
        binding.cbSelectAll.isChecked = !binding.cbSelectAll.isChecked
    }

    /**
     * Takes a mark-all result: it reloads only on success and dismisses the loading dialog either
     * way.
     */
    fun onMarkAllReadResult(result: Boolean) {
        if (result) updateList("")
        dismissMyDialog()
    }

    /**
     * On success it calls updateSelectionMode before reloading; the loading dialog is dismissed
     * either way.
     */
    fun onMarkNewsReadResult(result: Boolean) {
        if (result) {
            updateSelectionMode()
            updateList("")
        }
        dismissMyDialog()
    }

    fun onArchiveResult(result: Boolean) {
        newsMenuBottomSheet!!.dismiss()
        dismissMyDialog()
    }


    /**
     * Reacts only to key "news" with label "getNews", and then reloads through updateListFromNews.
     */
    fun onNewsEvent(taggedValue: TaggedValue) {
        if ("news" == taggedValue.key && "getNews" == taggedValue.label) {
            updateListFromNews()
        }
    }

    fun onPreferenceEvent(taggedValue: TaggedValue) {
        if (NEWS_SETTING_UPDATE == taggedValue.key && "update" == taggedValue.label) {
            updateList("")
        }
    }

    private fun onBackPressedIfActive() {
        if (activity != null) activity!!.onBackPressed()
    }

    /**
     * Chip values are parsed with toInt, so they must be numeric. selectGroupShow then clears
     * selection mode and reloads with empty search; in search mode the list is loaded a second
     * time with the text in the search box.
     */
    private fun onChipSelected(chipsModels: List<FilterItem>, position: Int) {
        val item = chipsModels[position]
        val itemNameNewsGroup = item.value
        selectedCategoryId = itemNameNewsGroup.toInt()
        selectGroupShow()
        if (isSearchMode()) {
            val search = currView.findViewById<EditText>(R.id.searchBoxEdit).text.toString()
            updateList(search)
        }
    }

    fun onSingleDeleteConfirmed(position: Int) {
        deleteNews(position)
    }

    fun refreshList() {
        updateList("")
    }

    /**
     * Ads are inserted only when there are both news rows and ads, and then newsIdList is handed
     * to the adapter; with no news rows, ads are not shown at all.
     */
    private fun manageAdsIdInNewsItemList() {
        if (!newsIdList.isEmpty() && hasAds()) {
            if (mAdapterListNews != null) addAdsIdInNewsItemList()
            mAdapterListNews!!.updateDataSetAndNotifyAdapter(newsIdList)
        }
    }

    /**
     * Stores the new ads and merges them. If ad rows are already in newsIdList, the new ads are
     * not inserted until updateId rebuilds the list.
     */
    private fun manageAdsResponse(adsResponseArrayList: List<AdsResponse>?) {
        adsResponse = adsResponseArrayList
        manageAdsIdInNewsItemList()
        mAdapterListNews!!.updateDataSetAndNotifyAdapter(newsIdList)
    }

    /**
     * Always builds a fresh sheet around a NewsListFragmentHolder of this fragment and shows it in
     * the child fragment manager.
     */
    private fun manageBottomSheetMoreClick() {
        clearNewsMenuBottomSheet()
        newsMenuBottomSheet = createNewsMenuBottomSheet()
        newsMenuBottomSheet!!.show(childFragmentManager, null)
    }

    private fun manageHit(adsResponse: AdsResponse) {
        // The click on a news-list banner is reported to the ads service with its id and type.
        AdClickTracker(mContext, adsResponse.id.toString(), AdsLocation.NEWS.getLocation(), adsResponse.type).trackClick()
    }

    fun markAllNewsAsRead() {
        // The loading dialog stays up until the result callback dismisses it.
        showMyDialog()
        // The update runs on the io scheduler when subscribed, and the outcome reaches the
        // callback on the main thread; any exception becomes false instead of propagating.
        val result: Single<Boolean> = Single.fromCallable {
            try {
                // Marks every row with read_st 0 as read in one statement; updateBadge then runs
                // on the same thread.
                NewsTable.getDatabase().execSQL("UPDATE TABALE_NEWS SET read_st=1 WHERE read_st=0")
                NewsTable.updateBadge()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        disposables.add(result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsListFragmentCallback(this, 8)))
    }

    /**
     * The update runs here, inside the try, on the calling thread, and the Single only carries the
     * outcome. Callers first check that at least one row is checked, so ids is never empty; for
     * example, [4,9] gives (4,9).
     */
    private fun markNewsAsRead(ids: IntArray) {
        showMyDialog()
        val result: Single<Boolean> = try {
            // builds an SQL id list such as "(1,2,3)"
            val builder = StringBuilder("(")
            for (i in ids.indices) {
                builder.append(ids[i])
                if (i < ids.size - 1) {
                    builder.append(",")
                }
            }
            NewsTable.updateReadStatus(1, builder.append(")").toString())
            NewsTable.updateBadge()
            Single.just(true)
        } catch (e: Exception) {
            e.printStackTrace()
            Single.just(false)
        }
        disposables.add(result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsListFragmentCallback(this, 3)))
    }

    /**
     * showArchive runs when subscribed, on the main thread, because it touches the activity and
     * may show a dialog.
     */
    fun navigateToArchive() {
        showMyDialog()
        disposables.add(showArchive().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(NewsListFragmentCallback(this, 0)))
    }

    private fun observerGetNews() {
        disposables.add(EventChannel.getDefault().subscribe(NewsListFragmentCallback(this, 2).eventConsumer()))
    }

    private fun observerNewsPreferences() {
        disposables.add(
            EventChannel.getDefault().subscribe(
                NewsListFragmentCallback(
                    this, 9
                ).eventConsumer()
            )
        )
    }

    private fun onNewsListChange(visibilityTableView: Int, visibilityEmptyView: Int, emptyMessage: String) {
        binding.newsListContentRecycler.setVisibility(visibilityTableView)
        updateEmptyListView(visibilityEmptyView, emptyMessage)
    }

    fun openGroupSettings() {
        val intent = Intent(mContext, GroupSettingActivity::class.java);
        mContext.startActivity(intent)
    }


    /**
     * Opens nothing unless the ad carries non-empty uri data, which is passed to UriManager
     * together with openType and needToken.
     */
    private fun openWithCheckUri(adsResponse: AdsResponse) {
        val uriData = adsResponse.uriData
        if (uriData != null && !uriData.isEmpty()) {
            val checkUriModel = CheckUriModel(uriData, adsResponse.openType,
                adsResponse.needToken, "")
            UriManager(mContext).checkLinkModel(checkUriModel)
        }
    }

    /**
     * Paired with unRegisterReviver in onStop.
     */
    private fun registerReceiver() {
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
            internetConnectionReceiver,
            IntentFilter("internet_connected_now")
        )
    }

    /**
     * The chip row is made visible only when there are chips; the first chip is then selected and
     * scrolled into view, and the chips are tinted with the theme drawable and the selector
     * colors. A tap calls onChipSelected with the same list.
     */
    private fun setChipsFilter(chipsModels: List<FilterItem>) {
        if (!chipsModels.isEmpty()) binding.tabFilterRv.setVisibility(View.VISIBLE)
        tabFilter = TabFilter(mContext, currView, chipsModels) { position -> onChipSelected(chipsModels, position) }
        tabFilter!!.chips.setSelectedItem(0)
        tabFilter!!.recycler.scrollToPosition(0)
        val tabFilterDrawable: Drawable? = ThemeResourceManager.getInstance()
            .getThemeDrawable(R.drawable.chip_selector_background)
        val tabFilterTextColor: ColorStateList? =
            AppCompatResources.getColorStateList(mContext, R.color.chip_selector_text)
        tabFilter!!.chips.changeTabColor(tabFilterDrawable, tabFilterTextColor)
    }

    /**
     * Needs mRecyclerView from initList. The fragment itself fills two listener arguments.
     */
    private fun setListAdapter() {
        mAdapterListNews = AdapterListNews(
            mContext,
            newsIdList,
            this,
            this,
            NewsListFragmentCallback(this, 1)
        )
        mRecyclerView!!.setAdapter(mAdapterListNews)
    }

    /** The share text of a news body: its HTML as plain text, each </br> a line break. */
    private fun removeHtmlForSms(text: String): String =
        Html.fromHtml(text.replace("</br>", "<br>")).toString()

    /**
     * Builds the share text: a marker and the trimmed title, then the plain-text first body and,
     * if non-empty, the second body, cut to 250 characters. A link block follows. With no html
     * link it holds the contact title, the support phone and the site base URL; otherwise it holds
     * the channel title with the trimmed link and the contact lines. The method returns silently
     * when no row has that id.
     */
    private fun shareNews(newsListItemPosition: Int) {
        val newsListItemId = newsIdList[newsListItemPosition].id
        val selectedNews = NewsTable.getNewsById(newsListItemId) ?: return

        // trim with it <= ' ' drops leading and trailing spaces and control characters, the same
        // rule as Java's String.trim.
        val textForTopic = " \uD83D\uDD34  " + selectedNews.title.trim { it <= ' ' }

        val mainText1 = selectedNews.content
        val mainText2 = selectedNews.content2

        var mainText = textForTopic + "\n\n \uD83D\uDCD1  " + removeHtmlForSms(mainText1.trim())
        if (mainText2 != null && mainText2.isNotEmpty()) {
            mainText = mainText + "\n" + removeHtmlForSms(mainText2.trim())
        }

        // For example, a 300-character text becomes its first 250 characters plus " ...", 254
        // characters in all; the link block is added after the cut, so it is never truncated.
        val showContentLength = 250
        if (mainText.length > showContentLength) mainText = mainText.substring(
            0, showContentLength
        ) + " ..."

        val textForLinkArea: String
        val htmlText = selectedNews.htmlLink
        if (htmlText == null || htmlText.trim().isEmpty()) {
            val callUs = mContext.getString(R.string.share_site_title)
            val siteLabel = mContext.getString(R.string.share_site_label)
            val phoneSupport = mContext.getString(R.string.phone_support)
            textForLinkArea = "\n" + "\n\uD83D\uDCCC " +
                callUs +
                "\n" +
                phoneSupport +
                "\n\n\uD83D\uDCCC " +
                siteLabel +
                "\n" +
                AppSettings.getInstance(mContext)
                    .getBaseUrl(UrlKey.SITE_KEY.key)
        } else {
            val callUs = mContext.getString(R.string.share_site_title)
            val title = mContext.getString(R.string.share_channel_title)
            textForLinkArea = "\n\n\uD83D\uDCCC " +
                title +
                "\n" +
                htmlText.trim { it <= ' ' } +
                "\n" +
                "\n\uD83D\uDCCC " +
                callUs +
                "\n" +
                mContext.getString(R.string.phone_support) +
                "\n"
        }

        val text = mainText + textForLinkArea

        ActivityNavigator.share(mContext, text)
    }

    /**
     * Both branches emit true, so the caller's result only ends the loading dialog; when offline,
     * the no-internet dialog appears instead of the archive. The activity must be a
     * ShowNewsActivity for the cast to succeed.
     */
    private fun showArchive(): Single<Boolean> {
        return if (NetworkUtils.isConnected(mContext)) {
            (requireActivity() as ShowNewsActivity).showArchive()
            Single.just(true)
        } else {
            showAlertErrorCon(TaskType.SEND_INFO)
            Single.just(true)
        }
    }

    /**
     * With no row checked, only a toast is shown; otherwise the warning's positive button gets a
     * NewsListFragmentCallback.
     */
    fun showDeleteConfirmDialog() {
        if (getSelectedItemCount() > 0) {
            val warningParam = deleteSelectedWarningDialog!!.builder
            warningParam.title = getString(R.string.warning)
            warningParam.message = getString(R.string.recycle_news)
            warningParam.cancelable = true
            warningParam.positiveText = getString(R.string.ok)
            warningParam.negativeText = getString(R.string.cancel)
            warningParam.positiveListener = NewsListFragmentCallback(this, 7)
            warningParam.show()
        } else Toast.makeText(
            mContext, mContext.getString(R.string.no_news_for_delete), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Dismisses any earlier loading dialog first, so only one is referenced at a time.
     */
    private fun showMyDialog() {
        dismissMyDialog()
        progressMyDialog = LoadingDialog(mContext)
        progressMyDialog!!.show()
    }

    /**
     * Confirming calls onSingleDeleteConfirmed with the position captured here.
     */
    private fun showSingleDeleteDialog(message: String, title: String, position: Int) {
        val warningParam = deleteSingleWarningDialog!!.builder
        warningParam.title = title
        warningParam.message = message
        warningParam.cancelable = true
        warningParam.positiveText = getString(R.string.ok)
        warningParam.negativeText = getString(R.string.cancel)
        warningParam.positiveListener = PermissionResultListener { onSingleDeleteConfirmed(position) }
        warningParam.show()
    }

    /**
     * Logs a banner click for the news screen with the uri ("" when missing), the ad's position
     * and its id; the position must not be null.
     */
    private fun trackBannerClick(adsResponse: AdsResponse) {
        val eventLogger = LazyLocator.getLocator()
        val event = AnalyticsEvent(ElementType.BANNER)
        val screenName = ScreenName.NEWS
        val uri = if (adsResponse.uriData != null) adsResponse.uriData else ""
        val position = adsResponse.position
        event.setClick(screenName, "", uri, position!!.toString(), "viewParent", adsResponse.id.toString())
        eventLogger.logEvent(event)
    }

    private fun unRegisterReviver() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(internetConnectionReceiver)
    }

    /**
     * An empty list hides the recycler and shows the empty view with the tab title as its message;
     * otherwise the recycler shows and the empty view hides.
     */
    private fun updateEmptyListText(tabTitle: String) {
        if (newsIdList.isEmpty())
            onNewsListChange(View.GONE, View.VISIBLE, tabTitle)
        else
            onNewsListChange(View.VISIBLE, View.GONE, "")
    }

    /**
     * The empty view, its text and its button share one visibility, and the button's clicks go to
     * onClick. The background color follows that visibility, and the message then sets the text
     * through updateSelectedGroupContent.
     */
    private fun updateEmptyListView(visibility: Int, message: String) {
        binding.emptyList.emptyListView.setVisibility(visibility)
        binding.emptyList.emptyListTv.setVisibility(visibility)
        binding.emptyList.emptyListButton.setVisibility(visibility)
        binding.emptyList.emptyListButton.setOnClickListener(this)
        if (visibility == View.VISIBLE) {
            binding.motionLayout.setBackgroundColor(mContext.resources.getColor(R.color.empty_list_background))
        } else {
            binding.motionLayout.setBackgroundColor(mContext.resources.getColor(R.color.background_semi_transparent))
        }
        updateSelectedGroupContent(message)
    }

    /**
     * Reads the static AdapterListNews.isSelectionMode, so the header follows whatever the adapter
     * last set; the select-all row shows only in selection mode.
     */
    private fun updateHeader() {
        if (!AdapterListNews.isSelectionMode) {
            initDefaultToolbar()
            binding.llSelectAll.setVisibility(View.GONE)
        } else {
            initSelectionModeToolbar()
            binding.llSelectAll.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Replaces the characters in persian_char_y and persian_char_k with those in arabic_char_y and
     * arabic_char_k before searching. For key 1000 the search is filtered by the group keys from
     * AppSettings; any other key is searched by its groupType. newsIdList is then replaced with
     * plain NEWS rows.
     */
    private fun updateId(search: String) {
        val searchString =
            search.replace(getString(R.string.persian_char_y), getString(R.string.arabic_char_y))
                .replace(getString(R.string.persian_char_k), getString(R.string.arabic_char_k))

        val newsIds: IntArray
        if (selectedCategoryId == 1000) {
            val keysGroupNewsSelected = AppSettings.getInstance(mContext).groupKeys
            val groupTypeClauseQuery = NewsTable.buildGroupTypeFilter(keysGroupNewsSelected)
            newsIds = NewsTable.searchNewsIds(groupTypeClauseQuery, searchString)
        } else {
            val noAdAds = 1000
            newsIds = if (selectedCategoryId == noAdAds) {
                val query: String = "SELECT (idnew) FROM TABALE_NEWS WHERE " +
                    " (title LIKE ? or titleNotify LIKE ? ) AND " +
                    "read_st<>5 and (( length(content) > 0 and content NOT LIKE '''%%''')" +
                    "OR ( length(content2) > 0 and content2 NOT LIKE '''%%''') " +
                    " OR ( length(imagelink1) > 0 and imagelink1 NOT LIKE '''%%''') OR " +
                    " ( length(imagelink2) > 0 and imagelink2 NOT LIKE '''%%''') OR " +
                    " ( length(imagelink3) > 0 and imagelink3 NOT LIKE '''%%''')) " +
                    " ORDER BY id DESC;"
                val likePattern = "%$searchString%"
                val cursor: Cursor = NewsTable.getDatabase().rawQuery(query, arrayOf(likePattern, likePattern))
                val count = cursor.count
                val ids = IntArray(count)
                cursor.moveToFirst()
                for (a in 0 until count) {
                    ids[a] = cursor.getInt(cursor.getColumnIndexOrThrow("idnew"))
                    cursor.moveToNext()
                }
                cursor.close()
                ids
            } else {
                var selectedCategoryQuery = "(groupType=$selectedCategoryId"
                // Key 3 gives "(groupType=3)", while key 1 gives "(groupType=1 OR groupType=7)"
                // once the closing parenthesis is added below.
                if (selectedCategoryId == 1) selectedCategoryQuery = "$selectedCategoryQuery OR groupType=7"
                NewsTable.searchNewsIds("$selectedCategoryQuery)", searchString)
            }
        }
        // Clearing here also removes earlier ad rows, which lets manageAdsIdInNewsItemList insert
        // the ads again.
        newsIdList.clear()
        for (newsId in newsIds) {
            newsIdList.add(NewsListItem(newsId, ContentType.NEWS, null))
        }
    }

    /**
     * Main reload: it rebuilds the ids, adds the ads back, notifies the adapter, then switches
     * between the list and the empty view using the chip title.
     */
    fun updateList(search: String) {
        updateId(search)
        manageAdsIdInNewsItemList()
        mAdapterListNews!!.notifyDataSetChanged()
        val tabTitle = getSelectedTabName()
        updateEmptyListText(tabTitle)
    }

    /**
     * Online, the check goes through onRetryClickInDialogSelectInternet; offline, the no-internet
     * dialog opens with SEND_INFO. The swipe spinner is stopped right away in both cases.
     */
    private fun updateNewsList() {
        if (NetworkUtils.isConnected(mContext)) onRetryClickInDialogSelectInternet()
        else showAlertErrorCon(TaskType.SEND_INFO)
        binding.newsListSwipeRefresh.setRefreshing(false)
    }

    /**
     * An empty title means key 1000. The text then asks the user to pick groups, and the button
     * shows unless a search with text is active. Otherwise the text names the tab, formatted from
     * a resource and read as HTML.
     */
    private fun updateSelectedGroupContent(tabTitle: String) {
        if (tabTitle.isEmpty()) {
            binding.emptyList.emptyListTv.setText(R.string.empty_favorite_groups_setting)
            val search = currView.findViewById<EditText>(R.id.searchBoxEdit)
            binding.emptyList.emptyListButton.visibility =
                if (isSearchMode() && !search.text.toString().isEmpty()) View.GONE
                else View.VISIBLE
            binding.emptyList.emptyListButton.setText(getString(R.string.select_your_group))
        } else {
            binding.emptyList.emptyListTv.setText(
                Html.fromHtml(String.format(getString(R.string.empty_news_group_setting), tabTitle))
            )
            binding.emptyList.emptyListButton.setVisibility(View.VISIBLE)
            binding.emptyList.emptyListButton.setVisibility(View.GONE)
        }
    }

    /**
     * Passes the row's id to markIdsAsRead, removes the row locally and notifies only that removal
     * instead of reloading; the empty view is refreshed only when the last row is gone.
     */
    private fun deleteNews(position: Int) {
        val idsNewsNeedDelete = intArrayOf(newsIdList[position].id)
        NewsTable.markIdsAsRead(idsNewsNeedDelete)
        newsIdList.removeAt(position)
        mAdapterListNews!!.notifyItemRemoved(position)
        if (newsIdList.isEmpty()) {
            val tabTitle = getSelectedTabName()
            updateEmptyListText(tabTitle)
        }
    }

    override fun delete(newsListItemPosition: Int) {
        val question = getString(R.string.recycle_news)
        val title = getString(R.string.alert_delete)
        showSingleDeleteDialog(question, title, newsListItemPosition)
    }

    fun hideSearchView() {
        if (searchableToolbar != null) {
            if (isSearchMode()) {
                searchableToolbar!!.closeSearch()
            }
        }
    }

    /**
     * Search mode is read from the view: it is on while inSearchHeader is visible.
     */
    fun isSearchMode(): Boolean {
        return currView.findViewById<View>(R.id.inSearchHeader).visibility == View.VISIBLE
    }

    /**
     * gif and photo ads open through their uri, video ads open the player only with non-empty uri
     * data, and other types open nothing. The click is counted and logged for every type.
     */
    override fun onBannerAdsClicked(adsResponse: AdsResponse) {
        val uriData = adsResponse.uriData
        when (adsResponse.type!!) {
            "gif", "photo" -> openWithCheckUri(adsResponse)

            "video" -> if (uriData != null && !uriData.isEmpty()) mContext.openVideoPlayer(
                adsResponse.uriData!!,
                "",
                adsResponse.adsContentUrl,
                adsResponse.id.toString(),
                app.content.ContentType.NEWS_CONTENT.key
            )

            else -> {}
        }
        manageHit(adsResponse)
        trackBannerClick(adsResponse)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.emptyListButton -> updateNewsList()
        }
    }

    /**
     * Reruns the ad merge; ads already in newsIdList are not added twice.
     */
    override fun onConfigurationChanged(@NonNull newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        manageAdsIdInNewsItemList()
    }

    /**
     * setLayoutView comes before theming and initVariable, which use currView, and newsCategory
     * must be built before initVariable reads it. The event subscriptions and the ads request
     * follow the first list load.
     */
    override fun onCreateView(
        @NonNull inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsListBinding.inflate(getLayoutInflater())
        setLayoutView(binding, R.layout.fragment_news_list)
        ThemeResourceManager.getInstance().applyThemeByName(currView, "fragment_news_list")
        newsCategory = ListOptions(mContext)
        adsTable = AdsTable()
        initVariable()
        observerGetNews()
        observerNewsPreferences()
        callAdsWebService()

        initDeleteNewsFromContentObserver()
        return currView
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeDeleteObserver()
        disposeObserver()
    }

    /**
     * Ignored while not active; otherwise the loading dialog closes and an info dialog shows the
     * error text with only a cancel button.
     */
    override fun onErrorCheckNews(error: String) {
        if (isActive) {
            dismissMyDialog()
            val infoParam = checkNewsInfoDialog!!.builder
            infoParam.title = getString(R.string.error)
            infoParam.message = error
            infoParam.cancelable = true
            infoParam.negativeText = getString(R.string.cancel)
            infoParam.show()
        }
    }

    override fun onError(list: List<Any?>, what: Int, tag: String) {}
    override fun onRefresh() {
        updateNewsList()
    }

    /**
     * With no database, a toast shows and a NewsListRunnable is posted after 500 ms; otherwise the
     * adapter is handed newsIdList again. The receiver is registered in both cases.
     */
    override fun onResume() {
        if (dbNews == null) {
            Toast.makeText(mContext, getString(R.string.database_err), Toast.LENGTH_LONG).show()
            val handler = Handler()
            handler.postDelayed(NewsListRunnable(this, 0), 500)
        } else {
            mAdapterListNews!!.updateDataSetAndNotifyAdapter(newsIdList)
        }
        registerReceiver()
        super.onResume()
    }

    /**
     * Shows the loading dialog that onSuccessCheckNews or onErrorCheckNews dismisses while the
     * fragment is active.
     */
    override fun onRetryClickInDialogSelectInternet() {
        showMyDialog()
        NewsChecker(mContext, true, this).checkForNews()
    }

    override fun onStop() {
        super.onStop()
        unRegisterReviver()
    }

    /**
     * Only responses tagged ads_webservice are taken, and only while active; the response is cast
     * without a check to a list of AdsResponse.
     */
    override fun onSuccess(response: Any?, what: Int, tag: String?) {
        if ("ads_webservice" == tag && isActive) manageAdsResponse(response as List<AdsResponse>?)
    }

    override fun onCloseDialog() {
    }

    /**
     * The adapter adjusts its checked flags for the refreshed rows before the reload.
     */
    override fun onSuccessCheckNews() {
        if (isActive) {
            dismissMyDialog()
            mAdapterListNews!!.updateCheckedItemsInSelectionModeOnNewsListRefresh()
            updateListFromNews()
        }
    }

    /**
     * Clears the static selection flag, rebuilds the header to match, then reloads with empty
     * search text.
     */
    fun selectGroupShow() {
        AdapterListNews.isSelectionMode = false
        updateHeader()
        updateList("")
    }

    /**
     * Becoming visible reruns onResume, which hands the list to the adapter again and registers
     * the receiver again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && context != null) this.onResume()
    }

    override fun share(position: Int) {
        shareNews(position)
    }

    /**
     * The dialog gets this fragment as its listener, and its tag is the fragment's own tag.
     */
    fun showAlertErrorCon(taskType: TaskType?) {
        val dialog = SelectInternetDialog.newInstance()
        dialog.setListener(this)
        dialog.prepare(taskType)
        dialog.show(childFragmentManager, tag)
    }

    override fun showNewsContent(position: Int) {
        val itemSize = newsIdList.size
        if (itemSize <= position) {
            Toast.makeText(mContext, getString(R.string.show_content_error), Toast.LENGTH_SHORT)
                .show()
            return
        }
        val intent = Intent(mContext, ShowContentNewsActivity::class.java)
        intent.putExtra("notify", false)
        intent.setData(Uri.parse("newsreader://info?id=" + newsIdList[position].id))
        startActivity(intent)
    }

    override fun updateHeaderOnSelectionModeStatusChange() {
        updateHeader()
    }

    /**
     * Does nothing once the activity is gone. Otherwise it closes search and runs a
     * NewsListRunnable on the UI thread, which requires mContext to be a ShowNewsActivity.
     */
    fun updateListFromNews() {
        if (isActiveActivity()) {
            hideSearchView()
            (mContext as ShowNewsActivity).runOnUiThread(NewsListRunnable(this, 1))
        }
    }

    override fun updateSelectAllStatus(status: Boolean) {
        binding.cbSelectAll.isChecked = status
    }

    fun updateSelectionMode() {
        mAdapterListNews!!.manageSelectionMode()
    }
}

/**
 * The callback is a raw RxJava Consumer (it also takes the list's Single results); on the event
 * channel it takes TaggedValue events.
 */
@Suppress("UNCHECKED_CAST")
private fun NewsListFragmentCallback.eventConsumer(): io.reactivex.functions.Consumer<app.data.TaggedValue> =
    this as io.reactivex.functions.Consumer<app.data.TaggedValue>
