/*
 * Runnable for PrayTimeActivity that either moves its list or updates the header badge. Mode 0
 * scrolls the recycler view smoothly to position + 1 and gives it a new item animator. Any other mode
 * shows position in the badge and makes it square, or hides the badge when position is 0 or less.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtils;

import com.prilavel.praytimeshow.ui.PrayTimeActivity;

// Runnable task for pray time tasks.
public final class PrayTimeTask implements Runnable {

    public final int mode;
    public final PrayTimeActivity activity;
    public final int position;

    public PrayTimeTask(PrayTimeActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        PrayTimeActivity activity = this.activity;
        int mode = this.mode;
        int position = this.position;
        if (mode == 0) {
            // Move the list to the next position and set its item animator
            RecyclerView recyclerView = activity.binding.prayTimeList;
            recyclerView.smoothScrollToPosition(position + 1);
            activity.binding.prayTimeList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        } else {
            if (position > 0) {
                long[] tempArray = PrayTimeActivity.vibrationPattern;
                // Numbers below 10 go through CommonUtils.concatWithInt with " " on both sides;
                // larger ones are concatenated with an empty prefix.
                String timeText = position < 10
                        ? CommonUtils.concatWithInt(position, " ", " ")
                        : StringUtils.concat("", position);
                TextView badge = activity.binding.header.praytimeHeaderTvNumberMessage;
                badge.setText(timeText);
                badge.setVisibility(android.view.View.VISIBLE);
                // The badge is made square, as the older PrayTimeActivity's setCountNewsNumber
                // does: measured with UNSPECIFIED on both axes, its smaller side is set to the
                // larger one (40 wide by 28 high sets the height to 40).
                badge.measure(0, 0);
                int height = badge.getMeasuredHeight();
                int width = badge.getMeasuredWidth();
                if (height > width) {
                    badge.setWidth(height);
                } else {
                    badge.setHeight(width);
                }
            } else {
                // INVISIBLE hides the badge but keeps its space in the layout.
                activity.binding.header.praytimeHeaderTvNumberMessage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
