/*
 * Drives a search strip inside a root view whose state is kept entirely in view visibility and
 * enabled flags. One button opens a search panel with an animation and the soft keyboard, and a
 * second button closes it through hideSearchPanel, which reverses those steps. The search icon,
 * and the keyboard's search action through SearchEditorActionListener, hide the keyboard and pass
 * the trimmed input to an optional SearchClickListener. The root must contain every id looked up
 * here.
 */
package app.location;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.support.AppUtils;

public final class SearchBar implements View.OnClickListener {
    public final Context context;
    /**
     * May be null and can be set after construction; each caller checks it at event time, so a bar
     * with no listener only changes its own views.
     */
    public SearchClickListener listener;
    public final View root;
    public final EditText searchInput;

    public SearchBar(Context context, View root) {
        this.context = context;
        this.root = root;
        // findViewById returns null for an id the root lacks, so a root without this input would
        // throw NullPointerException on the next line.
        EditText input = root.findViewById(2131365182);
        input.setTypeface(AppUtils.getLightTypeface());
        input.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.searchInput = input;
        // Both toggle buttons start visible and send their clicks to onClick; the panel's own
        // visibility is left to the layout.
        for (int buttonId : new int[]{2131363895, 2131363525}) {
            View btn = root.findViewById(buttonId);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(this);
        }
        View searchIconBtn = root.findViewById(2131365183);
        searchIconBtn.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        Context context = this.context;
        // Opening: the enabled flags and this button's visibility are switched first, before the
        // panel check, so they flip even when the panel is already showing.
        if (id == 2131363525) {
            View root = this.root;
            root.findViewById(2131363520).setEnabled(false);
            root.findViewById(2131363895).setEnabled(true);
            root.findViewById(2131363525).setVisibility(View.INVISIBLE);
            View searchPanel = root.findViewById(2131363625);
            // If the panel is already visible, the method stops here, so the typed text is kept
            // and the keyboard and animation are not triggered again.
            if (searchPanel.getVisibility() == View.VISIBLE) {
                return;
            }
            searchPanel.setVisibility(View.VISIBLE);
            // The input is emptied before it takes focus, so each newly opened panel starts with
            // no text.
            this.searchInput.setText("");
            EditText input = this.searchInput;
            input.requestFocus();
            // getSystemService can return null, hence the guard before the keyboard is shown.
            InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
            if (imm != null) {
                imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
            Animation slideDown = AnimationUtils.loadAnimation(context, 2130772009);
            searchPanel.startAnimation(slideDown);
        } else if (id == 2131363895) {
            // hideSearchPanel runs before the listener is read, restoring the button states the
            // open branch changed.
            hideSearchPanel();
            SearchClickListener listener = this.listener;
            if (listener != null) {
                listener.onSearchClick(this.searchInput.getText().toString().trim());
            }
        } else if (id == 2131365183) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
            }
            SearchClickListener listener = this.listener;
            if (listener != null) {
                listener.onSearchClick(this.searchInput.getText().toString().trim());
            }
        }
    }

    /**
     * Reverses the open branch. It hides the panel with an exit animation, drops the keyboard,
     * empties the input, disables the close button, enables the other control and shows the open
     * button again. Being public, it can also be called outside onClick.
     */
    public final void hideSearchPanel() {
        View root = this.root;
        View searchPanel = root.findViewById(2131363625);
        // GONE, not INVISIBLE as used for the open button, so the panel also gives up its layout
        // space.
        searchPanel.setVisibility(View.GONE);
        Context context = this.context;
        Animation anim = android.view.animation.AnimationUtils.loadAnimation(context, 2130772010);
        searchPanel.startAnimation(anim);
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
        }
        // The input is cleared here, so text typed before closing is not kept for the next
        // opening.
        this.searchInput.setText("");
        root.findViewById(2131363895).setEnabled(false);
        root.findViewById(2131363520).setEnabled(true);
        root.findViewById(2131363525).setVisibility(View.VISIBLE);
    }
}
