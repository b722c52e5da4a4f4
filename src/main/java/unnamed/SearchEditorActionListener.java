/*
 * Handles the keyboard action of a search field for one of two fragments, chosen by kind: 0 for
 * SearchListFragment, 1 for SearchFragment. Only the search action (actionId 3, the platform's
 * IME_ACTION_SEARCH) is handled and reported as consumed. Any other action returns false and is
 * left to default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final IranSansRegularEditText editText;
    public final BaseNavigationFragment host;

    public SearchEditorActionListener(IranSansRegularEditText editText, SearchListFragment host) {
        this.kind = 0;
        this.editText = editText;
        this.host = host;
    }

    public SearchEditorActionListener(SearchFragment host, IranSansRegularEditText editText) {
        this.kind = 1;
        this.host = host;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean result1;
        int callback = this.kind;
        so editText = this.editText;
        BaseNavigationFragment host = this.host;
        switch (callback) {
            case 0:
                final SearchListFragment fragment = (SearchListFragment) host;

                final SearchListFragment.Companion Companion = SearchListFragment.Companion;
                final SearchListFragment sender = fragment;
                result1 = true;

                // Sends the raw field text as a Query event, including empty text.
                if (actionId == 3) {
                    String text = String.valueOf(editText.getText());

                    sender.getViewModel().onEvent(new SearchEvent.Query(text));
                } else {
                    result1 = false;
                }
                return result1;

            default:
                final SearchFragment fragment1 = (SearchFragment) host;

                final SearchFragment.Companion companion = SearchFragment.Companion;
                final SearchFragment sender1 = fragment1;
                result1 = true;
                // The text passed through StringUtils3.H is what later steps test and submit.
                String fieldValue = StringUtils2.trim(String.valueOf(editText.getText())).toString();

                if (actionId == 3) {
                    // Empty text still returns true, so the action is consumed without a submit.
                    if (StringUtils2.trim(fieldValue).toString().length() > 0) {
                        sender1.showActionMode();
                        sender1.getViewModel()
                                .onEvent(new SearchIntent.Submit(StringUtils2.trim(fieldValue).toString(),
                                        false, 2, null));


                        ForegroundNotifier value = (ForegroundNotifier) sender1.textChangeHelper.getValue();
                        SearchFragmentBinding db2 = sender1.binding;
                        // getClass makes a null binding fail before the keyboard is hidden.
                        db2.getClass();

                        // Runs after the Submit event is sent, hiding the keyboard from the search
                        // input.
                        value.hideKeyboard(db2.searchLayout.input);
                    }
                } else {
                    result1 = false;
                }
                return result1;
        }
    }

}
