/*
 * Handles every click on the toolbar that ToolbarBuilder builds, and runs its search field.
 * onClick tells controls apart by view id: back and icon clicks go to their listeners, the search
 * button opens the search layout, do-search sends the typed text once, and close-search hides the
 * layout again. The first search-button click looks up the input and attaches a text watcher,
 * after which every edit is reported to the search listener. All lookups go through the weakly
 * held root view.
 */
package app.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.prilavel.badesaba.R;

import java.lang.ref.WeakReference;


public final class ToolbarView implements View.OnClickListener {
    /**
     * Stays null until the search button is first clicked; once set, it shows that the text
     * watcher and the close button have been wired.
     */
    public EditText searchInput;
    public WeakReference viewRef;
    public String title, firstLabel, secondLabel, thirdLabel, firstDescription, secondDescription, thirdDescription;
    public boolean visible;
    public ToolbarBackListener backListener;
    public ToolbarFirstIconListener firstListener;
    public ToolbarSecondIconListener secondListener;
    public ToolbarThirdIconListener thirdListener;
    public SearchListener searchListener;

    /**
     * Returns the root view held by the weak reference; the result is null once that view has been
     * collected.
     */
    public final View getView() {
        return (View) viewRef.get();
    }

    /**
     * Does nothing without a search listener; otherwise it clears the input, hides the search
     * layout with a slide-down animation and hides the keyboard.
     */
    public final void closeSearch() {
        if (searchListener != null) {
            // The input is looked up here if it is not cached yet, so closing still works before search
            // was ever opened.
            EditText input = searchInput;
            if (input == null)
                input = getView().findViewById(R.id.search_input);
            Context context = input.getContext().getApplicationContext();
            // When the watcher is attached, clearing the text reports an empty query to the search
            // listener.
            input.setText("");
            View editLayout = getView().findViewById(R.id.search_layout);
            editLayout.setVisibility(View.GONE);
            // The application context is enough for loading the animation and getting the input
            // method service.
            editLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down));
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button)
            backListener.onToolbarBackClick();
        else if (id == R.id.first_icon_tv) {
            // An icon clicked without a listener is disabled, so later clicks on it are not
            // delivered.
            if (firstListener == null)
                getView().findViewById(R.id.first_icon_tv).setEnabled(false);
            else
                firstListener.onToolbarFirstIconClick();
        } else if (id == R.id.second_icon_tv) {
            if (secondListener == null)
                getView().findViewById(R.id.second_icon_tv).setEnabled(false);
            else
                secondListener.onToolbarSecondIconClick();
        } else if (id == R.id.third_icon_tv) {
            if (thirdListener == null)
                getView().findViewById(R.id.third_icon_tv).setEnabled(false);
            else
                thirdListener.onToolbarThirdIconClick();
        } else if (id == R.id.close_search)
            // بسته شدن سرچ
            closeSearch();
        else if (id == R.id.do_search) {
            // Sends the current text once, in addition to the reports the watcher makes for each
            // edit.
            String search = searchInput.getText().toString();
            searchListener.onSearch(search);
        } else if (id == R.id.search_btn && searchListener != null) {
            if (searchInput == null) {
                // اولی باز شدن سرچ
                searchInput = getView().findViewById(R.id.search_input);
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit goes to the search listener as the current query.
                        searchListener.onSearch(s.toString());
                    }
                });
                // The layout is forced hidden on first use, so the visibility check below opens
                // it.
                getView().findViewById(R.id.search_layout).setVisibility(View.GONE);
                View closeSearch = getView().findViewById(R.id.close_search);
                // close_search gets its click listener only here, so it starts working after
                // search has been opened once.
                closeSearch.setOnClickListener(ToolbarView.this);
                closeSearch.setVisibility(View.VISIBLE);
            }
            // بسته یا داز بودن سرچ
            View editLayout = getView().findViewById(R.id.search_layout);
            // اگر سرچ بسته بود
            if (editLayout.getVisibility() != View.VISIBLE) {
                // A click while the layout is already open does nothing; closing it goes through
                // close_search.
                Context context = searchInput.getContext().getApplicationContext();
                editLayout.setVisibility(View.VISIBLE);
                // Clearing the text reports an empty query through the watcher before the user
                // types anything.
                searchInput.setText("");
                searchInput.requestFocus();
                //نمایش کیبورد
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null){
                    // SHOW_IMPLICIT requests the keyboard as a non-explicit request, so the system
                    // may choose not to show it.
                    imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
                }
                editLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));
            }
        }
    }
}
