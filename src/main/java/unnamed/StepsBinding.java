/*
 * Binds a steps card layout. bind(View) looks up each required child view by resource id on the
 * given root and stops at the first one that is absent. On success it wraps the root and the found
 * views in a StepsBinding whose getRoot returns that root. The lookup order is fixed, so the
 * reported missing id is always the first absent one in that order. Only ten views are kept as
 * fields; the rest are still looked up, so their absence still fails the bind. A missing view is
 * logged through Logger2 and yields null rather than an exception, so callers must check the
 * result.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Fields are assigned once in the private constructor, which only bind calls after every check has
 * passed, so every non-null StepsBinding holds non-null views.
 */
public final class StepsBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout activeStepLayout;
    public final Group lastStepsGroup;
    public final CircularProgressIndicator stepsProgress;
    public final RecyclerView lastStepsList;
    public final IranSansRegularTextView stepsText;
    public final IranSansRegularTextView passedStepsText;
    public final IranSansRegularTextView receiverText;
    public final IranSansRegularTextView remainStepsText;
    public final View dividerLine;

    /**
     * Receives every view bind found but stores only those kept as fields; glEnd, glStart,
     * activeMoreView, lastStepsTitleView, stepsForTitleView, stepsImageView, remnantTitleView and
     * stepsTitleView are dropped after the check.
     */
    private StepsBinding(
            ConstraintLayout rootView,
            ConstraintLayout activeStepLayout,
            Guideline glEnd,
            Guideline glStart,
            Group lastStepsGroup,
            CircularProgressIndicator stepsProgress,
            RecyclerView lastStepsList,
            FontIconTextView activeMoreView,
            IranSansMediumTextView lastStepsTitleView,
            IranSansRegularTextView stepsText,
            IranSansRegularTextView stepsForTitleView,
            FontIconTextView stepsImageView,
            IranSansRegularTextView passedStepsText,
            IranSansRegularTextView receiverText,
            IranSansRegularTextView remainStepsText,
            IranSansRegularTextView remnantTitleView,
            IranSansRegularTextView stepsTitleView,
            View dividerLine) {
        this.rootView = rootView;
        this.activeStepLayout = activeStepLayout;
        this.lastStepsGroup = lastStepsGroup;
        this.stepsProgress = stepsProgress;
        this.lastStepsList = lastStepsList;
        this.stepsText = stepsText;
        this.passedStepsText = passedStepsText;
        this.receiverText = receiverText;
        this.remainStepsText = remainStepsText;
        this.dividerLine = dividerLine;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns null, not an exception, when any listed child is absent; the root itself must be a
     * ConstraintLayout, or the cast in the success path throws ClassCastException.
     */
    public static StepsBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the view that was
        // missing; e.g. if pbSteps is absent, id is R.id.pbSteps when the block exits.
        int id = R.id.clActiveStep;
        // Labeled block: each failed lookup breaks out to the shared error path below instead of
        // repeating the logging code.
        missingId:
        {
            // Each cast assumes the view found under this id has the matching widget type; a
            // different type throws ClassCastException instead of taking the null path.
            ConstraintLayout activeStepLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (activeStepLayout == null) {
                break missingId;
            }
            // The two guidelines are required to exist but are not kept after construction.
            id = R.id.glEnd;
            Guideline glEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }
            id = R.id.glStart;
            Guideline glStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }
            id = R.id.gpLastSteps;
            Group lastStepsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (lastStepsGroup == null) {
                break missingId;
            }
            id = R.id.pbSteps;
            CircularProgressIndicator stepsProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (stepsProgress == null) {
                break missingId;
            }
            id = R.id.rvLastSteps;
            RecyclerView lastStepsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (lastStepsList == null) {
                break missingId;
            }
            id = R.id.tvActiveMore;
            FontIconTextView activeMoreView = (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (activeMoreView == null) {
                break missingId;
            }
            id = R.id.tvLastStepsTitle;
            IranSansMediumTextView lastStepsTitleView = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (lastStepsTitleView == null) {
                break missingId;
            }
            id = R.id.tvSteps;
            IranSansRegularTextView stepsText = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepsText == null) {
                break missingId;
            }
            id = R.id.tvStepsForTitle;
            IranSansRegularTextView stepsForTitleView = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepsForTitleView == null) {
                break missingId;
            }
            id = R.id.tvStepsImage;
            FontIconTextView stepsImageView = (FontIconTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepsImageView == null) {
                break missingId;
            }
            id = R.id.tvStepsPassed;
            IranSansRegularTextView passedStepsText = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (passedStepsText == null) {
                break missingId;
            }
            id = R.id.tv_steps_receiver;
            IranSansRegularTextView receiverText = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (receiverText == null) {
                break missingId;
            }
            id = R.id.tvStepsRemain;
            IranSansRegularTextView remainStepsText = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (remainStepsText == null) {
                break missingId;
            }
            id = R.id.tvStepsRemnantTitle;
            IranSansRegularTextView remnantTitleView = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (remnantTitleView == null) {
                break missingId;
            }
            id = R.id.tvStepsTitle;
            IranSansRegularTextView stepsTitleView = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, id);
            if (stepsTitleView == null) {
                break missingId;
            }
            // vLine is checked last and is the only lookup with no cast; finding it is what
            // reaches the constructor.
            id = R.id.vLine;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine != null) {
                return new StepsBinding(
                        (ConstraintLayout) rootView,
                        activeStepLayout,
                        glEnd,
                        glStart,
                        lastStepsGroup,
                        stepsProgress,
                        lastStepsList,
                        activeMoreView,
                        lastStepsTitleView,
                        stepsText,
                        stepsForTitleView,
                        stepsImageView,
                        passedStepsText,
                        receiverText,
                        remainStepsText,
                        remnantTitleView,
                        stepsTitleView,
                        dividerLine);
            }
            // Reached only when vLine is absent, so id still holds R.id.vLine for the log message.
            break missingId;
        }
        // Resolves the numeric id to its full resource name, so the log names the missing view
        // instead of a bare integer.
        String missingName = rootView.getResources().getResourceName(id);
        Logger2.reportError("Missing required view with ID: ".concat(missingName));
        // Callers receive null here after the error has been reported.
        return null;
    }
}
