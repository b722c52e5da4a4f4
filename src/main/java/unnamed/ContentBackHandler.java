package unnamed;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.prilavel.activity.ShowNewsActivity;
import com.prilavel.news.ui.activity.ShowContentNewsActivity;

/**
 * Back on the news page: a page opened from a notification leads to the news list (passing the
 * notification flag on) and closes; otherwise the press is passed on to the activity's back
 * dispatcher while this callback is switched off.
 */
public class ContentBackHandler extends OnBackPressedCallback {
    public final ShowContentNewsActivity activity;

    public ContentBackHandler(ShowContentNewsActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.fromNotification) {
            Intent intent = new Intent(activity, ShowNewsActivity.class);
            intent.putExtra("notify", true);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
