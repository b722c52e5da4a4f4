/*
 * Runnable that shows one tutorial step for a TutorialHelper, with all inputs fixed at
 * construction. Both modes build a TutorialPresenter that reports taps back to the host and show
 * the step over anchorView, casting the host's context to AppCompatActivity. Mode 0 first hides
 * the helper's overlay; other modes leave it alone and reset text size and circle colour to zero.
 */
package tutorial;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import tour.TutorialHelper;

public final class TutorialStarter implements Runnable {
    public final TutorialHelper host;
    public final View anchorView;
    public final CharSequence title;
    public final CharSequence description;
    public final int step;
    public final int mode;

    public TutorialStarter(TutorialHelper host, View anchorView, String title, String description, int step, int mode) {
        this.mode = mode;
        this.host = host;
        this.anchorView = anchorView;
        this.title = title;
        this.description = description;
        this.step = step;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Mode 0 sets the overlay to INVISIBLE before showing the step.
                TutorialHelper host = this.host;
                host.overlayView.setVisibility(View.INVISIBLE);

                TutorialPresenter presenter = new TutorialPresenter(host);
                // These String casts cannot fail, because the constructor only takes Strings for
                // title and description.
                presenter.showTutorial((AppCompatActivity)host.context, anchorView, (String)title, (String)description, step);
                return;
            }
            default: {

                TutorialHelper host = this.host;
                // getClass() only checks host for null.
                host.getClass();

                TutorialPresenter presenter = new TutorialPresenter(host);
                // Zero means unset for both, so showTutorial skips its size and colour overrides.
                presenter.textSize = 0;
                presenter.circleColor = 0;
                presenter.showTutorial((AppCompatActivity)host.context, anchorView, title, description, step);
            }
        }
    }
}
