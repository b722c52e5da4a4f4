/*
 * Binds the views of the wizard_restore_db layout to final fields: inflate produces the layout
 * root, and bind looks up nine views by resource ID beneath it. The lookups run in a fixed order,
 * and the first missing one ends binding with a NullPointerException naming its resource. The root
 * CardView is kept twice, as rootView and as wizardRestoreCardRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;

public final class WizardRestoreDbBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as wizardRestoreCardRoot.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button moreRestoreBtn;

    @NonNull
    public final TextView restoreExplainTv;

    @NonNull
    public final Button restoreItem1Btn;

    @NonNull
    public final Button restoreItem2Btn;

    @NonNull
    public final Button restoreItem3Btn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Filled by casting the root in bind, not by an ID lookup.
     */
    @NonNull
    public final CardView wizardRestoreCardRoot;

    @NonNull
    public final LinearLayout wizardRestoreLlParentMainContent;

    @NonNull
    public final RelativeLayout wizardRestoreRlParent;

    @NonNull
    public final ScrollView wizardRestoreSvParentMainContent;

    /**
     * Takes the references as given; only bind guarantees that all of them are non-null.
     */
    public WizardRestoreDbBinding(@NonNull CardView rootView, @NonNull Button moreRestoreBtn,
            @NonNull TextView restoreExplainTv, @NonNull Button restoreItem1Btn,
            @NonNull Button restoreItem2Btn, @NonNull Button restoreItem3Btn,
            @NonNull TextView tvTitle, @NonNull CardView wizardRestoreCardRoot,
            @NonNull LinearLayout wizardRestoreLlParentMainContent,
            @NonNull RelativeLayout wizardRestoreRlParent,
            @NonNull ScrollView wizardRestoreSvParentMainContent) {
        this.rootView = rootView;
        this.moreRestoreBtn = moreRestoreBtn;
        this.restoreExplainTv = restoreExplainTv;
        this.restoreItem1Btn = restoreItem1Btn;
        this.restoreItem2Btn = restoreItem2Btn;
        this.restoreItem3Btn = restoreItem3Btn;
        this.tvTitle = tvTitle;
        this.wizardRestoreCardRoot = wizardRestoreCardRoot;
        this.wizardRestoreLlParentMainContent = wizardRestoreLlParentMainContent;
        this.wizardRestoreRlParent = wizardRestoreRlParent;
        this.wizardRestoreSvParentMainContent = wizardRestoreSvParentMainContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardRestoreDbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardRestoreDbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the CardView root, not the
        // parent; the parent only supplies its LayoutParams type.
        View root = inflater.inflate(R.layout.wizard_restore_db, parent, false);
        // A true attachToParent with a null parent throws here, so attaching requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WizardRestoreDbBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup leaves this labeled block with id still set to that view's ID; the
        // return is reached only when all nine views exist.
        missingId: {
            // Lookups go in alphabetical order of ID, with the root cast placed among them; when
            // several views are missing, only the first in this order is reported.
            id = R.id.more_restore_btn;
            Button moreRestoreBtn = rootView.findViewById(id);
            if (moreRestoreBtn == null) {
                break missingId;
            }

            id = R.id.restore_explain_tv;
            TextView restoreExplainTv = rootView.findViewById(id);
            if (restoreExplainTv == null) {
                break missingId;
            }

            id = R.id.restore_item1_btn;
            Button restoreItem1Btn = rootView.findViewById(id);
            if (restoreItem1Btn == null) {
                break missingId;
            }

            id = R.id.restore_item2_btn;
            Button restoreItem2Btn = rootView.findViewById(id);
            if (restoreItem2Btn == null) {
                break missingId;
            }

            id = R.id.restore_item3_btn;
            Button restoreItem3Btn = rootView.findViewById(id);
            if (restoreItem3Btn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast instead of found; a root of another type throws ClassCastException
            // rather than the missing-view error.
            CardView wizardRestoreCardRoot = (CardView) rootView;

            id = R.id.wizard_restore_ll_parent_main_content;
            LinearLayout wizardRestoreLlParentMainContent = rootView.findViewById(id);
            if (wizardRestoreLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.wizard_restore_rl_parent;
            RelativeLayout wizardRestoreRlParent = rootView.findViewById(id);
            if (wizardRestoreRlParent == null) {
                break missingId;
            }

            id = R.id.wizard_restore_sv_parent_main_content;
            ScrollView wizardRestoreSvParentMainContent = rootView.findViewById(id);
            if (wizardRestoreSvParentMainContent == null) {
                break missingId;
            }

            return new WizardRestoreDbBinding((CardView) rootView, moreRestoreBtn, restoreExplainTv,
                    restoreItem1Btn, restoreItem2Btn, restoreItem3Btn, tvTitle, wizardRestoreCardRoot,
                    wizardRestoreLlParentMainContent, wizardRestoreRlParent,
                    wizardRestoreSvParentMainContent);
        }
        // Turns the ID into its package:id/name form, so a missing restore_item2_btn is reported
        // by that name after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
