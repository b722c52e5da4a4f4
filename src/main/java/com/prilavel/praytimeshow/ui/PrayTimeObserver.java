/*
 * Routes each value from an observed data change to one PrayTimeActivity handler, chosen by the
 * integer selector fixed at construction. onChanged receives an untyped Object and casts it to the
 * type that handler expects. Separate instances with different selectors let one class serve
 * several kinds of value.
 */
package com.prilavel.praytimeshow.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.date.CalendarDate;
import app.notification2.PrayerNotifier;
import app.task.TransferTask;

import java.util.ArrayList;
import java.util.List;

public final class PrayTimeObserver implements Observer {

    public final PrayTimeActivity activity;
    /**
     * Picks the branch in onChanged: values 0 to 14 map to specific handlers, and any other value
     * goes to the toast message branch.
     */
    public final int selector;

    public PrayTimeObserver(PrayTimeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object valueOf) {
        // The cast in each branch must match what the observed source emits for this selector,
        // otherwise a ClassCastException is thrown at runtime.
        switch (selector) {
            case 0:
                // Unboxing null here, or in the primitive casts for selectors 5, 10 and 14, throws
                // NullPointerException, while the boxed Boolean and Integer branches (2, 7, 9)
                // pass null on to the activity.
                int newsCount = (int) valueOf;
                activity.setCountNewsNumber(newsCount);
                break;

            case 1:
                String message = (String) valueOf;
                activity.sharePrayTime(message);
                break;
            case 2:
                Boolean isPlaying = (Boolean) valueOf;
                activity.onAzanSoundStatusChanged(isPlaying);
                break;
            case 3:
                List lantaNiaList = (List) valueOf;
                activity.onLantaNiaListChanged(lantaNiaList);
                break;
            case 4:
                CalendarDate calendarDate = (CalendarDate) valueOf;
                activity.setDate(calendarDate);
                break;
            case 5:
                boolean isShow = (boolean) valueOf;
                activity.showNewsPage(isShow);
                break;
            case 6:
                Pair day = (Pair) valueOf;
                activity.onDayMentionChanged(day);
                break;
            case 7:
                Boolean b = (Boolean) valueOf;
                activity.onFinishActivity(b);
                break;
            case 8:
                String title = (String) valueOf;
                activity.setHeaderTitleAndBackIcon(title);
                break;
            case 9:
                Integer screenMode = (Integer) valueOf;
                activity.manageScreenOnOff(screenMode);
                break;
            case 10:
                boolean show = (boolean) valueOf;
                activity.showPrayTimeSetting(show);
                break;
            case 11:
                PrayerNotifier notifier = (PrayerNotifier) valueOf;
                activity.onOghatModelChanged(notifier);
                break;
            case 12:
                // Unchecked cast: the element type is not verified here, so a wrong element type
                // surfaces only when the activity reads the items.
                ArrayList<TransferTask> menuList = (ArrayList<TransferTask>) valueOf;
                activity.showMenuSetting(menuList);
                break;
            case 13:
                String[] oghatShareiList = (String[]) valueOf;
                activity.initAzanTimeList(oghatShareiList);
                break;
            case 14:
                boolean b1 = (boolean) valueOf;
                activity.changeUserCity(b1);
                break;
            // Every selector outside 0 to 14, including negatives, lands here and expects a
            // String.
            default:
                String msg = (String) valueOf;
                activity.showToastMessage(msg);
        }
    }
}
