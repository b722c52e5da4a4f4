/*
 * Wires a collapsible search header: a search action that opens it, a delete button that closes
 * it, an editor search key and a search image that submit. Every submit path hides the keyboard
 * and passes the trimmed text to the optional listener. Opening and closing toggle the back,
 * delete and search-action views as mirror images of each other.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.prilavel.badesaba.R;

public class SearchBoxController implements View.OnClickListener {
    public final Context context;
    public final View root;
    public final EditText searchBox;
    /**
     * Optional receiver of submitted queries, assigned after construction; every submit path
     * checks it for null.
     */
    public StringCallback listener;

    public SearchBoxController(Context context, View rootView) {
        this.context = context;
        this.root = rootView;

        this.searchBox = rootView.findViewById(R.id.search_box_edit);
        this.searchBox.setTypeface(FontProvider.getTypeface());
        // Only the IME search action is consumed (returns true) after hiding the keyboard and
        // reporting the trimmed text. Other actions return false so their default handling still
        // runs.
        this.searchBox.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 0);
                }
                if (this.listener != null) {
                    this.listener.onValueSelected(this.searchBox.getText().toString().trim());
                }
                return true;
            }
            return false;
        });

        // Both views are shown and routed to onClick at construction, and the search image is
        // routed there too.
        int[] searchIds = {R.id.ivDeleteSearch, R.id.header_action_search};
        for (final int searchId : searchIds) {
            View view = rootView.findViewById(searchId);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(this);
        }
        rootView.findViewById(R.id.search_box_search_image).setOnClickListener(this);
    }

    /**
     * Reverses the open branch of onClick: hides the header with the left_out animation and the
     * keyboard, clears the text, disables delete, re-enables back and shows the search action.
     */
    public final void closeSearch() {
        View headerSearch = this.root.findViewById(R.id.inSearchHeader);
        headerSearch.setVisibility(View.GONE);
        headerSearch.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.left_out));
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 0);
        }
        this.searchBox.setText("");
        this.root.findViewById(R.id.ivDeleteSearch).setEnabled(false);
        this.root.findViewById(R.id.header_action_navigation_back).setEnabled(true);
        this.root.findViewById(R.id.header_action_search).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Opening disables back, enables delete and hides the search action with INVISIBLE, which
        // keeps its layout space. Clearing, focusing, showing the keyboard and animating happen
        // only when the header is not already visible, so a repeated tap keeps typed text.
        if (id == R.id.header_action_search) {
            this.root.findViewById(R.id.header_action_navigation_back).setEnabled(false);
            this.root.findViewById(R.id.ivDeleteSearch).setEnabled(true);
            this.root.findViewById(R.id.header_action_search).setVisibility(View.INVISIBLE);
            View headerSearch = this.root.findViewById(R.id.inSearchHeader);
            if (headerSearch.getVisibility() != View.VISIBLE) {
                headerSearch.setVisibility(View.VISIBLE);
                this.searchBox.setText("");
                this.searchBox.requestFocus();
                InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(this.searchBox, InputMethodManager.SHOW_IMPLICIT);
                }
                headerSearch.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.left_in));
            }
        } else if (id == R.id.ivDeleteSearch) {
            this.closeSearch();
            if (this.listener != null) {
                this.listener.onValueSelected(this.searchBox.getText().toString().trim());
            }
        } else if (id == R.id.search_box_search_image) {
            InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 0);
            }
            if (this.listener != null) {
                this.listener.onValueSelected(this.searchBox.getText().toString().trim());
            }
        }
    }
}
