/*
 * Creates one EventListFragment page for each PrayerTimes.PrayerTime in items, so the page count
 * always equals the list size.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class SectionPagerAdapter extends nb3 {

    public List<PrayerTimes.PrayerTime> items = CollectionsKt.emptyList();

    public SectionPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycleOwnerBase) {
        super(fragmentManager, lifecycleOwnerBase);
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final Fragment x(int i) {
        PrayerTimes.PrayerTime prayerTime = this.items.get(i);
        int year = prayerTime.year;
        int month = prayerTime.monthIndex;
        Integer day = prayerTime.day;
        Fragment eventListFragment = new EventListFragment();
        Bundle bundle = new Bundle();
        // The month is passed shifted up by one, so monthIndex 0 is sent as 1. The day goes
        // through as its Integer, which may be null.
        bundle.putSerializable("eventArgs", new EventRequest.EventList(year, month + 1, day));
        eventListFragment.x1(bundle);
        return eventListFragment;
    }
}
