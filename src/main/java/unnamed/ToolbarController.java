/*
 * Drives a toolbar view: the nested builder collects the title, icon texts, descriptions and
 * callbacks, then build copies them into a new controller, makes it the click listener of every
 * shown control and applies theme colors. The controller reaches its view only through a weak
 * reference, so each lookup goes through getView and needs the view still alive. onClick routes
 * taps by view id to the back handler, the three icon callbacks or the search flow, and disables
 * an icon whose callback is absent. Opening search wires the search box once; clearSearch closes
 * it again.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.ui.search.CharitySearchFragment;

import java.lang.ref.WeakReference;

public class ToolbarController implements View.OnClickListener {

    /**
     * Looked up on the first search open or in clearSearch, and null until then, so code that
     * reads it directly needs one of those to have run first.
     */
    public EditText searchBox;
    public BackPressHandler backNavigator;
    public TextCallback searchListener;
    public BaseNavigationFragment navigationHost;
    public VoidCallback secondIconListener;
    public Refreshable4 firstIconListener;
    /**
     * Holds the toolbar root weakly, so this controller does not keep it from being collected;
     * only the builder sets it.
     */
    public WeakReference viewRef;
    public String thirdIconDescription;
    public String secondIconDescription;
    public String thirdIconText;
    public String secondIconText;
    public String firstIconDescription;
    public String firstIconText;
    public String title;
    /**
     * Copied from the builder; it only decides whether the back control is VISIBLE or GONE, since
     * that control's click listener is attached either way.
     */
    public boolean backVisible = true;

    private boolean searchWired;

    private ToolbarController() {}

    /**
     * The only constructor callable from outside; the int is never read, and the builder passes 0.
     */
    public ToolbarController(int ignored) {
        this();
    }

    /**
     * Returns null once the view has been collected, and every findViewById call on that result
     * would then throw.
     */
    public final View getView() {
        return (View) this.viewRef.get();
    }

    public final void clearSearch() {
        // Does nothing unless a search listener was configured, which matches build showing the
        // search icon only in that case.
        if (this.searchListener != null) {
            if (this.searchBox == null) {
                this.searchBox = this.getView().findViewById(R.id.search_box_edit);
            }

            // The application context taken from the search box serves both the slide-out
            // animation and the input method service.
            Context appcontext = this.searchBox.getContext().getApplicationContext();
            this.searchBox.setText("");
            View v = this.getView().findViewById(R.id.inSearchHeader);
            v.startAnimation(AnimationUtils.loadAnimation(appcontext, R.anim.left_out));
            v.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) appcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.searchBox.getWindowToken(), 0);
            }
        }

    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.backFI) {
            if (this.backNavigator != null) {
                this.backNavigator.onBackPressed();
            }
        } else if (view.getId() == R.id.firstIcon) {
            // With no callback, the icon is disabled on its first tap and delivers no further
            // clicks; for example, text set but listener left null gives exactly one tap that does
            // nothing else.
            if (this.firstIconListener == null) {
                this.getView().findViewById(R.id.firstIcon).setEnabled(false);
            } else {
                this.firstIconListener.refresh();
            }
        } else if (view.getId() == R.id.secondIcon) {
            if (this.secondIconListener == null) {
                this.getView().findViewById(R.id.secondIcon).setEnabled(false);
            } else {
                this.secondIconListener.run();
            }
        } else if (view.getId() == R.id.thirdIcon) {
            if (this.navigationHost == null) {
                this.getView().findViewById(R.id.thirdIcon).setEnabled(false);
            } else {
                // Logs the click under the fixed key, then pushes a new search fragment through
                // the host, passing true unchanged to addFragmentToActivity.
                Bundle bundle = new Bundle();
                bundle.putString("click", "search_toolbar");
                Analytics2.logClickEvent("Charity", "Page", bundle);
                this.navigationHost.addFragmentToActivity(new CharitySearchFragment(), true);
            }
        } else if (view.getId() == R.id.ivDeleteSearch) {
            this.clearSearch();
        } else if (view.getId() == R.id.search_box_search_image) {
            // Reads the box text at tap time and hands it to the search listener; both searchBox
            // and searchListener must already be set.
            String searchTxt = this.searchBox.getText().toString();
            this.searchListener.onText(searchTxt);
        } else if (view.getId() == R.id.searchIcon && this.searchListener != null) {
            // One-time setup that runs only on the first search open: it attaches the text watcher
            // and wires and shows the delete button, so later opens skip it.
            if (!this.searchWired) {
                this.searchWired = true;
                this.searchBox = this.getView().findViewById(R.id.search_box_edit);
                this.searchBox.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit goes to the search listener as the current text.
                        searchListener.onText(s.toString());
                    }
                });
                // Starts hidden, so the visibility test below treats this first tap as an opening.
                this.getView().findViewById(R.id.inSearchHeader).setVisibility(View.GONE);
                View imageView = this.getView().findViewById(R.id.ivDeleteSearch);
                imageView.setOnClickListener(this);
                imageView.setVisibility(View.VISIBLE);
            }

            View toSearchView = this.getView().findViewById(R.id.inSearchHeader);
            // Search opens only from a hidden header; tapping again while it is open does nothing.
            if (toSearchView.getVisibility() != View.VISIBLE) {
                Context appcontext = this.searchBox.getContext().getApplicationContext();
                toSearchView.setVisibility(View.VISIBLE);
                this.searchBox.setText("");
                this.searchBox.requestFocus();
                InputMethodManager imm = (InputMethodManager) appcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Asks for the keyboard after focus has moved to the box.
                    imm.showSoftInput(this.searchBox, InputMethodManager.SHOW_IMPLICIT);
                }

                toSearchView.startAnimation(AnimationUtils.loadAnimation(appcontext, R.anim.left_in));
            }
        }

    }

    /**
     * Mutable holder whose public fields the caller fills directly; setView must run before build,
     * because build reaches the view through the copied weak reference.
     */
    public static class ToolbarBuilder {
        public String thirdIconDescription;
        public String thirdIconText;
        public String secondIconDescription;
        public String secondIconText;
        public String firstIconDescription;
        public String firstIconText;

        public BackPressHandler backNavigator;
        public TextCallback searchListener;
        public BaseNavigationFragment navigationHost;
        public VoidCallback secondIconListener;
        public Refreshable4 firstIconListener;
        public WeakReference viewRef;
        public String title;
        public boolean backVisible = true;

        public final void setView(View view) {
            this.viewRef = new WeakReference(view);
        }

        /**
         * Each call creates a fresh controller and rebinds all listeners to it, so the most
         * recently built controller receives the view's clicks.
         */
        public final ToolbarController build() {
            ToolbarController buildObj = new ToolbarController(0);
            buildObj.viewRef = this.viewRef;
            buildObj.title = this.title;
            buildObj.firstIconText = this.firstIconText;
            buildObj.secondIconText = this.secondIconText;
            buildObj.thirdIconText = this.thirdIconText;
            buildObj.firstIconDescription = this.firstIconDescription;
            buildObj.secondIconDescription = this.secondIconDescription;
            buildObj.thirdIconDescription = this.thirdIconDescription;
            buildObj.backVisible = this.backVisible;
            buildObj.backNavigator = this.backNavigator;
            buildObj.firstIconListener = this.firstIconListener;
            buildObj.secondIconListener = this.secondIconListener;
            buildObj.navigationHost = this.navigationHost;
            buildObj.searchListener = this.searchListener;
            TextView back = (TextView) buildObj.getView().findViewById(R.id.backFI);
            back.setOnClickListener(buildObj);
            back.setVisibility(buildObj.backVisible ? View.VISIBLE : View.GONE);
            TextView secondIcon;
            TextView thirdIcon;
            TextView firstIcon;
            // An icon is shown only when its text is non-null, with its description set as the
            // content description; a null text hides the icon without attaching a listener.
            if (buildObj.firstIconText != null) {
                firstIcon = (TextView) buildObj.getView().findViewById(R.id.firstIcon);
                firstIcon.setOnClickListener(buildObj);
                firstIcon.setText(buildObj.firstIconText);
                firstIcon.setContentDescription(buildObj.firstIconDescription);
                firstIcon.setVisibility(View.VISIBLE);
            } else {
                buildObj.getView().findViewById(R.id.firstIcon).setVisibility(View.GONE);
            }

            if (buildObj.secondIconText != null) {
                secondIcon = (TextView) buildObj.getView().findViewById(R.id.secondIcon);
                secondIcon.setOnClickListener(buildObj);
                secondIcon.setText(buildObj.secondIconText);
                secondIcon.setContentDescription(buildObj.secondIconDescription);
                secondIcon.setVisibility(View.VISIBLE);
            } else {
                buildObj.getView().findViewById(R.id.secondIcon).setVisibility(View.GONE);
            }

            if (buildObj.thirdIconText != null) {
                thirdIcon = (TextView) buildObj.getView().findViewById(R.id.thirdIcon);
                thirdIcon.setOnClickListener(buildObj);
                thirdIcon.setText(buildObj.thirdIconText);
                thirdIcon.setContentDescription(buildObj.thirdIconDescription);
                thirdIcon.setVisibility(View.VISIBLE);
            } else {
                buildObj.getView().findViewById(R.id.thirdIcon).setVisibility(View.GONE);
            }

            if (buildObj.searchListener != null) {
                View searchIcon = buildObj.getView().findViewById(R.id.searchIcon);
                searchIcon.setVisibility(View.VISIBLE);
                searchIcon.setOnClickListener(buildObj);
            } else {
                buildObj.getView().findViewById(R.id.searchIcon).setVisibility(View.GONE);
            }

            ((TextView) buildObj.getView().findViewById(R.id.titleTV)).setText(buildObj.title);
            LinearLayout mainLayout = buildObj.getView().findViewById(R.id.cl_toolbar_parent);
            // Both colors are read from ThemeResourceManager each time build runs.
            buildObj.getView().findViewById(R.id.toolbar_public_view_separator).setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.toolbarSeparator));
            mainLayout.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.toolbarBackground));
            return buildObj;
        }
    }
}
