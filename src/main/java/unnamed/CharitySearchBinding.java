/*
 * View binding for the fragment_charity_search layout. inflate builds the view tree and looks up
 * every required child by ID in a fixed order, returning a binding only when all of them exist.
 * The views it finds go to the private constructor, which keeps a subset as public final fields.
 * If any lookup fails, the missing ID's resource name is logged and null is returned, so callers
 * must check the result before use. getRoot exposes the top ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CharitySearchBinding implements ViewBinding {

    /**
     * Found by R.id.blank_search_charity_layout. Like every field here, it is never null on a
     * binding that inflate returns.
     */
    public final LinearLayout blankSearchLayout;

    public final FontIconTextView charitySearchBack;

    public final ConstraintLayout charitySearchContainer;

    /**
     * The R.id.charitySearchRecycler view; inflate sets no adapter or layout manager on it, so the
     * caller has to.
     */
    public final RecyclerView charitySearchRecycler;

    /**
     * Child binding made from the included R.id.includeEmptyListLayout view, not a plain view
     * reference.
     */
    public final EmptyListBinding2 emptyListBinding;

    /**
     * The inflated layout's top view, cast to ConstraintLayout in inflate.
     */
    public final ConstraintLayout root;

    public final IranSansMediumEditText searchEditText;

    /**
     * From R.id.searchProgressBar; inflate leaves its visibility as the layout defines it.
     */
    public final ProgressBar searchProgressBar;

    /**
     * Looked up by R.id.tv_clear_search, an ID that does not match the field's name.
     */
    public final FontIconTextView clearSearchView;

    /**
     * Private, so bindings come only from inflate, after every view has been checked to be
     * non-null.
     */
    private CharitySearchBinding(
            ConstraintLayout rootView,
            LinearLayout blankSearchLayout,
            FontIconTextView charitySearchBack,
            ConstraintLayout charitySearchContainer,
            RecyclerView charitySearchRecycler,
            FontIconTextView fontIconTextView,
            EmptyListBinding2 emptyListBinding,
            IranSansLightTextView iranSansLightTextView,
            IranSansMediumTextView iranSansMediumTextView,
            IranSansMediumEditText searchEditText,
            RelativeLayout searchHeaderLayout,
            ProgressBar searchProgressBar,
            FontIconTextView clearSearchView
    ) {
        this.root = rootView;
        this.blankSearchLayout = blankSearchLayout;
        this.charitySearchBack = charitySearchBack;
        this.charitySearchContainer = charitySearchContainer;
        this.charitySearchRecycler = charitySearchRecycler;
        this.emptyListBinding = emptyListBinding;
        this.searchEditText = searchEditText;
        this.searchProgressBar = searchProgressBar;
        this.clearSearchView = clearSearchView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root is detached and its XML layout
     * params are not applied; the caller must attach it.
     */
    public static CharitySearchBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_charity_search, null, false);
        // id always holds the ID of the lookup about to run, so when one lookup returns null the
        // error path below names that exact view.
        int id = R.id.blank_search_charity_layout;
        LinearLayout blankSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.blank_search_charity_layout);
        if (blankSearchLayout != null) {
            // Each nested step below follows the same pattern: set id, look up the view, and
            // continue only if it is non-null.
            id = R.id.charity_search_back;
            FontIconTextView charitySearchBack = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.charity_search_back);
            if (charitySearchBack != null) {
                id = R.id.charity_search_container;
                ConstraintLayout charitySearchContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.charity_search_container);
                if (charitySearchContainer != null) {
                    id = R.id.charitySearchRecycler;
                    RecyclerView charitySearchRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.charitySearchRecycler);
                    if (charitySearchRecycler != null) {
                        id = R.id.fontIconTextView;
                        FontIconTextView fontIconTextView = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.fontIconTextView);
                        if (fontIconTextView != null) {
                            id = R.id.includeEmptyListLayout;
                            // Fetched as a plain View because it is an include;
                            // EmptyListBinding2.bind then wraps it in its own binding.
                            View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, R.id.includeEmptyListLayout);
                            if (includeEmptyListLayout != null) {
                                EmptyListBinding2 emptyListBinding = EmptyListBinding2.bind(includeEmptyListLayout);
                                id = R.id.iranSansMediumTextView;
                                IranSansLightTextView iranSansLightTextView = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.iranSansMediumTextView);
                                if (iranSansLightTextView != null) {
                                    id = R.id.iranSansRegularTextView2;
                                    IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.iranSansRegularTextView2);
                                    if (iranSansMediumTextView != null) {
                                        id = R.id.search_et;
                                        IranSansMediumEditText searchEditText = (IranSansMediumEditText) ViewBindings.findChildViewById(rootView, R.id.search_et);
                                        if (searchEditText != null) {
                                            id = R.id.search_header_layout;
                                            RelativeLayout searchHeaderLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_header_layout);
                                            if (searchHeaderLayout != null) {
                                                id = R.id.searchProgressBar;
                                                ProgressBar searchProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.searchProgressBar);
                                                if (searchProgressBar != null) {
                                                    id = R.id.tv_clear_search;
                                                    FontIconTextView clearSearchView = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.tv_clear_search);
                                                    if (clearSearchView != null) {
                                                        // Reached only when all twelve lookups have
                                                        // succeeded. A root that is not a ConstraintLayout
                                                        // fails the cast here.
                                                        return new CharitySearchBinding(
                                                                (ConstraintLayout) rootView,
                                                                blankSearchLayout,
                                                                charitySearchBack,
                                                                charitySearchContainer,
                                                                charitySearchRecycler,
                                                                fontIconTextView,
                                                                emptyListBinding,
                                                                iranSansLightTextView,
                                                                iranSansMediumTextView,
                                                                searchEditText,
                                                                searchHeaderLayout,
                                                                searchProgressBar,
                                                                clearSearchView
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.search_et is absent, id still equals R.id.search_et, so getResourceName
        // returns its full package:id/search_et name, which is appended to the log message.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.log("Missing required view with ID: ".concat(missingId));
        // Null signals a broken layout. Nothing is thrown, so a caller that skips the check fails
        // later, on the first field access.
        return null;
    }

    @Override
    public final View getRoot() {
        // The same object passed as rootView in inflate.
        return root;
    }
}
