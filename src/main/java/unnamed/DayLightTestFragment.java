/*
 * Shows the stored day-light configuration as plain text on a test screen. onCreateView inflates
 * the binding that showServerTimeZoneInfo later writes into, and onCreate obtains a
 * DayLightViewModel. The text lists each Interval from settings with its start and end dates, GMT
 * value and DST time, then the stored day_light_version.
 */
package unnamed;

import app.location3.AppSettings;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import java.util.List;

public class DayLightTestFragment extends BaseFragment3 {
    /**
     * Set only in onCreateView, so showServerTimeZoneInfo must not run before the view is created.
     */
    public FragmentDayLightTestBinding binding;
    /**
     * Must be assigned before showServerTimeZoneInfo runs, which reads both the intervals and
     * prefs from it.
     */
    public AppSettings settings;

    @Override
    public final ViewBinding onCreateView() {
        FragmentDayLightTestBinding inflate = FragmentDayLightTestBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_day_light_test;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DayLightViewModel viewModel = (DayLightViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(DayLightViewModel.class));
    }

    @Override
    public final void showServerTimeZoneInfo() {
        TextView textView = this.binding.tvDaylightInfo;
        StringBuilder sb = new StringBuilder("server time zone config:");
        sb.append("\n");
        StringBuilder sb2 = new StringBuilder();
        List<Interval> dayLightConfigs = this.settings.getDayLightConfigs();
        // A null list leaves the interval section empty, but the heading and version are still
        // printed.
        if (dayLightConfigs != null) {
            for (Interval r : dayLightConfigs) {
                sb2.append("start date : ");
                AbstractDate startDate = r.getStartDate();
                AbstractDate dayLightEndDate = r.getDayLightEndDate();
                // Dates print as year/month/day with no zero padding.
                sb2.append(startDate.year + "/" + startDate.month + "/" + startDate.day);
                sb2.append("\nend date: ");
                sb2.append(dayLightEndDate.year + "/" + dayLightEndDate.month + "/" + dayLightEndDate.day);
                sb2.append("\n");
                sb2.append("gmt: ");
                sb2.append(r.getGMT());
                sb2.append("\n");
                sb2.append("dst time: ");
                sb2.append(r.getDST_Time());
                sb2.append("\n");
            }
        }
        sb.append(sb2.toString());
        sb.append("\n");
        sb.append("dayLight version:");
        sb.append("\n");
        // Prints 0 when no day_light_version has been stored.
        sb.append(this.settings.prefs.getInt("day_light_version", 0));
        sb.append("\n");
        textView.setText(sb.toString());
    }
}
