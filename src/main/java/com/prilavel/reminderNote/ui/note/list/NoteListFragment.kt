/*
 * Shows the list of notes with an inline search bar, passing user actions to NoteListViewModel and
 * drawing whatever lists it posts. setupView builds the toolbar, registers the click and editor
 * listeners, loads the full list and subscribes to the list, search-result, navigator and
 * more-menu LiveData. Both list streams feed the same setAdapter, so whichever list was posted
 * last is the one shown. The toolbar's first icon asks the view model for menu items, which come
 * back through showMoreMenu and open a FilterPopup. Whether includeSearch is visible decides what
 * back does.
 */
package com.prilavel.reminderNote.ui.note.list

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import ui.filterpopup.FilterPopupListener
import ui.filterpopup.FilterPopup

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentNoteListBinding
import com.prilavel.reminderNote.ui.note.list.adapter.NoteAdapter
import com.prilavel.setting.ui.activity.SettingActivity

import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarFirstIconListener
import app.ui.widget.ToolbarBackListener

import calendar.listener.NoteListClickListener

import app.ui.text.KeyboardManager

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible

import app.task.TransferTask

import notes.Note

import javax.inject.Inject

/**
 * Implements several listener interfaces itself so that the widgets, the popup and the adapter all
 * call back into this one instance.
 */
