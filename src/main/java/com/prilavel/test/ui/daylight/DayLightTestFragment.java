/*
 * Shows the summer time configuration as plain text. onCreate obtains the view model, and
 * getBindView inflates the binding that setupView later writes into. setupView reads the server
 * time-zone entries and the stored version through getPreference. getPreference is filled by
 * DayLightTestInjector during the base class's onAttach, so setupView relies on attachment having
 * run first.
 */
package com.prilavel.test.ui.daylight;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentDayLightTestBinding;

import java.util.List;

import app.location3.AppSettings;

import summertime.SummerTimeEntry;

public class DayLightTestFragment extends DayLightTestFragmentBase {

    AppSettings getPreference;

    public DayLightTestViewModel viewModel;

    private FragmentDayLightTestBinding mBinding;

    public static DayLightTestFragment newInstance() {
        return new DayLightTestFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_day_light_test;
    }

    @NonNull
    @Override
    public ViewBinding getBindView() {
        // The binding is kept in mBinding so that setupView can reach tvDaylightInfo through it.
        mBinding = FragmentDayLightTestBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DayLightTestViewModel.class);
    }

    @Override
    public void setupView() {
        String dayLightInfo = "";
        dayLightInfo += "server time zone config:\n";
        dayLightInfo += getDayLightConfig();
        dayLightInfo += "\n";
        dayLightInfo += "dayLight version:\n";
        // getInt falls back to 0 when no version is stored, so the text then shows "dayLight
        // version:" followed by a line reading 0.
        dayLightInfo += getPreference.prefs.getInt("day_light_version", 0);
        dayLightInfo += "\n";

        mBinding.tvDaylightInfo.setText(dayLightInfo);
    }

    /**
     * Builds four lines per entry: the start date as year/month/day, the end date the same way,
     * then gmt and dst time. A null list gives an empty string, and so does an empty list, since
     * the loop then appends nothing.
     */
    private String getDayLightConfig() {
        List<SummerTimeEntry> list = getPreference.getServerTimeZones();
        if (list != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (SummerTimeEntry entry : list) {
                stringBuilder.append("start date : ");
                stringBuilder.append(
                        entry.getStartDate().year
                                + "/"
                                + entry.getStartDate().month
                                + "/"
                                + entry.getStartDate().day);
                stringBuilder.append("\n");
                stringBuilder.append("end date: ");
                stringBuilder.append(
                        entry.getEndDate().year
                                + "/"
                                + entry.getEndDate().month
                                + "/"
                                + entry.getEndDate().day);
                stringBuilder.append("\n");
                stringBuilder.append("gmt: ");
                stringBuilder.append(entry.getGmt());
                stringBuilder.append("\n");
                stringBuilder.append("dst time: ");
                stringBuilder.append(entry.getDaylight());
                stringBuilder.append("\n");
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }
}
