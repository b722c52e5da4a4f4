/*
 * Shows the list of countdown counters with filter chips, an optional banner slider, and a button
 * that opens the add and edit screen. setupView hands the arguments to the view model, builds the
 * toolbar and lists, then wires observers. The observers feed list changes, bottom-sheet requests
 * and slider data from MainCountDownTimerViewModel into the views. Two EventChannel subscriptions
 * turn "dayCounterCard" events into list reloads, and they are disposed in onDestroy. Tapping a
 * counter, or a counter finishing while its sheet is open, opens CountDownTimerConfigBottomSheet.
 * That sheet calls back into this fragment to delete a counter or to reopen itself.
 */
package com.prilavel.countdowntimer.ui.list

import unnamed.AdClickTracker

import dialog.PermissionResultListener
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import unnamed.Analytics2
import analytics.ScreenTracker
import unnamed.AnalyticsEvent
import com.prilavel.badesaba.databinding.FragmentMainCountDownTimerBinding
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager
import com.prilavel.base.ui.customwidget.chipsfilter.adapter.FilterAdapter
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerFragment
import com.prilavel.countdowntimer.ui.bottomsheet.CountDownTimerConfigBottomSheet
import com.prilavel.countdowntimer.ui.bottomsheet.CounterFinishedListener
import com.prilavel.countdowntimer.ui.bottomsheet.DeleteItemListener
import com.prilavel.countdowntimer.ui.list.adapter.CountDownTimerAdapter
import com.prilavel.countdowntimer.ui.list.adapter.CounterItemClickListener
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey
import com.prilavel.payment.charity.data.model.SliderModel
import com.prilavel.setting.ui.activity.SettingActivity
import app.scoring.AdsLocation
import app.analytics.LazyLocator
import app.countdown.CountDownTimerModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.WarningDialog
import io.reactivex.disposables.Disposable
import app.multi.EventChannel
import chips.filter.FilterClickListener
import flowutil.lifecycleRepeatCoroutine
import app.logging.ElementType
import app.logging.ScreenName
import app.click.SliderItem
import app.click.SliderType
import app.click.SliderClickListener
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarFirstIconListener
import app.download.UriManager
import app.filter.CheckUriModel
import javax.inject.Inject