class NoteListFragment : Hilt_NoteListFragment(), View.OnClickListener, FilterPopupListener,
    ToolbarBackListener,
    NoteListClickListener, TextView.OnEditorActionListener {

    @Inject
    lateinit var builder: ToolbarBuilder

    /**
     * _binding is set in getBindView and cleared in onDestroy; reading binding outside that window
     * throws through the !!.
     */
    private var _binding: FragmentNoteListBinding? = null

    val binding: FragmentNoteListBinding get() = _binding!!
    private lateinit var keyBoardManager: KeyboardManager
    private var mAdapter: NoteAdapter? = null

    /**
     * ownerProducer returns this fragment, so the view model is scoped to this fragment and not to
     * its activity.
     */
    val viewModel: NoteListViewModel by viewModels (
        ownerProducer = { this }
    )


    /**
     * setClick and the observers read binding, so this relies on getBindView having run first.
     * loadPage posts the full list, which each observer receives once observation starts.
     */
    override fun setupView() {
        keyBoardManager = KeyboardManager(context)
        setupToolbar()
        setClick()
        loadPage()
        observeShowList()
        observeShowSearchList()
        observerNavigator()
        observeShowList()
        observeShowMoreMenu()
    }

    private fun observeShowList() {
        viewModel.showList?.observe(this) { setAdapter(it) }
    }

    private fun observeShowSearchList() {
        viewModel.getSearchNoteList()?.observe(this) { setAdapter(it) }
    }

    private fun observeShowMoreMenu() {
        viewModel.showMoreMenu()?.observe(this) { showMoreItem(it) }
    }

    /**
     * Clears the text only when there is some, hides the clear button and shows the add button
     * again. It does not hide the search bar itself; callers do that first.
     */
    fun closeSearchMode(): FragmentNoteListBinding {
        binding.includeSearch.tvClearSearch.setGone()
        if (binding.includeSearch.searchEt.text.toString().isNotEmpty()) {
            binding.includeSearch.searchEt.setText("")
        }
        binding.fabNewNote.show()
        return binding
    }

    /**
     * In search mode, back only leaves search and hides the keyboard; otherwise back() leaves the
     * screen.
     */
    private fun pressBack() {
        if (binding.includeSearch.root.visibility == View.VISIBLE) {
            binding.includeSearch.root.setGone()
            keyBoardManager.hideKeyboard(binding.includeSearch.searchEt)
            closeSearchMode()
        } else {
            back()
        }
    }

    fun isSearchMode(): Boolean {
        return binding.includeSearch.root.visibility == View.VISIBLE
    }

    override fun onToolbarBackClick() {
        pressBack()
    }

    override fun getBindView(): FragmentNoteListBinding {
        _binding = FragmentNoteListBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_note_list
    }

    private fun loadPage() {
        viewModel.requestNoteList()
    }

    /**
     * The add button asks the view model for a new-note fragment, which returns through navigator.
     * Cancel hides the bar and keyboard. Clear only empties the text, and the text watcher then
     * hides the clear button.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.fab_new_note -> {
                viewModel.addNewNote()
            }
            R.id.tvCancelSearch -> {
                binding.includeSearch.root.setGone()
                keyBoardManager.hideKeyboard(binding.includeSearch.root)
                closeSearchMode()
            }
            R.id.tv_clear_search -> {
                binding.includeSearch.searchEt.setText("")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    /**
     * The add button's visibility is the guard, so a second call while search is already open does
     * nothing.
     */
    private fun openSearchMode(): FragmentNoteListBinding {
        if (binding.fabNewNote.isShown) {
            binding.includeSearch.root.setVisible()
            keyBoardManager.showKeyboard(binding.includeSearch.root)
            binding.fabNewNote.hide()
        }
        return binding
    }


    /**
     * The first icon is labelled with the search string, but its click loads the more menu; the
     * popup then offers search as one of its items.
     */
    private fun setupToolbar() {
        builder.apply {
            this.setView(currView)
            this.title = mContext.getString(R.string.event_note)

            val strSearch = getString(R.string.search)
            val strEasterInfo = getString(R.string.more)

            this.firstLabel = strSearch
            this.firstDescription = strEasterInfo
            this.firstListener = ToolbarFirstIconListener {
                viewModel.onMoreClick()
            }
            this.backListener = this@NoteListFragment
        }.build()
    }

    /**
     * location receives the anchor view's on-screen x at index 0 and y at index 1. It is passed to
     * show together with the view's height.
     */
    fun showMoreItem(list: ArrayList<TransferTask>) {
        val location = IntArray(2)
        // the popup is anchored below this view
        val view = currView.findViewById<View>(2131363349)
        view.getLocationOnScreen(location)
        val filterPopup = FilterPopup(mContext, this)
        filterPopup.anchorView = currView
        filterPopup.width = mContext.resources.getDimension(2131166188).toInt()
        filterPopup.show(list, location, view.height, false, 1)
    }


    /**
     * A new adapter is built for every list, including an empty one, so earlier rows are replaced.
     * The layout manager is set only on the non-empty path, and the empty message is shown only
     * for an empty list.
     */
    fun setAdapter(noteItems: List<Note>) {
        if (noteItems.isNotEmpty()) {
            mAdapter = NoteAdapter(mContext, noteItems, this)
            binding.noteRv.layoutManager = LinearLayoutManager(mContext)
            binding.noteRv.adapter = mAdapter
            binding.fragmentNoteListMessageEmptyTv.setGone()
        } else {
            mAdapter = NoteAdapter(mContext, noteItems, this)
            binding.noteRv.adapter = mAdapter
            binding.fragmentNoteListMessageEmptyTv.setVisible()
        }
    }

    private fun setClick(): FragmentNoteListBinding {
        binding.apply {
            fabNewNote.setOnClickListener(this@NoteListFragment)
            includeSearch.searchEt.setOnEditorActionListener(this@NoteListFragment)
            includeSearch.searchEt.addTextChangedListener(searchTextWatcher())
            includeSearch.tvCancelSearch.setOnClickListener(this@NoteListFragment)
            includeSearch.tvClearSearch.setOnClickListener(this@NoteListFragment)
        }

        return binding
    }

    /**
     * Reloads the full list on every resume, which replaces any search results currently shown.
     */
    override fun onResume() {
        super.onResume()
        loadPage()
    }

    private fun observerNavigator() {
        viewModel.navigator()?.observe(this) { changeFragment(it) }
    }

    private fun searchTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {}

            /**
             * Only toggles the clear button; searching waits for the keyboard search action in
             * onEditorAction.
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    binding.includeSearch.tvClearSearch.setVisible()
                } else {
                    binding.includeSearch.tvClearSearch.setGone()
                }
            }
        }
    }

    /**
     * The clicked id is compared with SEARCH_POSITION and BACKUP_POSITION; any other id is
     * ignored.
     */
    override fun onItemFilterPopupClick(id: Int) {
        when(id) {
            SEARCH_POSITION -> openSearchMode()
            BACKUP_POSITION -> {
                mContext.apply {
                    startActivity(Intent(this, SettingActivity::class.java).apply {
                        putExtra("keyFragment", 8)
                    })
                }
            }
        }
    }

    override fun onCloseFilterPopup() {

    }

    /**
     * Forwards the adapter's click; the view model turns the id into a NoteFragment posted on
     * navigator.
     */
    override fun OnNoteListClick(id: Long) {
        viewModel.onNoteOpenClick(id)
    }

    companion object {

        private const val SEARCH_POSITION = 0
        private const val BACKUP_POSITION = 1
        /**
         * Minimum query length checked in onEditorAction.
         */
        private const val MIN_SEARCH_CHAR = 3

        @JvmStatic
        fun newInstance(): Fragment {
            return NoteListFragment()
        }
    }

    /**
     * Searches only when the text has at least MIN_SEARCH_CHAR characters and the action is
     * IME_ACTION_SEARCH. In that case it returns true, so the keyboard's default handling is
     * skipped. Shorter text shows a toast whatever the action. For example, "ab" shows the toast,
     * while "abc" with the search action posts results to the search list.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handle = false
        if (v.text.toString().length >= MIN_SEARCH_CHAR) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.requestSearchNoteList(v.text.toString())
                handle = true
            }
        } else {
            Toast.makeText(
                mContext,
                getString(R.string.length_search_error),
                Toast.LENGTH_LONG
            ).show()
        }
        return handle
    }
}
