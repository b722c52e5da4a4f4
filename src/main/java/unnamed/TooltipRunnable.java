/*
 * Shows a tutorial tooltip when run, using TooltipPresenter with the stored view, title, subtitle
 * and position. Type 0 first hides the stepper's anchor view and passes the texts as Strings.
 * Every other type passes them as CharSequences and leaves the anchor as it is.
 */
package unnamed;

import android.view.View;

public final class TooltipRunnable implements Runnable {
    public final int type;
    public final TutorialStepper stepper;
    public final View view;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int position;

    /**
     * The constructor takes only Strings, so the String casts in run cannot fail.
     */
    public TooltipRunnable(TutorialStepper tutorialStepper, View view, String title, String subtitle, int position, int type) {
        this.type = type;
        this.stepper = tutorialStepper;
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
    }

    @Override
    public final void run() {
        int i = this.type;
        TutorialStepper tutorialStepper = this.stepper;
        switch (i) {
            case 0:
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                // 4 is View.INVISIBLE: the anchor keeps its layout space but is not drawn while
                // the tooltip shows.
                tutorialStepper.anchorView.setVisibility(4);
                // The stepper's context must be a SimpleActivity or this cast throws.
                new TooltipPresenter(tutorialStepper).show((SimpleActivity) tutorialStepper.context, this.view, title, subtitle, this.position);
                return;
            default:
                new TooltipPresenter(tutorialStepper).show((SimpleActivity) tutorialStepper.context, this.view, this.title, this.subtitle, this.position);
                return;
        }
    }
}
