/*
 * Binds the wizard news layout, whose root is a ConstraintLayout, to its title and description
 * texts, scroll view, list and an included info section. bind finds each view by id in order and
 * throws a NullPointerException naming the first one missing. The included section is found as a
 * plain View and then bound by IncludeWizardInfoBinding.bind, so wizardInfoLayout holds a nested
 * binding rather than a view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentWizardNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IranSansMediumTextView selectNewsGroupTv;

    @NonNull
    public final IranSansRegularTextView shortNewsDescription;

    @NonNull
    public final ScrollView svPermission;

    /**
     * A nested binding for the included layout, built in bind from the view with id
     * wizard_info_layout.
     */
    @NonNull
    public final IncludeWizardInfoBinding wizardInfoLayout;

    @NonNull
    public final RecyclerView wizardNewsRv;

    private FragmentWizardNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull IranSansMediumTextView selectNewsGroupTv,
            @NonNull IranSansRegularTextView shortNewsDescription,
            @NonNull ScrollView svPermission, @NonNull IncludeWizardInfoBinding wizardInfoLayout,
            @NonNull RecyclerView wizardNewsRv) {
        this.rootView = rootView;
        this.selectNewsGroupTv = selectNewsGroupTv;
        this.shortNewsDescription = shortNewsDescription;
        this.svPermission = svPermission;
        this.wizardInfoLayout = wizardInfoLayout;
        this.wizardNewsRv = wizardNewsRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWizardNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWizardNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached later, and only when attachToParent is true; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_wizard_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWizardNewsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        missingId: {
            id = R.id.select_news_group_tv;
            IranSansMediumTextView selectNewsGroupTv = ViewBindings.findChildViewById(rootView, id);
            if (selectNewsGroupTv == null) {
                break missingId;
            }

            id = R.id.short_news_description;
            IranSansRegularTextView shortNewsDescription = ViewBindings.findChildViewById(rootView, id);
            if (shortNewsDescription == null) {
                break missingId;
            }

            id = R.id.sv_permission;
            ScrollView svPermission = ViewBindings.findChildViewById(rootView, id);
            if (svPermission == null) {
                break missingId;
            }

            id = R.id.wizard_info_layout;
            // Looked up as a plain View because only its presence is checked here; the typed views
            // inside it are bound by the nested call below.
            View wizardInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (wizardInfoLayout == null) {
                break missingId;
            }
            // Any exception from this nested bind leaves this method directly rather than through
            // the missingId message, and the wizard_news_rv lookup after it does not run.
            IncludeWizardInfoBinding binding_wizardInfoLayout = IncludeWizardInfoBinding.bind(wizardInfoLayout);

            id = R.id.wizard_news_rv;
            RecyclerView wizardNewsRv = ViewBindings.findChildViewById(rootView, id);
            if (wizardNewsRv == null) {
                break missingId;
            }

            // Reached only once all five lookups succeed and the nested binding exists; the root
            // is cast to ConstraintLayout here.
            return new FragmentWizardNewsBinding((ConstraintLayout) rootView, selectNewsGroupTv,
                    shortNewsDescription, svPermission, binding_wizardInfoLayout, wizardNewsRv);
        }
        // For example, with no sv_permission in the layout, the break at that check leaves id =
        // R.id.sv_permission, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
