package tutorial;

import android.graphics.Typeface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Builds one TapTargetView and attaches it full-screen to the activity's decor view. A tap on the
 * target or a cancel (a tap outside) dismisses it and notifies the listener.
 */
public final class TutorialPresenter extends TapTargetView.Listener {
    public final TutorialClickListener listener;
    public int textSize, circleColor;

    public TutorialPresenter(TutorialClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTargetClick(TapTargetView view) {
        view.dismiss(true);
        // The listener may be null, and the view is still dismissed.
        if (listener != null) {
            listener.onClickTutorial();
        }
    }

    @Override
    public void onTargetCancel(TapTargetView sView) {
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
        // Throws before anything is attached when the regular typeface is unavailable
        // (TapTarget.titleTypeface rejects null).
        Typeface regTypeface = app.support.AppUtils.getRegularTypeface();
        TapTarget sfSequenceItem = TapTarget.forView(container, title, txt)
                .id(id)
                .outerCircleAlpha(0.8f)
                .descriptionTextAlpha(0.9f)
                .outerCircleColor(2131100071)
                .titleTypeface(regTypeface)
                .descriptionTypeface(regTypeface)
                .drawShadow(true)
                .tintTarget(false);

        // Optional: configure text size and circle color
        if (textSize != 0) {
            // Zero keeps the defaults and negative sizes are rejected. A positive size applies to
            // both the title and the description.
            sfSequenceItem.titleTextSize(textSize).descriptionTextSize(textSize);
        }
        // A zero colour keeps the target's default circle colour.
        if (circleColor != 0) {
            sfSequenceItem.targetCircleColor(circleColor);
        }

        // A null activity is rejected ("Activity is null"); the view is added to the decor view
        // full-screen, above the content container that bounds it.
        TapTargetView.showFor(activity, sfSequenceItem, this);
    }
}
