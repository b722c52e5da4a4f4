/*
 * Shows the user's installed themes with the default theme first, while MyThemeListViewModel
 * builds the list and keeps it. setupView sets up the uninstaller and the observers before asking
 * for the list, so the first value is not missed. Adapter actions come back here: delete records
 * the item in the view model before uninstalling, and the uninstaller's callback then lets the
 * view model remove it. Theme update events arriving through EventChannel rebuild the list.
 */
package com.prilavel.theme.ui.mytheme

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentMyThemeListBinding
import com.prilavel.theme.data.model.Theme
import com.prilavel.theme.ui.detail.ThemeDetailFragment
import com.prilavel.theme.ui.mytheme.adapter.MyThemeRecyclerAdapter
import com.prilavel.theme.util.ThemeUninstall
import dagger.hilt.android.AndroidEntryPoint
import app.multi.EventChannel
import reminder.alarm.ThemeImageLoader
import javax.inject.Inject
import theme.ui.listener.ThemeActionListener
import app.theme.local.ThemeDialog
import app.theme.local.UninstallCallback
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder

@AndroidEntryPoint
class MyThemeListFragment : Hilt_MyThemeListFragment(), ToolbarBackListener,
    ThemeActionListener, UninstallCallback {
    override fun getLayoutId(): Int = R.layout.fragment_my_theme_list
    private val viewModel: MyThemeListViewModel by viewModels()

    private var offlineAdapter: MyThemeRecyclerAdapter? = null
    private var mBinding: FragmentMyThemeListBinding? = null

    private lateinit var themeUnInstaller: ThemeUninstall

    @Inject
    lateinit var themeApplier: ThemeDialog

    /**
     * The binding is kept because the adapter is attached to its recycler view later, on every
     * list emission.
     */
    override fun getBindView(): FragmentMyThemeListBinding {
        mBinding = FragmentMyThemeListBinding.inflate(layoutInflater)
        return mBinding!!
    }

    override fun setupView() {
        setUpToolbar()
        setupObjects()
        setupObservers()
        viewModel.showLocalThemeList()
    }

    private fun setupObjects() {
        // The uninstaller gets this fragment as its UninstallCallback and is added as a lifecycle
        // observer, so it follows the fragment's lifecycle.
        themeUnInstaller = ThemeUninstall(mContext, this)
        lifecycle.addObserver(themeUnInstaller)
    }

    private fun setupObservers() {
        observeThemeUpdates()
        observeLocalThemeList()
        observeOpenDetailPage()
    }

    private fun observeThemeUpdates() {
        // This subscription is disposed when the fragment is destroyed (its view is built once and reused).
        val themeUpdates =
            EventChannel.getDefault().subscribe{ observerModel ->
                val isTheme = "Theme" == observerModel.key
                val isUpdate = "update" == observerModel.label
                if (isTheme && isUpdate && observerModel.value != null) {
                    val theme = observerModel.value as Theme
                    if (offlineAdapter != null) viewModel.updateList()
                }
            }
        // The subscription lives until the fragment's ON_DESTROY event.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) themeUpdates.dispose()
        })
    }

    private fun observeLocalThemeList() {
        viewModel.localThemeList.observe(this) { this.setUpRecyclerViewOfflineMode(it)  }
    }

    private fun observeOpenDetailPage() {
        // If the view model still holds a theme from an earlier visit, LiveData hands it over as
        // soon as observe is called. The flag swallows that first delivery so the detail page does
        // not reopen by itself.
        var skipRetained = viewModel.openDetailPage.value != null
        viewModel.openDetailPage.observe(this) { theme ->
            if (skipRetained) {
                skipRetained = false
            } else {
                changeFragment(ThemeDetailFragment.newInstance(theme), "")
            }
        }
    }

    /**
     * A new adapter is built for every emission instead of the old one being updated.
     */
    fun setUpRecyclerViewOfflineMode(myThemes: List<Theme>) {
        offlineAdapter = MyThemeRecyclerAdapter(mContext).apply {
            setListener(this@MyThemeListFragment)
            setData(myThemes, ThemeImageLoader(mContext))
        }
        mBinding?.rvCategory?.adapter = offlineAdapter
    }

    private fun setUpToolbar() {
        ToolbarBuilder().apply {
            setView(currView.findViewById(R.id.toolbar_my_theme))
            title = mContext.resources.getString(R.string.title_my_theme)
            backListener = this@MyThemeListFragment
        }.build()
    }

    override fun onToolbarBackClick() {
        back()
    }

    /**
     * The item is recorded first so that updateListAfterUninstall knows which entry to check once
     * the uninstall finishes.
     */
    override fun onDeleteClick(theme: Theme) {
        viewModel.setRemovedItem(theme)
        themeUnInstaller.uninstallTheme(theme.packageName)
    }

    override fun onApplyClick(theme: Theme) {
        themeApplier.showDialog(theme.packageName)
    }

    override fun onThemeItemClick(theme: Theme) {
        viewModel.openDetailFragment(theme)
    }

    /**
     * The uninstaller calls this when it is done; the view model then decides whether the theme is
     * really gone.
     */
    override fun updateListAfterUninstall() {
        viewModel.updateListAfterRemovingApk()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyThemeListFragment {
            return MyThemeListFragment()
        }
    }
}
