/*
 * Routes a view click to one of eight static ManageNotificationDate handlers, chosen by the action
 * code fixed at construction; the chosen handler gets the stored screen and the clicked view.
 */
package app.notification.settings;

import android.view.View;

import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;

public final class DateNotificationClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 6 each pick their own handler; 7 and any other value fall to the day-number color
     * palette handler.
     */
    public final int clickAction;
    public final ManageNotificationDate manageDate;

    public DateNotificationClickListener(ManageNotificationDate manageDate, int clickAction) {
        this.clickAction = clickAction;
        this.manageDate = manageDate;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                ManageNotificationDate.onWithBackgroundClick(manageDate, view);
                return;
            case 1:
                ManageNotificationDate.onWithBackgroundScrollClick(manageDate, view);
                return;
            case 2:
                ManageNotificationDate.onWithoutBackgroundSelect(manageDate, view);
                return;
            case 3:
                ManageNotificationDate.onWithoutBackgroundClick(manageDate, view);
                return;
            case 4:
                ManageNotificationDate.onBackgroundColorPaletteClick(manageDate, view);
                return;
            case 5:
                ManageNotificationDate.onDayNumberBackgroundPaletteClick(manageDate, view);
                return;
            case 6:
                ManageNotificationDate.onDateTextColorPaletteClick(manageDate, view);
                return;
            // Reached by 7 and by every out-of-range code, negative ones included, so a wrong code
            // still runs this handler.
            default:
                ManageNotificationDate.onDayNumberColorPaletteClick(manageDate, view);
                return;
        }
    }
}
