package tutorial;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.popup.db.PopupDatabase;

import showcase.ShowcaseTarget;
import showcase.ShowcaseView;

/**
 * Builds one ShowcaseView and attaches it full-screen to the activity's decor view. Either
 * callback dismisses it and notifies the listener.
 */
public final class TutorialPresenter extends PopupDatabase {
    public final TutorialClickListener listener;
    public int textSize, circleColor;

    public TutorialPresenter(TutorialClickListener listener) {
        super(10);
        this.listener = listener;
    }

    @Override
    public void onAccept(ShowcaseView view) {
        view.dismiss(true);
        // The listener may be null, and the view is still dismissed.
        if (listener != null) {
            listener.onClickTutorial();
        }
    }

    @Override
    public void setFlag(ShowcaseView sView) {
        sView.dismiss(true);
        if (listener != null) {
            listener.onClickTutorial();
        }
    }

    public void showTutorial(
            FragmentActivity activity,
            View container,
            CharSequence title,
            CharSequence txt,
            int id) {
        ShowcaseTarget sfSequenceItem = new ShowcaseTarget(container, title, txt);
        sfSequenceItem.id = id;
        sfSequenceItem.outerAlpha = 0.8f;
        sfSequenceItem.textAlpha = 0.9f;
        sfSequenceItem.colorRes = 2131100071;

        // Throws before anything is attached when the regular typeface is unavailable.
        Typeface regTypeface = app.support.AppUtils.getRegularTypeface();
        if (regTypeface == null) {
            throw new IllegalArgumentException("Cannot use a null typeface");
        }
        sfSequenceItem.titleTypeface = regTypeface;
        sfSequenceItem.descriptionTypeface = regTypeface;
        sfSequenceItem.drawShadow = true;
        sfSequenceItem.tintTarget = false;

        // Optional: configure text size and circle color
        if (textSize != 0) {
            // Zero keeps the defaults and negative sizes are rejected. A positive size applies to
            // both the title and the description.
            if (textSize < 0) {
                throw new IllegalArgumentException("Given negative text size");
            }
            sfSequenceItem.titleTextSize = textSize;
            if (textSize < 0) {
                throw new IllegalArgumentException("Given negative text size");
            }
            sfSequenceItem.descriptionTextSize = textSize;
        }
        // A zero colour keeps the target's default circle colour.
        if (circleColor != 0) {
            sfSequenceItem.circleColor = circleColor;
        }

        int defaultState = ShowcaseView.DEFAULT_STATE;
        // A null activity is rejected only after the target is fully configured.
        if (activity == null) {
            throw new IllegalArgumentException("Activity is null");
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // -1 is MATCH_PARENT in both directions, so the overlay covers the whole window.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        ViewGroup content = (ViewGroup) decorView.findViewById(android.R.id.content);
        ShowcaseView showcaseView = new ShowcaseView(activity, decorView, content, sfSequenceItem, this);
        // Added to the decor view, so it draws above the content container it was given.
        decorView.addView(showcaseView, params);
    }
}
