/*
 * Holds direct references to the views of the toolbar_public_new layout. inflate creates the root
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind looks up
 * each required child by ID in a fixed order and stops at the first one that is absent. The local
 * id always holds the ID of the lookup in progress, so the thrown NullPointerException names the
 * view that was not found. clToolbarParent is the root itself rather than a searched child, and
 * the search header is wrapped in its own SearchBoxHeaderBinding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ToolbarPublicNewBinding implements ViewBinding {
    @NonNull
    public final FontIconTextView backFI;
    /**
     * The same object as rootView, exposed under the root's own name.
     */
    @NonNull
    public final LinearLayout clToolbarParent;
    @NonNull
    public final FontIconTextView firstIcon;
    /**
     * A nested binding rather than a view; its root is the child found by ID inside bind.
     */
    @NonNull
    public final SearchBoxHeaderBinding inSearchHeader;
    @NonNull
    public final FontIconTextView searchIcon;
    @NonNull
    public final FontIconTextView secondIcon;
    @NonNull
    public final FontIconTextView thirdIcon;
    @NonNull
    public final IranSansMediumTextView titleTV;
    @NonNull
    public final View toolbarPublicViewSeparator;
    @NonNull
    private final LinearLayout rootView;

    private ToolbarPublicNewBinding(@NonNull LinearLayout rootView,
                                    @NonNull FontIconTextView backFI,
                                    @NonNull LinearLayout clToolbarParent,
                                    @NonNull FontIconTextView firstIcon,
                                    @NonNull SearchBoxHeaderBinding inSearchHeader,
                                    @NonNull FontIconTextView searchIcon,
                                    @NonNull FontIconTextView secondIcon,
                                    @NonNull FontIconTextView thirdIcon,
                                    @NonNull IranSansMediumTextView titleTV,
                                    @NonNull View toolbarPublicViewSeparator) {
        this.rootView = rootView;
        this.backFI = backFI;
        this.clToolbarParent = clToolbarParent;
        this.firstIcon = firstIcon;
        this.inSearchHeader = inSearchHeader;
        this.searchIcon = searchIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleTV = titleTV;
        this.toolbarPublicViewSeparator = toolbarPublicViewSeparator;
    }

    @NonNull
    public static ToolbarPublicNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ToolbarPublicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and added explicitly afterwards. A true
        // attachToParent with a null parent therefore ends in a NullPointerException at addView.
        @NonNull View root = inflater.inflate(R.layout.toolbar_public_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarPublicNewBinding bind(@NonNull View rootView) {
        // Each lookup first writes its ID here; after a failed check this value still identifies
        // the missing view for the error message.
        int id;
        id = 2131362239;
        FontIconTextView backFI = ViewBindings.findChildViewById(rootView, id);
        if (backFI != null) {
            // The root is cast rather than looked up, so a root that is not a LinearLayout raises
            // ClassCastException here, before the remaining lookups run.
            @NonNull LinearLayout clToolbarParent = (LinearLayout) rootView;
            id = 2131363349;
            FontIconTextView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon != null) {
                id = 2131363625;
                View inSearchHeader = ViewBindings.findChildViewById(rootView, id);
                if (inSearchHeader != null) {
                    // The header view is found as a plain View and then bound.
                    // SearchBoxHeaderBinding.bind applies its own lookups to the header's
                    // children.
                    SearchBoxHeaderBinding binding_inSearchHeader = SearchBoxHeaderBinding.bind(inSearchHeader);
                    id = 2131365174;
                    FontIconTextView searchIcon = ViewBindings.findChildViewById(rootView, id);
                    if (searchIcon != null) {
                        id = 2131365199;
                        FontIconTextView secondIcon = ViewBindings.findChildViewById(rootView, id);
                        if (secondIcon != null) {
                            id = 2131365582;
                            FontIconTextView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                            if (thirdIcon != null) {
                                id = 2131365606;
                                IranSansMediumTextView titleTV = ViewBindings.findChildViewById(rootView, id);
                                if (titleTV != null) {
                                    id = 2131365638;
                                    View toolbarPublicViewSeparator = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarPublicViewSeparator != null) {
                                        // Reached only when all eight child lookups succeed. The
                                        // root is passed twice: once as rootView and once as
                                        // clToolbarParent.
                                        return new ToolbarPublicNewBinding((LinearLayout) rootView, backFI, clToolbarParent,
                                                firstIcon, binding_inSearchHeader, searchIcon, secondIcon, thirdIcon, titleTV,
                                                toolbarPublicViewSeparator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title lookup fails, id still holds that title ID, and
        // getResourceName turns it into the package:type/entry name shown after the message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
