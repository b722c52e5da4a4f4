/*
 * Inflates or wraps the wizard_time layout and keeps typed references to its card root and to each
 * named child view, so callers reach buttons, text views, containers and separator views through
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order, stops at the first id it cannot find, and throws an
 * exception that names that id. bind calls the private constructor only when every lookup
 * succeeds, so each public field of a returned instance points to a view inside the tree that
 * getRoot returns. The object holds no other state and does no work after it is built.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding so that code accepting any binding can reach this layout's top view
 * through getRoot.
 */
public final class WizardTimeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. bind casts the one root view for both this field and
     * wizardTimeCardRoot, so the two are the same object.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The three buttons use the shared IranSansRegularButton type, so bind needs those ids to
     * resolve to that class, not to any Button.
     */
    @NonNull
    public final IranSansRegularButton btnSetDate;
    @NonNull
    public final IranSansRegularButton btnSetTime;
    @NonNull
    public final IranSansRegularButton checkTimeBtn;
    @NonNull
    public final View sep2;
    @NonNull
    public final IranSansRegularTextView timeExplainTv;
    /**
     * The text view names fall into current, server and diff groups for date and time, each with
     * its own Title view. bind requires all twelve of these, plus tvTitle, to be present.
     */
    @NonNull
    public final TextView tvCurrentDate;
    @NonNull
    public final TextView tvCurrentDateTitle;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvCurrentTimeTitle;
    @NonNull
    public final TextView tvDiffDate;
    @NonNull
    public final TextView tvDiffDateTitle;
    @NonNull
    public final TextView tvDiffTime;
    @NonNull
    public final TextView tvDiffTimeTitle;
    @NonNull
    public final TextView tvServerDate;
    @NonNull
    public final TextView tvServerDateTitle;
    @NonNull
    public final TextView tvServerTime;
    @NonNull
    public final TextView tvServerTimeTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the root card itself rather than a child, so it is the same object as rootView.
     */
    @NonNull
    public final CardView wizardTimeCardRoot;
    /**
     * Each table container is followed by its left and right part containers. The separator View
     * fields further down use the same table and part naming.
     */
    @NonNull
    public final LinearLayout wizardTimeLlFristTable;
    @NonNull
    public final LinearLayout wizardTimeLlFristTableLeftPart;
    @NonNull
    public final LinearLayout wizardTimeLlFristTableRightPart;
    @NonNull
    public final LinearLayout wizardTimeLlParentMainContent;
    @NonNull
    public final LinearLayout wizardTimeLlSecondTable;
    @NonNull
    public final LinearLayout wizardTimeLlSecondTableLeftPart;
    @NonNull
    public final LinearLayout wizardTimeLlSecondTableRightPart;
    @NonNull
    public final RelativeLayout wizardTimeRlParent;
    @NonNull
    public final ScrollView wizardTimeSvParentMainContent;
    /**
     * The separators are plain View fields, so a view of any class with these ids satisfies bind.
     */
    @NonNull
    public final View wizardTimeViewFristTableHorizontalSeparator;
    @NonNull
    public final View wizardTimeViewFristTableLeftPartFistSeparator;
    @NonNull
    public final View wizardTimeViewFristTableLeftPartSecondSeparator;
    @NonNull
    public final View wizardTimeViewFristTableRightPartFirstSeparator;
    @NonNull
    public final View wizardTimeViewFristTableRightPartSecondSeparator;
    @NonNull
    public final View wizardTimeViewSecondTableHorizontalSeparator;
    @NonNull
    public final View wizardTimeViewSecondTableLeftPartFirstSeparator;
    @NonNull
    public final View wizardTimeViewSecondTableRightPartFirstSeparator;
    @NonNull
    public final View wizardTimeViewSecondTableRightPartSecondSeparator;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check by then. The parameter order must match the argument list at the end of bind
     * one for one. Many parameters share a type, so swapping two of them would still compile and
     * would silently bind the wrong views.
     */
    private WizardTimeBinding(@NonNull CardView rootView,
                              @NonNull IranSansRegularButton btnSetDate,
                              @NonNull IranSansRegularButton btnSetTime,
                              @NonNull IranSansRegularButton checkTimeBtn,
                              @NonNull View sep2,
                              @NonNull IranSansRegularTextView timeExplainTv,
                              @NonNull TextView tvCurrentDate,
                              @NonNull TextView tvCurrentDateTitle,
                              @NonNull TextView tvCurrentTime,
                              @NonNull TextView tvCurrentTimeTitle,
                              @NonNull TextView tvDiffDate,
                              @NonNull TextView tvDiffDateTitle,
                              @NonNull TextView tvDiffTime,
                              @NonNull TextView tvDiffTimeTitle,
                              @NonNull TextView tvServerDate,
                              @NonNull TextView tvServerDateTitle,
                              @NonNull TextView tvServerTime,
                              @NonNull TextView tvServerTimeTitle,
                              @NonNull TextView tvTitle,
                              @NonNull CardView wizardTimeCardRoot,
                              @NonNull LinearLayout wizardTimeLlFristTable,
                              @NonNull LinearLayout wizardTimeLlFristTableLeftPart,
                              @NonNull LinearLayout wizardTimeLlFristTableRightPart,
                              @NonNull LinearLayout wizardTimeLlParentMainContent,
                              @NonNull LinearLayout wizardTimeLlSecondTable,
                              @NonNull LinearLayout wizardTimeLlSecondTableLeftPart,
                              @NonNull LinearLayout wizardTimeLlSecondTableRightPart,
                              @NonNull RelativeLayout wizardTimeRlParent,
                              @NonNull ScrollView wizardTimeSvParentMainContent,
                              @NonNull View wizardTimeViewFristTableHorizontalSeparator,
                              @NonNull View wizardTimeViewFristTableLeftPartFistSeparator,
                              @NonNull View wizardTimeViewFristTableLeftPartSecondSeparator,
                              @NonNull View wizardTimeViewFristTableRightPartFirstSeparator,
                              @NonNull View wizardTimeViewFristTableRightPartSecondSeparator,
                              @NonNull View wizardTimeViewSecondTableHorizontalSeparator,
                              @NonNull View wizardTimeViewSecondTableLeftPartFirstSeparator,
                              @NonNull View wizardTimeViewSecondTableRightPartFirstSeparator,
                              @NonNull View wizardTimeViewSecondTableRightPartSecondSeparator) {
        // Only assignments happen here. No view is changed, so building the binding leaves the
        // layout as it was inflated.
        this.rootView = rootView;
        this.btnSetDate = btnSetDate;
        this.btnSetTime = btnSetTime;
        this.checkTimeBtn = checkTimeBtn;
        this.sep2 = sep2;
        this.timeExplainTv = timeExplainTv;
        this.tvCurrentDate = tvCurrentDate;
        this.tvCurrentDateTitle = tvCurrentDateTitle;
        this.tvCurrentTime = tvCurrentTime;
        this.tvCurrentTimeTitle = tvCurrentTimeTitle;
        this.tvDiffDate = tvDiffDate;
        this.tvDiffDateTitle = tvDiffDateTitle;
        this.tvDiffTime = tvDiffTime;
        this.tvDiffTimeTitle = tvDiffTimeTitle;
        this.tvServerDate = tvServerDate;
        this.tvServerDateTitle = tvServerDateTitle;
        this.tvServerTime = tvServerTime;
        this.tvServerTimeTitle = tvServerTimeTitle;
        this.tvTitle = tvTitle;
        this.wizardTimeCardRoot = wizardTimeCardRoot;
        this.wizardTimeLlFristTable = wizardTimeLlFristTable;
        this.wizardTimeLlFristTableLeftPart = wizardTimeLlFristTableLeftPart;
        this.wizardTimeLlFristTableRightPart = wizardTimeLlFristTableRightPart;
        this.wizardTimeLlParentMainContent = wizardTimeLlParentMainContent;
        this.wizardTimeLlSecondTable = wizardTimeLlSecondTable;
        this.wizardTimeLlSecondTableLeftPart = wizardTimeLlSecondTableLeftPart;
        this.wizardTimeLlSecondTableRightPart = wizardTimeLlSecondTableRightPart;
        this.wizardTimeRlParent = wizardTimeRlParent;
        this.wizardTimeSvParentMainContent = wizardTimeSvParentMainContent;
        this.wizardTimeViewFristTableHorizontalSeparator = wizardTimeViewFristTableHorizontalSeparator;
        this.wizardTimeViewFristTableLeftPartFistSeparator = wizardTimeViewFristTableLeftPartFistSeparator;
        this.wizardTimeViewFristTableLeftPartSecondSeparator = wizardTimeViewFristTableLeftPartSecondSeparator;
        this.wizardTimeViewFristTableRightPartFirstSeparator = wizardTimeViewFristTableRightPartFirstSeparator;
        this.wizardTimeViewFristTableRightPartSecondSeparator = wizardTimeViewFristTableRightPartSecondSeparator;
        this.wizardTimeViewSecondTableHorizontalSeparator = wizardTimeViewSecondTableHorizontalSeparator;
        this.wizardTimeViewSecondTableLeftPartFirstSeparator = wizardTimeViewSecondTableLeftPartFirstSeparator;
        this.wizardTimeViewSecondTableRightPartFirstSeparator = wizardTimeViewSecondTableRightPartFirstSeparator;
        this.wizardTimeViewSecondTableRightPartSecondSeparator = wizardTimeViewSecondTableRightPartSecondSeparator;
    }

    /**
     * Returns the narrower CardView type, which a covariant override allows, so callers can use
     * card methods without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand that inflates without a parent. With no parent to build them from, the root's
     * layout_ attributes are not turned into LayoutParams, and the result is not attached
     * anywhere.
     */
    @NonNull
    public static WizardTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, which is the only combination where a null
        // parent is allowed.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the view is added through
     * parent.addView. When it is false, parent is only used to build layout params and may be
     * null.
     */
    @NonNull
    public static WizardTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view itself, so it returns the
        // inflated card rather than the parent, and bind needs the card as its root. parent is
        // still passed so that LayoutParams matching its type are created for the card.
        View root = inflater.inflate(R.layout.wizard_time, parent, false);
        // Adding the view afterwards gives the same tree as inflating with attachToRoot true,
        // while root keeps pointing at the card instead of the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if an id is missing the exception is thrown while the
        // card is already a child of parent.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere. The view must be a CardView whose descendants carry
     * every id looked up below; otherwise an exception is thrown and nothing is returned.
     */
    @NonNull
    public static WizardTimeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found, which the throw at the end uses.
        int id;
        // Labeled block. Any failed lookup breaks out to the code after the block, skipping the
        // remaining lookups and the constructor call.
        missingId:
        {
            // Each lookup searches the children of rootView for the id and returns null when none
            // matches. Lookups run in this fixed order, so when several ids are missing only the
            // first one reached is reported. For example, if btnSetDate is found but btnSetTime is
            // not, id stays R.id.btnSetTime, the block is left at the next check, and the message
            // ends with the resource name for btnSetTime.
            id = R.id.btnSetDate;
            IranSansRegularButton btnSetDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSetDate == null) break missingId;

            id = R.id.btnSetTime;
            IranSansRegularButton btnSetTime = ViewBindings.findChildViewById(rootView, id);
            if (btnSetTime == null) break missingId;

            // Snake-case ids such as check_time_btn map to camelCase locals. Each R.id name must
            // exist in the layout, or this class does not compile.
            id = R.id.check_time_btn;
            IranSansRegularButton checkTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (checkTimeBtn == null) break missingId;

            id = R.id.sep2;
            View sep2 = ViewBindings.findChildViewById(rootView, id);
            if (sep2 == null) break missingId;

            id = R.id.time_explain_tv;
            // The local's declared type acts as the class check. If the view with this id has a
            // different class, the implicit cast throws ClassCastException instead of taking the
            // missing-id path.
            IranSansRegularTextView timeExplainTv = ViewBindings.findChildViewById(rootView, id);
            if (timeExplainTv == null) break missingId;

            id = R.id.tvCurrentDate;
            TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDate == null) break missingId;

            id = R.id.tvCurrentDateTitle;
            TextView tvCurrentDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDateTitle == null) break missingId;

            id = R.id.tvCurrentTime;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) break missingId;

            id = R.id.tvCurrentTimeTitle;
            TextView tvCurrentTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTimeTitle == null) break missingId;

            id = R.id.tvDiffDate;
            TextView tvDiffDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffDate == null) break missingId;

            id = R.id.tvDiffDateTitle;
            TextView tvDiffDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffDateTitle == null) break missingId;

            id = R.id.tvDiffTime;
            TextView tvDiffTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffTime == null) break missingId;

            id = R.id.tvDiffTimeTitle;
            TextView tvDiffTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffTimeTitle == null) break missingId;

            id = R.id.tvServerDate;
            TextView tvServerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvServerDate == null) break missingId;

            id = R.id.tvServerDateTitle;
            TextView tvServerDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServerDateTitle == null) break missingId;

            id = R.id.tvServerTime;
            TextView tvServerTime = ViewBindings.findChildViewById(rootView, id);
            if (tvServerTime == null) break missingId;

            id = R.id.tvServerTimeTitle;
            TextView tvServerTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServerTimeTitle == null) break missingId;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            // findChildViewById looks only below rootView and never matches rootView itself, so
            // the card is taken by casting instead. This throws ClassCastException if the root is
            // not a CardView, after the lookups above have already run.
            CardView wizardTimeCardRoot = (CardView) rootView;

            // The container lookups that follow only need to return non-null views. This class
            // stores them and sets nothing on them.
            id = R.id.wizard_time_ll_frist_table;
            LinearLayout wizardTimeLlFristTable = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeLlFristTable == null) break missingId;

            id = R.id.wizard_time_ll_frist_table_left_part;
            LinearLayout wizardTimeLlFristTableLeftPart = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeLlFristTableLeftPart == null) break missingId;

            id = R.id.wizard_time_ll_frist_table_right_part;
            LinearLayout wizardTimeLlFristTableRightPart = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeLlFristTableRightPart == null) break missingId;

            id = R.id.wizard_time_ll_parent_main_content;
            LinearLayout wizardTimeLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeLlParentMainContent == null) break missingId;

            id = R.id.wizard_time_ll_second_table;
            LinearLayout wizardTimeLlSecondTable = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeLlSecondTable == null) break missingId;

            id = R.id.wizard_time_ll_second_table_left_part;
            LinearLayout wizardTimeLlSecondTableLeftPart = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeLlSecondTableLeftPart == null) break missingId;

            id = R.id.wizard_time_ll_second_table_right_part;
            LinearLayout wizardTimeLlSecondTableRightPart = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeLlSecondTableRightPart == null) break missingId;

            id = R.id.wizard_time_rl_parent;
            // As with the other typed locals, a view with this id that is not a RelativeLayout
            // fails with ClassCastException here rather than through the missing-id check.
            RelativeLayout wizardTimeRlParent = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeRlParent == null) break missingId;

            id = R.id.wizard_time_sv_parent_main_content;
            // The scroll container must be a ScrollView, so changing its class in the layout means
            // changing this local, the field and the constructor parameter together.
            ScrollView wizardTimeSvParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeSvParentMainContent == null) break missingId;

            id = R.id.wizard_time_view_frist_table_horizontal_separator;
            // The separator lookups repeat the same stop-at-first-missing pattern. Because their
            // locals are plain View, only the id has to be present.
            View wizardTimeViewFristTableHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewFristTableHorizontalSeparator == null) break missingId;

            id = R.id.wizard_time_view_frist_table_left_part_fist_separator;
            View wizardTimeViewFristTableLeftPartFistSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewFristTableLeftPartFistSeparator == null) break missingId;

            id = R.id.wizard_time_view_frist_table_left_part_second_separator;
            View wizardTimeViewFristTableLeftPartSecondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewFristTableLeftPartSecondSeparator == null) break missingId;

            id = R.id.wizard_time_view_frist_table_right_part_first_separator;
            View wizardTimeViewFristTableRightPartFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewFristTableRightPartFirstSeparator == null) break missingId;

            id = R.id.wizard_time_view_frist_table_right_part_second_separator;
            View wizardTimeViewFristTableRightPartSecondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewFristTableRightPartSecondSeparator == null) break missingId;

            id = R.id.wizard_time_view_second_table_horizontal_separator;
            View wizardTimeViewSecondTableHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewSecondTableHorizontalSeparator == null) break missingId;

            id = R.id.wizard_time_view_second_table_left_part_first_separator;
            View wizardTimeViewSecondTableLeftPartFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewSecondTableLeftPartFirstSeparator == null) break missingId;

            id = R.id.wizard_time_view_second_table_right_part_first_separator;
            View wizardTimeViewSecondTableRightPartFirstSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewSecondTableRightPartFirstSeparator == null) break missingId;

            // Last lookup. Reaching the return below means every required id was found.
            id = R.id.wizard_time_view_second_table_right_part_second_separator;
            View wizardTimeViewSecondTableRightPartSecondSeparator = ViewBindings.findChildViewById(rootView, id);
            if (wizardTimeViewSecondTableRightPartSecondSeparator == null) break missingId;

            // The root is cast again and also passed as wizardTimeCardRoot, so getRoot and that
            // field return the same card. The arguments follow the constructor's parameter order
            // one for one.
            return new WizardTimeBinding((CardView) rootView, btnSetDate, btnSetTime, checkTimeBtn,
                    sep2, timeExplainTv, tvCurrentDate, tvCurrentDateTitle, tvCurrentTime,
                    tvCurrentTimeTitle, tvDiffDate, tvDiffDateTitle, tvDiffTime, tvDiffTimeTitle,
                    tvServerDate, tvServerDateTitle, tvServerTime, tvServerTimeTitle, tvTitle,
                    wizardTimeCardRoot, wizardTimeLlFristTable, wizardTimeLlFristTableLeftPart,
                    wizardTimeLlFristTableRightPart, wizardTimeLlParentMainContent,
                    wizardTimeLlSecondTable, wizardTimeLlSecondTableLeftPart,
                    wizardTimeLlSecondTableRightPart, wizardTimeRlParent, wizardTimeSvParentMainContent,
                    wizardTimeViewFristTableHorizontalSeparator, wizardTimeViewFristTableLeftPartFistSeparator,
                    wizardTimeViewFristTableLeftPartSecondSeparator, wizardTimeViewFristTableRightPartFirstSeparator,
                    wizardTimeViewFristTableRightPartSecondSeparator, wizardTimeViewSecondTableHorizontalSeparator,
                    wizardTimeViewSecondTableLeftPartFirstSeparator, wizardTimeViewSecondTableRightPartFirstSeparator,
                    wizardTimeViewSecondTableRightPartSecondSeparator);
        }
        // Reached only through a break out of the block. getResourceName turns the numeric id into
        // its package:type/entry name, ending for example in id/btnSetTime, so the message can be
        // read without looking up numbers.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller receives a NullPointerException naming the missing view. bind never returns a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
