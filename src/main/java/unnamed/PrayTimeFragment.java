/*
 * Shows today's prayer times for the saved city and whether any azan alarm is enabled.
 * onCreateView loads AppSettings, applies fonts, wires the city and azan shortcuts to this
 * fragment, and fills eight time fields in their fixed order. Tapping the city opens city
 * selection, and tapping azan opens an AzanDialog that reports back to this fragment. refresh
 * redraws only the azan icon, so the times and city label stay as first drawn until the view is
 * created again.
 */
package unnamed;

import app.sound2.PrayerUtil;
import app.location3.AppSettings;

import app.calendar2.PackageInstallChecker;
import app.calendar2.SelectCityKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public class PrayTimeFragment extends BaseFragment7 implements View.OnClickListener, Refreshable {
    /**
     * timeTitleIds and timeValueIds are parallel eight-entry arrays in prayer order, from fajr to
     * midnight. The position of an id in timeValueIds is the index used to read prayTimes.
     */
    public static final int[] timeTitleIds = {R.id.tvTimeFajrTitle, R.id.tvTimeSunriseTitle,
        R.id.tvTimeZohrTitle, R.id.tvTimeAsrTitle, R.id.tvTimeSunsetTitle,
        R.id.tvTimeMaghribTitle, R.id.tvTimeIshaTitle, R.id.tvTimeMidnightTitle};
    public static final int[] timeValueIds = {R.id.tvTimeFajr, R.id.tvTimeSunrise,
        R.id.tvTimeZohr, R.id.tvTimeAsr, R.id.tvTimeSunset, R.id.tvTimeMaghrib,
        R.id.tvTimeIsha, R.id.tvTimeMidnight};
    public static final int[] viewIds = {R.id.viewTimeFajrTitle, R.id.viewTimeSunriseTitle,
        R.id.viewTimeZohrTitle, R.id.viewTimeAsrTitle, R.id.viewTimeSunsetTitle,
        R.id.viewTimeMaghribTitle, R.id.viewTimeIshaTitle, R.id.viewTimeFajr,
        R.id.viewTimeSunrise, R.id.viewTimeZohr, R.id.viewTimeAsr, R.id.viewTimeSunset,
        R.id.viewTimeMaghrib, R.id.viewTimeIsha};
    /**
     * This is assigned in onCreateView, so updateAzanStatus and refresh depend on that method
     * having run first.
     */
    public AppSettings prayerSettings;

    /**
     * The icon shows the checked state as soon as any one entry of azanOn is true. With all
     * entries false, or an empty array, it shows the unchecked state.
     */
    public final void updateAzanStatus() {
        boolean[] azanOn = prayerSettings.getAzanOn();
        boolean isAzanSetted = false;
        for (boolean b : azanOn) {
            if (b) {
                isAzanSetted = true;
                break;
            }
        }

        ImageView imageView = getLayoutView().findViewById(R.id.item_calender_info_scroll_iv_azan_status);
        if (isAzanSetted) {
            imageView.setImageResource(R.drawable.ic_main_adhan_setting_checked);
        } else {
            imageView.setImageResource(R.drawable.ic_main_adhan_setting_notcheck);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setLayoutView(R.layout.praytime_fragment, layoutInflater, viewGroup);
        prayerSettings = AppSettings.getInstance(getActivity());
        for (int id : timeTitleIds) {
            TextView textView = getLayoutView().findViewById(id);
            textView.setTypeface(FontProvider.getRegularTypeface());
        }
        for (int id : timeValueIds) {
            TextView textView = getLayoutView().findViewById(id);
            textView.setTypeface(FontProvider.getRegularTypeface());
        }
        getLayoutView().findViewById(R.id.city_shortcut_linear).setOnClickListener(this);

        String cityName = getString(R.string.ofoghStr) + " " + prayerSettings.getCity();

        // The date the provider returns for offset 0 is the day whose times are shown.
        AbstractDate todayDate = new CalendarDateProvider(context).getDate(0);

        // The longitude is passed before the latitude, in the order getPrayTimes takes them.
        String[] prayTimes = PrayerUtil.getPrayTimes(context, todayDate, prayerSettings.getLongitude(), prayerSettings.getLatitude());

        TextView tvCity = getLayoutView().findViewById(R.id.tvCityPrayTime);
        tvCity.setText(cityName);
        tvCity.setTypeface(FontProvider.getMediumTypeface());

        getLayoutView().findViewById(R.id.azan_shortcut_linear).setOnClickListener(this);
        ((TextView) getLayoutView().findViewById(R.id.tvAzanSelected)).setTypeface(FontProvider.getMediumTypeface());
        updateAzanStatus();

        int index = 0;
        // prayTimes must hold at least eight entries in the same order as timeValueIds. A shorter
        // array throws an index exception partway through filling the view.
        for (int id : timeValueIds) {
            ((TextView) getLayoutView().findViewById(id)).setText(prayTimes[index]);
            index++;
        }
        return getLayoutView();
    }

    @Override
    public final void onClick(View view) {
        // Clicks from any other view are ignored.
        int id = view.getId();
        if (id == R.id.city_shortcut_linear) {
            Context context = getContext();
            SelectCityKt.showSelectCity(PackageInstallChecker.getInstance(), context, false);
        } else if (id == R.id.azan_shortcut_linear) {
            AzanDialog azanDialog = new AzanDialog(requireActivity());
            // The fragment is its own dialog listener, which lets the dialog reach this fragment's
            // callbacks.
            azanDialog.listener = this;
            azanDialog.showDialog();
        }
    }

    @Override
    public final void refresh() {
        updateAzanStatus();
    }
}