@AndroidEntryPoint
class MainCountDownTimerFragment : Hilt_MainCountDownTimerFragment(), FilterClickListener, ToolbarBackListener, ToolbarFirstIconListener,
    CounterItemClickListener, DeleteItemListener, CounterFinishedListener {

    private var _binding: FragmentMainCountDownTimerBinding? = null
    /**
     * Throws if read before getBindView has inflated the layout.
     */
    private val binding get() = _binding!!
    private val viewModel: MainCountDownTimerViewModel by viewModels()


    @Inject lateinit var counterAdapter: CountDownTimerAdapter
    @Inject lateinit var warningDialog: WarningDialog

    /**
     * Both subscriptions live until onDestroy, not until the view is destroyed.
     */
    private var disposableAddEditCounter: Disposable? = null
    private var disposableUpdateAfterMinute: Disposable? = null


    override fun getLayoutId(): Int = com.prilavel.badesaba.R.layout.fragment_main_count_down_timer

    override fun setupView() {
        // Arguments go to the view model before any observer is attached, so the first values it
        // emits are already based on them.
        viewModel.getBundle(arguments)
        setupToolbar()
        setOnclick()
        setupRecyclerView()
        setUpFilterRecyclerView()
        setupObservers()
        ScreenTracker.trackScreen(19)
    }


    private fun observeUpdateAfterMinute() {
        disposableUpdateAfterMinute = EventChannel.getDefault().subscribe { eventModel ->
            val shouldUpdateList = (eventModel.key == "dayCounterCard" && eventModel.label == "refresh")
            if (shouldUpdateList) {
                viewModel.updateListAfterMinute()
            }
        }
    }

    private fun observeAddEditItem() {
        disposableAddEditCounter = EventChannel.getDefault().subscribe { eventModel ->
            val shouldUpdateList = (eventModel.key == "dayCounterCard" && eventModel.label == "update")
            if (shouldUpdateList) {
                viewModel.updateOnAddEditList()
            }
        }
    }

    private fun observeShowingBottomSheetOnReciedBundle() {
        viewModel.getShowBottomSheet().observe(this) { pair ->
            val model = pair.first
            val positionItem = pair.second
            // Both parts of the pair are force-unwrapped, so a pair holding null throws here.
            val counterConfigBottomSheet = CountDownTimerConfigBottomSheet.getInstance(positionItem!!, model!!.id, false, this, this) as CountDownTimerConfigBottomSheet
            counterConfigBottomSheet.show(requireActivity().supportFragmentManager, null)
        }
    }

    private fun observeCounterList() {
        viewModel.getInitCounterList().observe(this) { counterList ->
            updateList(counterList)
        }
    }

    private fun observeUpdateList() {
        viewModel.updateList.observe(this) { newList ->
            updateList(newList)
        }
    }

    private fun observeBannerSlider() {
        // Collects the slider flow through lifecycleRepeatCoroutine. Each new list rebuilds the
        // banner.
        lifecycleRepeatCoroutine(viewModel.slider) {
            updateSlider(it)
        }
    }

    private fun setupToolbar() {
        ToolbarBuilder().apply {
            setView(currView.findViewById(com.prilavel.badesaba.R.id.toolbar_view))
            title = getString(com.prilavel.badesaba.R.string.daysToEvent)
            backListener = this@MainCountDownTimerFragment
            firstLabel = getString(com.prilavel.badesaba.R.string.backup)
            firstDescription = getString(com.prilavel.badesaba.R.string.dbExport)
            firstListener = this@MainCountDownTimerFragment
            build()
        }
    }

    private fun setOnclick() {
        // Logs the click before opening the add screen. The second argument to changeFragment is
        // true.
        binding.fabNew.setOnClickListener {
            Analytics2.logClickEvent("Counter", "Page", bundleOf("click" to "add"))
            changeFragment(AddEditCountDownTimerFragment.getInstance(), true) }
    }

    private fun setupRecyclerView() {
        counterAdapter.setClickListener(this)
        binding.RvCounters.adapter = counterAdapter
    }

    private fun setUpFilterRecyclerView() {
        binding.RvFilter.visibility = View.VISIBLE
        // A single-row horizontal grid is used, so the chips scroll sideways.
        val layoutManager = RtlGridLayoutManager(mContext, 1, RtlGridLayoutManager.HORIZONTAL, false)
        binding.RvFilter.layoutManager = layoutManager
        val adapter = FilterAdapter(requireContext(), this)
        adapter.setFilterList(viewModel.getFilterTagList())
        binding.RvFilter.adapter = adapter
    }

    private fun setupObservers() {
        observeCounterList()
        observeUpdateList()
        observeAddEditItem()
        observeUpdateAfterMinute()
        observeShowingBottomSheetOnReciedBundle()
        observeBannerSlider()
    }

    fun updateList(newList: List<CountDownTimerModel>) {
        // An empty list only shows the empty view. The adapter keeps its previous data but is
        // hidden.
        if (newList.isEmpty()) showEmptyView()
        else {
            // The list is copied into a new ArrayList before it is handed to the adapter.
            counterAdapter.setData(ArrayList(newList))
            hideEmptyView()
        }
    }

    override fun onToolbarFirstIconClick() {
        manageBackupRestore()
    }

    private fun manageBackupRestore() {
        val intentSettingActivity = Intent(mContext, SettingActivity::class.java)
        // The key value 8 is read by SettingActivity to choose which screen to show.
        intentSettingActivity.putExtra("keyFragment", 8)
        startActivity(intentSettingActivity)
    }

    override fun onToolbarBackClick() {
        back()
    }

    override fun onItemClick(filter: Int) {
        viewModel.manageFilters(filter)
    }

    override fun onCounterItemClick(id: Int, itemPosition: Int, shouldUpdateItemPositionListOnActivityResultAfterEdition: Boolean) {
        val bottomSheetConfig = CountDownTimerConfigBottomSheet.getInstance(id, itemPosition, shouldUpdateItemPositionListOnActivityResultAfterEdition, this, this) as CountDownTimerConfigBottomSheet
        bottomSheetConfig.show(requireActivity().supportFragmentManager, null)
    }

    override fun onDeleteItem(id: Int) {
        showDeleteConfirmDialog(id)
    }

    // Reopens the bottom sheet in its finished state
    override fun onCounterFinishedWhenBottomSheetWasOpen(itemPosition: Int, id: Int) {
        // Passing true as the third argument reopens the sheet in its finished state.
        val counterConfigBottomSheet = CountDownTimerConfigBottomSheet.getInstance(id, itemPosition, true, this, this) as CountDownTimerConfigBottomSheet
        counterConfigBottomSheet.show(requireActivity().supportFragmentManager, null)
    }

    private fun showDeleteConfirmDialog(id: Int) {
        warningDialog.builder.apply {
            title = getString(2131952607)
            message = getString(2131953833)
            negativeText = getString(2131952732)
            positiveText = getString(2131953832)
            // The counter is removed only when the positive button is pressed. Dismissing the
            // dialog leaves it in place.
            positiveListener = PermissionResultListener { viewModel.manageRemoveCounter(id) }
            show()
        }
    }

    fun showEmptyView() {
        binding.includeEmptyListLayout.emptyLayoutSv.visibility = View.VISIBLE
        binding.includeEmptyListLayout.emptyListTv.text = Html.fromHtml(this.getString(com.prilavel.badesaba.R.string.addDayCounter))
        binding.RvCounters.visibility = View.GONE
    }

    fun hideEmptyView() {
        binding.includeEmptyListLayout.emptyLayoutSv.visibility = View.GONE
        binding.RvCounters.visibility = View.VISIBLE
    }


    fun updateSlider(slider : List<SliderModel>?){
        // A null or empty list hides the whole slider area.
        if (slider.isNullOrEmpty())
            binding.sliderLayout.visibility = View.GONE
        else {
            binding.apply {
                sliderLayout.visibility = View.VISIBLE
                binding.slider.setData(slider.getSliderData())
                binding.slider.setListener(object : SliderClickListener {
                    // Clicks index into the same list that built the slider, so positions line up
                    // with the items.
                    override fun onSliderClicked(position: Int) = onSliderClick(slider[position])
                    override fun onSliderViewed(position: Int) = logView(position)
                })
            }
        }
    }

    fun onSliderClick(item: SliderModel){
        val link = item.link
        // Only a non-empty link is opened. The click is still logged and tracked without one.
        if (!link.isNullOrEmpty()) {
            UriManager(requireActivity()).checkLinkModel(CheckUriModel(link, item.label, item.enabled, ""))
        }

        trackBannerClick(link, item)

        // The id is turned into a string by adding it to an empty string.
        AdClickTracker(mContext, "" + item.id, AdsLocation.COUNT_DOWN_TIMER.location, item.type).trackClick()
    }


    private fun List<SliderModel>.getSliderData(): List<SliderItem> {
        val data = mutableListOf<SliderItem>()
        this.forEach { dataModel ->
            data.add(SliderItem(SliderType.JPG_ONLINE, dataModel.image))
        }
        return data
    }


    private fun trackBannerClick(url: String?, item: SliderModel) {
        LazyLocator.getLocator().logEvent(AnalyticsEvent(ElementType.BANNER).apply {
            setClick(ScreenName.COUNT_DOWN_TIMER, AdsLocation.COUNT_DOWN_TIMER.location, url ?: "", null, null, item.id.toString())
        })
    }

    fun logView(position: Int) {
        // Reads the view model's current slider value rather than the list given to updateSlider.
        // The position is only valid while the two match.
        val item = viewModel.slider.value[position]
        LazyLocator.getLocator().logEvent(AnalyticsEvent(ElementType.BANNER).apply {
            setView(ScreenName.COUNT_DOWN_TIMER, "", item.link ?: "", null, "viewParent", item.id.toString())
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops EventChannel events from reaching this fragment after it is
        // destroyed.
        disposeObserver()
    }

    private fun disposeObserver() {
        disposableAddEditCounter?.dispose()
        disposableUpdateAfterMinute?.dispose()
    }


    companion object {
        @JvmStatic
        fun getInstance(id: Int): Fragment {
            val fragment = MainCountDownTimerFragment()
            val bundle = Bundle()
            // The id travels in the arguments, which setupView passes to viewModel.getBundle.
            bundle.putInt(CountDownTimerExtraKey.ID.key, id)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(): Fragment {
            return MainCountDownTimerFragment()
        }
    }

    override fun getBindView(): FragmentMainCountDownTimerBinding {
        // Assigns _binding before returning it. The binding getter depends on this having run.
        _binding = FragmentMainCountDownTimerBinding.inflate(layoutInflater)
        return binding
    }
}
