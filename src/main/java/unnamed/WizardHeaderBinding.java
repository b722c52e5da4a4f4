/*
 * Binds the wizard header layout's child views to typed fields. bind looks up each required child
 * by ID in a fixed order and stops at the first one that is absent. Only when all six are found
 * does it build the binding; otherwise it logs the missing ID's resource name and returns null.
 * getRoot returns the root view passed to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class WizardHeaderBinding implements ViewBinding
{
    /**
     * The same object as the View given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final View divider;
    public final FontIconTextView fiLogo;
    public final Group gpProgress;
    public final CircularProgressIndicator wizardHeaderPb;
    public final IranSansMediumTextView wizardTxvStepCounter;
    public final IranSansMediumTextView wizardTxvThisStep;

    private WizardHeaderBinding(ConstraintLayout rootView, View divider, FontIconTextView fiLogo,
                                Group gpProgress, CircularProgressIndicator wizardHeaderPb,
                                IranSansMediumTextView wizardTxvStepCounter,
                                IranSansMediumTextView wizardTxvThisStep)
    {
        this.rootView = rootView;
        this.divider = divider;
        this.fiLogo = fiLogo;
        this.gpProgress = gpProgress;
        this.wizardHeaderPb = wizardHeaderPb;
        this.wizardTxvStepCounter = wizardTxvStepCounter;
        this.wizardTxvThisStep = wizardTxvThisStep;
    }

    /**
     * A missing child makes bind return null rather than a binding, so callers must check the
     * result.
     */
    public static WizardHeaderBinding bind(View rootView)
    {
        // id always holds the ID currently being looked up, so the log names the first missing
        // view. For example, if divider and fiLogo are found but gpProgress is not, id is
        // R.id.gpProgress when control falls through to the error.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null)
        {
            id = R.id.fiLogo;
            FontIconTextView fiLogo = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.fiLogo);
            if (fiLogo != null)
            {
                id = R.id.gpProgress;
                Group gpProgress = (Group) ViewBindings.findChildViewById(rootView, R.id.gpProgress);
                if (gpProgress != null)
                {
                    id = R.id.wizard_header_pb;
                    CircularProgressIndicator pb = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.wizard_header_pb);
                    if (pb != null)
                    {
                        id = R.id.wizard_txv_step_counter;
                        IranSansMediumTextView stepCounter = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_txv_step_counter);
                        if (stepCounter != null)
                        {
                            id = R.id.wizard_txv_this_step;
                            IranSansMediumTextView thisStep = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.wizard_txv_this_step);
                            if (thisStep != null)
                            {
                                // The root must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                return new WizardHeaderBinding(
                                        (ConstraintLayout) rootView, divider, fiLogo, gpProgress,
                                        pb, stepCounter, thisStep
                                );
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its resource name for the message.
        Logger2.error("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }

    @Override
    public final View getRoot()
    {
        return rootView;
    }
}
