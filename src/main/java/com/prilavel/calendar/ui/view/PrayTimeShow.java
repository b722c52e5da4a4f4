package com.prilavel.calendar.ui.view;

import com.prilavel.badesaba.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.calendar2.PackageInstallChecker;
import app.calendar.CalendarController;
import app.date.StructDate;
import calendar2.MonthCalendar;
import app.sound2.PrayerUtil;
import app.location3.AppSettings;
import app.support.AppUtils;

import com.prilavel.base.ui.structure.BaseFragment;

/**
 * Fragment that shows the day's prayer times for the saved city. It implements AzanChangeListener
 * so the azan status icon updates when the settings dialog saves.
 */
public class PrayTimeShow extends BaseFragment implements View.OnClickListener, AzanChangeListener
{
    private AppSettings getPreference;

    /**
     * The index order here must match the order of the strings returned by
     * PrayerUtil.getPrayTimes, because setContentItem writes praytimeList[i] into prayID[i].
     */
    public static final int[] titlePrayID = {R.id.timeSunTitle, R.id.timeNoonTitle, R.id.timeAfternoonTitle, R.id.timeMaghreeb, R.id.timeShabTitle, R.id.timeFatrTitle, R.id.timeTolooeTitle, R.id.timeGhroobTitle};
    public static final int[] prayID = {R.id.timeSun, R.id.timeNoon, R.id.timeAfternoon, R.id.timeMaghreb, R.id.timeShab, R.id.timeFatr, R.id.timeTolooe, R.id.timeGhroob};
    public static int[] sepratorID = {R.id.spratorSun1, R.id.spratorSun2, R.id.spratorSun3, R.id.spratorNoon1, R.id.spratorNoon2, R.id.spratorNoon3, R.id.spratorAfternoon1, R.id.spratorAfternoon2, R.id.spratorAfternoon3, R.id.spratorMaghreb1, R.id.spratorMaghreb2, R.id.spratorMaghreb3, R.id.spratorShab, R.id.spratorFatr};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout must be set first, because initFontView and setContentItem find every view
        // through getCurrView().
        setLayoutView(R.layout.show_praytime_view, inflater, container);

        //set font
        initFontView();
        //event set button
        setContentItem();

        return this.getCurrView();
    }

    private void initFontView()
    {
        // getPreference is assigned here and read in setContentItem, so initFontView must run
        // before setContentItem.
        getPreference = AppSettings.getInstance(getActivity());

        for (int itemId : titlePrayID)
        {
            TextView textView = this.getCurrView().findViewById(itemId);
            textView.setTypeface(AppUtils.getLightTypeface());
        }

        for (int itemId : prayID)
        {
            TextView textView = this.getCurrView().findViewById(itemId);
            textView.setTypeface(AppUtils.getLightTypeface());
        }
    }

    public static PrayTimeShow newInstance() {
        return new PrayTimeShow();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            //pray time
            case R.id.sunRiseImg:
                PackageInstallChecker checker = PackageInstallChecker.getInstance();
                checker.checkAndOpen(this.getContext(), false);

                break;

            //btn check list show
            case R.id.timeImgShow:

                // The dialog reports back through listener only after the settings are saved.
                // Cancelling leaves the icon as it is.
                AzanSettingsDialog AzanSettingsDialog = new AzanSettingsDialog(requireActivity());
                AzanSettingsDialog.listener = this;
                AzanSettingsDialog.showDialog();

            break;
        }
    }

    //event component
    public void setContentItem() {
        View view = getCurrView().findViewById(R.id.sunRiseImg);
        view.setOnClickListener(this);

        String cityName = getString(R.string.cityShow) + " " + getPreference.getCity();

        StructDate structDate;
        // When moodCalender is 0, the month calendar's converted date is used. Any other value
        // uses the date at the controller's selectedIndex.
        if (ManageCalendarInfoBase.moodCalender == 0) {
            MonthCalendar monthCalendarInstance = MonthCalendar.getInstance(mContext);
            structDate = monthCalendarInstance.getConvertedDate(0);
        } else {
            CalendarController calendarController = CalendarController.getInstance(mContext);
            structDate = calendarController.getDisplayDate(calendarController.selectedIndex, 0);
        }

        String[] praytimeList = PrayerUtil.getPrayTimes(mContext, structDate, getPreference.getLongitude(), getPreference.getLatitude());

        TextView textView = getCurrView().findViewById(R.id.cityTextShow);
        textView.setText(cityName);
        textView.setTypeface(AppUtils.getRegularTypeface());

        View timeImgShow = getCurrView().findViewById(R.id.timeImgShow);
        timeImgShow.setOnClickListener(this);

        TextView descTextShow = getCurrView().findViewById(R.id.descTextShow);
        descTextShow.setTypeface(AppUtils.getRegularTypeface());

        setImageAzan();

        // praytimeList needs at least prayID.length (8) entries, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < prayID.length; i++) {
            TextView textView2 = getCurrView().findViewById(prayID[i]);
            textView2.setText(praytimeList[i]);
        }
    }

    //set azan view azan
    private void setImageAzan() {
        // The icon shows "on" if any prayer has azan enabled. An all-false or empty array shows
        // "off".
        final boolean[] checkAzanOn = getPreference.getAzanOn();
        boolean i = false;
        for (boolean j : checkAzanOn) {
            if (j)
                i = true;
        }

        ImageView azanImage = (ImageView) getCurrView().findViewById(R.id.azanStatusImg);
        if (i)
            azanImage.setImageResource(R.drawable.azan_on);
        else
            azanImage.setImageResource(R.drawable.azan_off);
    }

    /**
     * Re-reads the stored azan flags, so this must run after they are saved.
     */
    @Override
    public void changeAzanForPlay() {
        setImageAzan();
    }
}
