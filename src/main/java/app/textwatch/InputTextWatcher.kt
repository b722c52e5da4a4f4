/*
 * Routes text changes to one of several screens, chosen by `kind`, with `target` cast to the
 * matching fragment or view. Only `onTextChanged` acts for kind 0, cancelling a queued charity
 * search before `afterTextChanged` sends a new one. The list-screen kinds switch between the full
 * list, search results and closing search mode according to query length. Kind 5 reformats an
 * EditText as a number with thousands separators, and kinds 8 and 11 do nothing. Any kind without
 * its own branch, such as 4 or 9, is treated as the note list screen.
 */
package app.textwatch

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import app.ui.coroutines.setVisible
import app.ui.widget.ToolbarView
import com.prilavel.account.ui.profile.ProfileFragment
import com.prilavel.payment.charity.ui.search.CharitySearchFragment
import com.prilavel.reminderNote.ui.main.ReminderNoteFragment
import com.prilavel.reminderNote.ui.note.list.NoteListFragment
import com.prilavel.reminderNote.ui.reminder.list.ReminderListFragment
import com.prilavel.salnamaoccasion.ui.occasion.OccasionListFragment
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListFragment
import java.util.StringTokenizer

class InputTextWatcher(
    private val target: Any,
    private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val f = target as CharitySearchFragment
                // Removing the fragment's runnable from the search field drops any search still
                // queued from earlier keystrokes.
                CharitySearchFragment.getBinding(f).searchEt.removeCallbacks(CharitySearchFragment.getRunnable(f))
            }
            else -> {}
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                CharitySearchFragment.sendSearchRequest(target as CharitySearchFragment)
            }
            1 -> {
                val f = target as ReminderListFragment
                // Empty text reloads the full list and three or more characters search; with one
                // or two characters no request is made, and search mode closes only if the search
                // field itself is empty.
                val searchQuery = s.toString().length
                if (searchQuery == 0) {
                    f.viewModel.requestEventList(f.type, f.userDate)
                } else if (s.toString().length >= 3) {
                    f.viewModel.requestSearchEventList(
                        f.type,
                        f.binding.includeSearch.searchEt.text.toString(),
                        f.userDate
                    )
                } else if (f.binding.includeSearch.searchEt.length() == 0) {
                    f.closeSearchMode()
                }
                // The clear button is shown for any non-empty text but is never hidden in this
                // branch.
                if (s.toString().isNotEmpty()) {
                    f.binding.includeSearch.tvClearSearch.visibility = VISIBLE
                }
            }
            2 -> {
                val f = target as OccasionListFragment
                // The progress bar is hidden and a search is issued on every change, including
                // empty text, which also brings the full list back and hides the empty view.
                OccasionListFragment.bindingOf(f).pbOccasion.visibility = GONE
                f.viewModel.search(s.toString())
                if (TextUtils.isEmpty(s.toString())) {
                    OccasionListFragment.bindingOf(f).occasionRV.visibility = VISIBLE
                    OccasionListFragment.forwardHideEmptyList(f)
                }
            }
            3 -> {
                // Clearing the query leaves search mode: the main list is shown, the progress bar
                // and results are hidden, and the search flag is reset; any other text searches
                // and hides the main list.
                if (TextUtils.isEmpty(s.toString())) {
                    val f = target as EvnotroListFragment
                    EvnotroListFragment.bindingOf(f).evnotroRV.visibility = VISIBLE
                    EvnotroListFragment.bindingOf(f).pbEvnotro.visibility = GONE
                    EvnotroListFragment.bindingOf(f).searchRV.visibility = GONE
                    EvnotroListFragment.forwardHideEmptyList(f)
                    f.viewModel.isUserInSerachMode = false
                } else {
                    (target as EvnotroListFragment).viewModel.search(s.toString())
                    EvnotroListFragment.bindingOf(target as EvnotroListFragment).evnotroRV.visibility = GONE
                }
            }
            5 -> {
                val c = target as EditText
                try {
                    // The watcher detaches itself before calling setText, so its own edits do not
                    // re-enter this method; it is reattached on both the normal and the exception
                    // path.
                    c.removeTextChangedListener(this)
                    val value = c.text.toString()
                    if (value.isNotEmpty()) {
                        // A leading dot becomes "0.", which formatThousands keeps as "0." because
                        // its last character is a dot.
                        if (value.startsWith(".")) {
                            c.setText("0.")
                        }
                        // A leading zero not followed by a dot clears the field, so "05" ends up
                        // as "".
                        if (value.startsWith("0") && !value.startsWith("0.")) {
                            c.setText("")
                        }
                        c.setText(
                            formatThousands(c.text.toString().replace(",", ""))
                        )
                        // Moves the cursor to the end, since setText does not keep the previous
                        // cursor position.
                        c.setSelection(c.text.toString().length)
                    }
                    c.addTextChangedListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    c.addTextChangedListener(this)
                }
            }
            6 -> {
                (target as ToolbarView)
                    .searchListener
                    .onSearch(s.toString())
            }
            7 -> {
                val f = target as ProfileFragment
                // Clears any error shown on the name field and passes the trimmed name to the view
                // model on each edit.
                f.getBinding().nameLET.isErrorEnabled = false
                f._viewModel.updateName(s.toString().trim())
            }
            8 -> {}
            10 -> {
                val searchQuery = s.toString().length
                val f = target as ReminderNoteFragment
                // Three or more characters search notes and open search mode, an empty field
                // closes it, and one or two characters leave the screen unchanged.
                if (searchQuery >= 3) {
                    f.viewModel.requestSearchEventNoteList(
                        f.binding.includeSearch.searchEt.text.toString()
                    )
                    f.openSearchMode()
                } else if (f.binding.includeSearch.searchEt.length() == 0) {
                    f.closeSearchMode()
                }
                if (s.toString().isNotEmpty()) {
                    f.binding.includeSearch.tvClearSearch.setVisible()
                }
            }
            11 -> {}
            else -> {
                // Works like kind 1 but on the note list: empty text reloads all notes and three
                // or more characters search.
                val searchQuery = s.toString().length
                val f = target as NoteListFragment
                if (searchQuery == 0) {
                    f.viewModel.requestNoteList()
                } else if (s.toString().length >= 3) {
                    f.viewModel.requestSearchNoteList(
                        f.binding.includeSearch.searchEt.text.toString()
                    )
                } else if (f.binding.includeSearch.searchEt.length() == 0) {
                    f.closeSearchMode()
                }
                if (s.toString().isNotEmpty()) {
                    f.binding.includeSearch.tvClearSearch.setVisible()
                }
            }
        }
    }

    companion object {
        /**
         * Inserts a comma before every three digits of the integer part, working from the right,
         * and re-appends any decimal part; for example, "1234567.89" is split into "1234567" and
         * "89" and comes back as "1,234,567.89".
         */
        @JvmStatic
        fun formatThousands(number: String): String {
            var integerPart = number
            var decimalPart = ""
            val tempStr = StringTokenizer(number, ".")
            // Splits only when there are at least two tokens, and any token after the second is
            // dropped, so "1.2.3" gives "1.2"; "12." yields one token and keeps its dot in
            // `integerPart`.
            if (tempStr.countTokens() > 1) {
                integerPart = tempStr.nextToken()
                decimalPart = tempStr.nextToken()
            }
            var tempVal = StringBuilder()
            var counter = 0
            var index = integerPart.length - 1
            // A trailing dot, as in "1234.", is skipped by the loop and pre-seeded in the builder,
            // giving "1,234.".
            if (integerPart.isNotEmpty() && integerPart[integerPart.length - 1] == '.') {
                index--
                tempVal = StringBuilder(".")
            }
            while (index >= 0) {
                // The comma goes in just before the fourth, seventh and later digits from the
                // right, so "12345" becomes "12,345".
                if (counter == 3) {
                    tempVal.insert(0, ",")
                    counter = 0
                }
                tempVal.insert(0, integerPart[index])
                counter++
                index--
            }
            if (decimalPart.isNotEmpty()) {
                tempVal.append(".").append(decimalPart)
            }
            return tempVal.toString()
        }
    }
}
