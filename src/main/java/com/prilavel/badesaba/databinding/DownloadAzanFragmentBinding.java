/*
 * Wraps the download_azan_fragment layout so callers reach its select-all checkbox and card, count
 * label, list and two included sub-layouts as typed fields. inflate builds the view tree and hands
 * it to bind. bind looks each required child up in a fixed order and constructs the object only
 * once all six are found. The included empty-list and search-box views are wrapped in their own
 * nested bindings.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class DownloadAzanFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBoxCustom cbSelectAllDownloadAzanFragment;

    @NonNull
    public final MaterialCardView cvSelectAll;

    @NonNull
    public final EmptyListLayoutBinding includeEmptyList;

    @NonNull
    public final LayoutSearchBoxMoazenBinding includeSearchBox;

    @NonNull
    public final RecyclerView listAzan;

    @NonNull
    public final IranSansMediumTextView tvSelectCountDownloadAzanFragment;

    /**
     * Private so every instance comes from bind, which has already checked that none of these
     * views is null.
     */
    private DownloadAzanFragmentBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull CheckBoxCustom cbSelectAllDownloadAzanFragment,
                                        @NonNull MaterialCardView cvSelectAll,
                                        @NonNull EmptyListLayoutBinding includeEmptyList,
                                        @NonNull LayoutSearchBoxMoazenBinding includeSearchBox,
                                        @NonNull RecyclerView listAzan,
                                        @NonNull IranSansMediumTextView tvSelectCountDownloadAzanFragment) {
        this.rootView = rootView;
        this.cbSelectAllDownloadAzanFragment = cbSelectAllDownloadAzanFragment;
        this.cvSelectAll = cvSelectAll;
        this.includeEmptyList = includeEmptyList;
        this.includeSearchBox = includeSearchBox;
        this.listAzan = listAzan;
        this.tvSelectCountDownloadAzanFragment = tvSelectCountDownloadAzanFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadAzanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadAzanFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can build layout params
        // suited to it without adding the view; attaching is done separately below.
        View root = inflater.inflate(R.layout.download_azan_fragment, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadAzanFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a failed lookup breaks out, id names that view for the
        // error message.
        int id;
        missingId: {
            id = R.id.cb_select_all_download_azan_fragment;
            CheckBoxCustom cbSelectAllDownloadAzanFragment = ViewBindings.findChildViewById(rootView, id);
            if (cbSelectAllDownloadAzanFragment == null) {
                break missingId;
            }

            id = R.id.cv_select_all;
            MaterialCardView cvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (cvSelectAll == null) {
                break missingId;
            }

            id = R.id.include_empty_list;
            View includeEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (includeEmptyList == null) {
                break missingId;
            }
            // Bound as soon as the include is found, so a child missing inside the empty-list
            // layout throws from EmptyListLayoutBinding.bind before the later IDs here are
            // checked.
            EmptyListLayoutBinding binding_includeEmptyList = EmptyListLayoutBinding.bind(includeEmptyList);

            id = R.id.include_search_box;
            View includeSearchBox = ViewBindings.findChildViewById(rootView, id);
            if (includeSearchBox == null) {
                break missingId;
            }
            LayoutSearchBoxMoazenBinding binding_includeSearchBox = LayoutSearchBoxMoazenBinding.bind(includeSearchBox);

            id = R.id.list_azan;
            RecyclerView listAzan = ViewBindings.findChildViewById(rootView, id);
            if (listAzan == null) {
                break missingId;
            }

            id = R.id.tv_select_count_download_azan_fragment;
            IranSansMediumTextView tvSelectCountDownloadAzanFragment = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCountDownloadAzanFragment == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new DownloadAzanFragmentBinding((ConstraintLayout) rootView, cbSelectAllDownloadAzanFragment,
                    cvSelectAll, binding_includeEmptyList, binding_includeSearchBox, listAzan,
                    tvSelectCountDownloadAzanFragment);
        }
        // Example: if the first four lookups succeed but list_azan is absent, id still holds
        // R.id.list_azan and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
