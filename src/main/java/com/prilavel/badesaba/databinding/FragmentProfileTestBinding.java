/*
 * Holds typed references to the twelve text views of the fragment_profile_test layout, whose root
 * is a ScrollView. The inflate overloads build the tree and pass its root to bind. bind looks up
 * the twelve children by id in the same order as the fields and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id. None of the
 * views comes from an included sub-layout, so no nested binding is created.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentProfileTestBinding implements ViewBinding {
    /**
     * A ScrollView. bind casts the passed root to this type only when it builds the binding, so a
     * tree with another root type passes all twelve lookups and then fails with
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final IranSansMediumTextView tvDownloadedEvnotro;

    @NonNull
    public final IranSansRegularTextView tvDownloadedEvnotroInfo;

    @NonNull
    public final IranSansMediumTextView tvOccasion;

    @NonNull
    public final IranSansRegularTextView tvOccasionInfo;

    @NonNull
    public final IranSansMediumTextView tvOccasionLink;

    @NonNull
    public final IranSansRegularTextView tvOccasionLinkInfo;

    @NonNull
    public final IranSansMediumTextView tvEvnotro;

    @NonNull
    public final IranSansRegularTextView tvEvnotroInfo;

    @NonNull
    public final IranSansRegularTextView tvSelectedAccount;

    @NonNull
    public final IranSansRegularTextView tvSelectedProfile;

    /**
     * The field names tvthemeInfo and tvthemeLabel do not follow the usual camel-case mapping of
     * the ids tv_theme_info and tv_theme_label. Each lookup in bind names its id explicitly, so
     * the mismatch has no effect.
     */
    @NonNull
    public final IranSansRegularTextView tvthemeInfo;

    @NonNull
    public final IranSansMediumTextView tvthemeLabel;

    private FragmentProfileTestBinding(@NonNull ScrollView rootView,
            @NonNull IranSansMediumTextView tvDownloadedEvnotro,
            @NonNull IranSansRegularTextView tvDownloadedEvnotroInfo,
            @NonNull IranSansMediumTextView tvOccasion,
            @NonNull IranSansRegularTextView tvOccasionInfo,
            @NonNull IranSansMediumTextView tvOccasionLink,
            @NonNull IranSansRegularTextView tvOccasionLinkInfo,
            @NonNull IranSansMediumTextView tvEvnotro,
            @NonNull IranSansRegularTextView tvEvnotroInfo,
            @NonNull IranSansRegularTextView tvSelectedAccount,
            @NonNull IranSansRegularTextView tvSelectedProfile,
            @NonNull IranSansRegularTextView tvthemeInfo,
            @NonNull IranSansMediumTextView tvthemeLabel) {
        this.rootView = rootView;
        this.tvDownloadedEvnotro = tvDownloadedEvnotro;
        this.tvDownloadedEvnotroInfo = tvDownloadedEvnotroInfo;
        this.tvOccasion = tvOccasion;
        this.tvOccasionInfo = tvOccasionInfo;
        this.tvOccasionLink = tvOccasionLink;
        this.tvOccasionLinkInfo = tvOccasionLinkInfo;
        this.tvEvnotro = tvEvnotro;
        this.tvEvnotroInfo = tvEvnotroInfo;
        this.tvSelectedAccount = tvSelectedAccount;
        this.tvSelectedProfile = tvSelectedProfile;
        this.tvthemeInfo = tvthemeInfo;
        this.tvthemeLabel = tvthemeLabel;
    }

    /**
     * Narrows the return type to ScrollView, so callers get the scrolling container without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileTestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_width and layout_height are not turned into
        // LayoutParams until the root is added to some container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the LayoutParams type, and attaching is left to the addView below.
        // parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_profile_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any tree that has a ScrollView root and all twelve ids beneath it, not only on one
     * from inflate.
     */
    @NonNull
    public static FragmentProfileTestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each search, so a break leaves the failing id in it. For example, if
        // tv_occasion_link is absent, the first four lookups succeed, the fifth breaks with id
        // equal to R.id.tv_occasion_link, and the seven views after it are never searched.
        missingId: {
            id = R.id.tv_downloaded_evnotro;
            // Searches only below the root, returns null on no match, and throws
            // ClassCastException if the found view is not of the declared class.
            IranSansMediumTextView tvDownloadedEvnotro = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadedEvnotro == null) {
                break missingId;
            }

            id = R.id.tv_downloaded_evnotro_info;
            IranSansRegularTextView tvDownloadedEvnotroInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadedEvnotroInfo == null) {
                break missingId;
            }

            id = R.id.tv_occasion;
            IranSansMediumTextView tvOccasion = ViewBindings.findChildViewById(rootView, id);
            if (tvOccasion == null) {
                break missingId;
            }

            id = R.id.tv_occasion_info;
            IranSansRegularTextView tvOccasionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOccasionInfo == null) {
                break missingId;
            }

            id = R.id.tv_occasion_link;
            IranSansMediumTextView tvOccasionLink = ViewBindings.findChildViewById(rootView, id);
            if (tvOccasionLink == null) {
                break missingId;
            }

            id = R.id.tv_occasion_link_info;
            IranSansRegularTextView tvOccasionLinkInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOccasionLinkInfo == null) {
                break missingId;
            }

            id = R.id.tv_evnotro;
            IranSansMediumTextView tvEvnotro = ViewBindings.findChildViewById(rootView, id);
            if (tvEvnotro == null) {
                break missingId;
            }

            id = R.id.tv_evnotro_info;
            IranSansRegularTextView tvEvnotroInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvEvnotroInfo == null) {
                break missingId;
            }

            id = R.id.tv_selected_account;
            IranSansRegularTextView tvSelectedAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedAccount == null) {
                break missingId;
            }

            id = R.id.tv_selected_profile;
            IranSansRegularTextView tvSelectedProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedProfile == null) {
                break missingId;
            }

            id = R.id.tv_theme_info;
            IranSansRegularTextView tvthemeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvthemeInfo == null) {
                break missingId;
            }

            id = R.id.tv_theme_label;
            IranSansMediumTextView tvthemeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvthemeLabel == null) {
                break missingId;
            }

            return new FragmentProfileTestBinding((ScrollView) rootView, tvDownloadedEvnotro,
                    tvDownloadedEvnotroInfo, tvOccasion, tvOccasionInfo, tvOccasionLink,
                    tvOccasionLinkInfo, tvEvnotro, tvEvnotroInfo, tvSelectedAccount,
                    tvSelectedProfile, tvthemeInfo, tvthemeLabel);
        }
        // Turns the numeric id into its package:id/name form so the message names the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
