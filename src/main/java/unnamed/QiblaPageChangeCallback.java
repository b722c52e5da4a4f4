/*
 * Passes each position that ViewPager2 reports through c to QiblaFinderActivity.selectTab,
 * together with the held activity.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.qibla.ui.activity.QiblaFinderActivity;

public final class QiblaPageChangeCallback extends ViewPager2.f{

    public final QiblaFinderActivity activity;

    public QiblaPageChangeCallback(QiblaFinderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void c(int position) {

        QiblaFinderActivity.selectTab(activity, position);

    }
}
