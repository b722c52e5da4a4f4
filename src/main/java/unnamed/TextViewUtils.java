/*
 * Helpers that change a TextView only when needed: adding a length limit without piling up
 * filters, skipping setText when the text would not change, and swapping a single tagged text
 * watcher.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public class TextViewUtils {

    /**
     * Replaces the first LengthFilter in place when its limit differs and keeps all other filters.
     * If there is none, one is appended, and a null filter array becomes a one-filter array; for
     * example, [AllCaps] with 10 becomes [AllCaps, LengthFilter(10)].
     */
    public static void setMaxLength(TextView textView, int maxLength) {
        InputFilter[] oldFiltersArray = textView.getFilters();
        int index = 0;
        InputFilter[] newFiltersArray;
        if (oldFiltersArray != null) {
            while (index < oldFiltersArray.length) {
                InputFilter filter = oldFiltersArray[index];
                if (filter instanceof InputFilter.LengthFilter) {
                    if (((InputFilter.LengthFilter) filter).getMax() != maxLength)
                        oldFiltersArray[index] = new InputFilter.LengthFilter(maxLength);
                    textView.setFilters(oldFiltersArray);
                    return;
                }
                index++;
            }
            newFiltersArray = new InputFilter[oldFiltersArray.length + 1];
            System.arraycopy(oldFiltersArray, 0, newFiltersArray, 0, oldFiltersArray.length);
            newFiltersArray[oldFiltersArray.length] = new InputFilter.LengthFilter(maxLength);
        } else newFiltersArray = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        textView.setFilters(newFiltersArray);
    }

    /**
     * Skips setText for the same reference, for null against empty text, for an equal Spanned, and
     * for plain text with identical characters. For example, "abc" against "abd" differs at index
     * 2, so the text is set.
     */
    public static void setTextIfChanged(TextView textView, CharSequence newText) {
        CharSequence currentText = textView.getText();
        if (newText == currentText || (newText == null && currentText.length() == 0)) return;
        if (newText instanceof Spanned) {
            if (newText.equals(currentText)) return;
        } else if ((newText == null) == (currentText == null)) {
            if (newText == null) return;
            int length = newText.length();
            if (length == currentText.length()) {
                int index = 0;
                while (index < length && newText.charAt(index) == currentText.charAt(index)) index++;
                // Same characters in the same order: nothing to update
                if (index >= length) return;
            }
        }
        textView.setText(newText);
    }

    /**
     * The current watcher is kept in the R.id.textWatcher tag, so each call first removes the
     * watcher it installed last time; a null listener only removes it.
     */
    public static void setTextWatcher(TextView textView, TextChangeListener textWatcher) {
        PageStateAdapter newWatcherAdapter = null;
        if (textWatcher != null)
            newWatcherAdapter = new PageStateAdapter(null, null, textWatcher, null);
        int trackerState = ListenerTracker.state;
        Object oldNewWatcher = textView.getTag(R.id.textWatcher);
        textView.setTag(R.id.textWatcher, newWatcherAdapter);
        TextWatcher previousWatcher = (TextWatcher) oldNewWatcher;
        if (previousWatcher != null) textView.removeTextChangedListener(previousWatcher);
        if (newWatcherAdapter != null) textView.addTextChangedListener(newWatcherAdapter);
    }
}
