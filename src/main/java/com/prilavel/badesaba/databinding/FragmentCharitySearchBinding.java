/*
 * Gives typed access to the views of the charity search layout: the search field and its header,
 * the result list, a progress bar, an empty-result area and an included empty-list layout. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each id below the root
 * in a fixed order, wraps the include in EmptyListLayoutBinding, and either returns a populated
 * instance or throws, naming the first missing id. All fields are final and set once in the
 * private constructor.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class FragmentCharitySearchBinding implements ViewBinding {
    /**
     * The root passed to bind after a cast, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout blankSearchCharityLayout;

    @NonNull
    public final FontIconTextView charitySearchBack;

    /**
     * A ConstraintLayout found below the root, so it is a different object from rootView.
     */
    @NonNull
    public final ConstraintLayout charitySearchContainer;

    @NonNull
    public final RecyclerView charitySearchRecycler;

    @NonNull
    public final FontIconTextView fontIconTextView;

    /**
     * A nested binding rather than a view: bind hands the include's root to
     * EmptyListLayoutBinding.bind, and the included views are reached through this object.
     */
    @NonNull
    public final EmptyListLayoutBinding includeEmptyListLayout;

    /**
     * The declared class is IranSansLightTextView; bind assigns the lookup to a local of that
     * type, so a different view class under this id throws ClassCastException.
     */
    @NonNull
    public final IranSansLightTextView iranSansMediumTextView;

    @NonNull
    public final IranSansMediumTextView iranSansRegularTextView2;

    @NonNull
    public final IranSansMediumEditText searchEt;

    @NonNull
    public final RelativeLayout searchHeaderLayout;

    @NonNull
    public final ProgressBar searchProgressBar;

    @NonNull
    public final FontIconTextView tvClearSearch;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private FragmentCharitySearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout blankSearchCharityLayout,
            @NonNull FontIconTextView charitySearchBack,
            @NonNull ConstraintLayout charitySearchContainer,
            @NonNull RecyclerView charitySearchRecycler,
            @NonNull FontIconTextView fontIconTextView,
            @NonNull EmptyListLayoutBinding includeEmptyListLayout,
            @NonNull IranSansLightTextView iranSansMediumTextView,
            @NonNull IranSansMediumTextView iranSansRegularTextView2,
            @NonNull IranSansMediumEditText searchEt,
            @NonNull RelativeLayout searchHeaderLayout,
            @NonNull ProgressBar searchProgressBar,
            @NonNull FontIconTextView tvClearSearch) {
        this.rootView = rootView;
        this.blankSearchCharityLayout = blankSearchCharityLayout;
        this.charitySearchBack = charitySearchBack;
        this.charitySearchContainer = charitySearchContainer;
        this.charitySearchRecycler = charitySearchRecycler;
        this.fontIconTextView = fontIconTextView;
        this.includeEmptyListLayout = includeEmptyListLayout;
        this.iranSansMediumTextView = iranSansMediumTextView;
        this.iranSansRegularTextView2 = iranSansRegularTextView2;
        this.searchEt = searchEt;
        this.searchHeaderLayout = searchHeaderLayout;
        this.searchProgressBar = searchProgressBar;
        this.tvClearSearch = tvClearSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes have no container to resolve against and are
     * dropped.
     */
    @NonNull
    public static FragmentCharitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies only layout parameters while inflating; attaching happens afterwards through
     * addView, so attachToParent set to true needs a non-null parent.
     */
    @NonNull
    public static FragmentCharitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_charity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree whose root is a ConstraintLayout containing every id below; lookups search
     * the root's children, not the root itself.
     */
    @NonNull
    public static FragmentCharitySearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before searching, so a break leaves id on the first view not found;
        // later views are not checked, and only that one id is reported.
        missingId: {
            id = R.id.blank_search_charity_layout;
            LinearLayout blankSearchCharityLayout = ViewBindings.findChildViewById(rootView, id);
            if (blankSearchCharityLayout == null) {
                break missingId;
            }

            id = R.id.charity_search_back;
            FontIconTextView charitySearchBack = ViewBindings.findChildViewById(rootView, id);
            if (charitySearchBack == null) {
                break missingId;
            }

            id = R.id.charity_search_container;
            ConstraintLayout charitySearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (charitySearchContainer == null) {
                break missingId;
            }

            id = R.id.charity_search_recycler;
            RecyclerView charitySearchRecycler = ViewBindings.findChildViewById(rootView, id);
            if (charitySearchRecycler == null) {
                break missingId;
            }

            id = R.id.fontIconTextView;
            FontIconTextView fontIconTextView = ViewBindings.findChildViewById(rootView, id);
            if (fontIconTextView == null) {
                break missingId;
            }

            id = R.id.include_empty_list_layout;
            // Fetched as a plain View, since its type is decided by the included layout's own
            // binding.
            View includeEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyListLayout == null) {
                break missingId;
            }
            // Built before the later checks, so it is discarded if any following view turns out to
            // be missing.
            EmptyListLayoutBinding binding_includeEmptyListLayout = EmptyListLayoutBinding.bind(includeEmptyListLayout);

            id = R.id.iranSansMediumTextView;
            IranSansLightTextView iranSansMediumTextView = ViewBindings.findChildViewById(rootView, id);
            if (iranSansMediumTextView == null) {
                break missingId;
            }

            id = R.id.iranSansRegularTextView2;
            IranSansMediumTextView iranSansRegularTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (iranSansRegularTextView2 == null) {
                break missingId;
            }

            id = R.id.search_et;
            IranSansMediumEditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_header_layout;
            RelativeLayout searchHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchHeaderLayout == null) {
                break missingId;
            }

            id = R.id.search_progressBar;
            ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (searchProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_clear_search;
            FontIconTextView tvClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvClearSearch == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the ConstraintLayout cast of the
            // root is checked here, last.
            return new FragmentCharitySearchBinding((ConstraintLayout) rootView,
                    blankSearchCharityLayout, charitySearchBack, charitySearchContainer,
                    charitySearchRecycler, fontIconTextView, binding_includeEmptyListLayout,
                    iranSansMediumTextView, iranSansRegularTextView2, searchEt, searchHeaderLayout,
                    searchProgressBar, tvClearSearch);
        }
        // getResourceName turns the id into a package:id/entry name; a missing search_et, for
        // example, yields a message ending in id/search_et.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
