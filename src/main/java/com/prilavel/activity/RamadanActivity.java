/*
 * Shows a Ramadan home screen whose header names the current lunar day and month, and sends taps
 * on six menu tiles and a back button to other screens. onCreate binds the tiles, builds the title
 * from the calendar date, registers this activity as the one click listener for every tile, and
 * then walks the root layout to set the shared typeface on its text views. onClick dispatches on
 * the view id: most tiles start activities in this app, one starts an intent from AppNavigator or
 * falls back to a store page, and the daily prayer tile passes a number derived from the lunar day
 * to AppNavigator.openContent.
 */
package com.prilavel.activity;

import com.prilavel.brideno.ui.BrideNoActivity;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.FontProvider;
import com.prilavel.util.AppNavigator;
import com.prilavel.util.StoreLauncher;
import com.prilavel.calendar.CalendarProvider;
import com.prilavel.badesaba.R;
import com.prilavel.eydanehfragment.EydanehSettings;

public class RamadanActivity extends Activity implements View.OnClickListener {
    /**
     * Each tile layout is kept as a field so onCreate can attach this activity as its listener;
     * homePageRoot is only the starting point for the typeface walk.
     */
    private LinearLayout zikrShomarLayout, dailyDoaLayout, brideNoLayout, rakatShomarLayout, telavatScheduleLayout, smsLayout, homePageRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ramadan);

        homePageRoot = findViewById(R.id.ramadan_homePage_ll_root);

        zikrShomarLayout = findViewById(R.id.ramadan_homepage_ll_zikr_shomar);
        dailyDoaLayout = findViewById(R.id.ramadan_homepage_ll_daily_doa);
        brideNoLayout = findViewById(R.id.ramadan_homepage_ll_namaz_ghaza);
        rakatShomarLayout = findViewById(R.id.ramadan_homepage_ll_rakat_shomar);
        telavatScheduleLayout = findViewById(R.id.ramadan_homepage_ll_telavat_schedual);
        smsLayout = findViewById(R.id.ramadan_homepage_ll_sms);

        // Day and month both come from getDate(2); the month is used below as a 1-based index into
        // lunarMonthName.
        int ramadanDay = CalendarProvider.getInstance(this).getDate(2).day;
        int ramadanMonth = CalendarProvider.getInstance(this).getDate(2).month;

        String[] lunarMonthName = getResources().getStringArray(R.array.lunarMonthName);
        // Month 1 reads element 0, so month 9 reads index 8; a month outside 1 to the array length
        // throws ArrayIndexOutOfBoundsException.
        String monthName = lunarMonthName[ramadanMonth - 1];

        String dayName = ramadanDay + " " + monthName;

        TextView title = findViewById(R.id.header_title);
        title.setTypeface(FontProvider.getTypeface());
        // With day 5 the header reads the special_ramadan text followed by "( 5 <monthName> ) ".
        title.setText(getResources().getString(R.string.special_ramadan) + " " + "( " + dayName + " ) ");

        int[] actionButton = new int[]{R.id.header_action_navigation_back};

        // The loop bound covers index 0 only, so an id added to actionButton gets no listener
        // unless the bound changes too.
        for (int i = 0; i <= 0; i++) {
            ImageView btn = findViewById(actionButton[i]);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(this);
        }


        zikrShomarLayout.setOnClickListener(this);
        dailyDoaLayout.setOnClickListener(this);
        brideNoLayout.setOnClickListener(this);
        rakatShomarLayout.setOnClickListener(this);
        telavatScheduleLayout.setOnClickListener(this);
        smsLayout.setOnClickListener(this);

        applyTypeface(homePageRoot);
    }


    /**
     * Recurses through every ViewGroup and sets the typeface on leaf TextViews; each level catches
     * and drops its own exceptions, so a failure inside one child's call does not stop its
     * siblings.
     */
    private void applyTypeface(View view) {
        try {

            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;

                for (int i = 0; i < vg.getChildCount(); i++) {
                    View vie = vg.getChildAt(i);
                    applyTypeface(vie);
                }

            } else {
                if (view instanceof TextView) {
                    TextView ed = (TextView) view;
                    ed.setTypeface(FontProvider.getTypeface());
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ramadan_homepage_ll_zikr_shomar:
                AppNavigator appN = new AppNavigator(this);
                Intent intent = appN.getZikrShomarIntent();
                // The intent is started only when it is non-null and some activity resolves it
                // with MATCH_DEFAULT_ONLY; otherwise the store page for that package opens.
                if (intent != null && appN.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    appN.context.startActivity(intent);
                } else {
                    StoreLauncher st = new StoreLauncher(this);
                    st.openInStore("com.prilavel.babonnaeim");
                }
                break;


            case R.id.ramadan_homepage_ll_daily_doa:

                // The lunar day is shifted into the range openContent receives: day 1 gives 473
                // and day 30 gives 502.
                int ramadanDay = CalendarProvider.getInstance(this).getDate(2).day + 473 - 1;
                AppNavigator appNav = new AppNavigator(this);
                appNav.openContent(this, ramadanDay);

                break;


            case R.id.ramadan_homepage_ll_namaz_ghaza:
                // Reuses the intent variable declared in the first case, since all cases share one
                // switch scope.
                intent = new Intent(this, BrideNoActivity.class);
                startActivity(intent);
                break;


            case R.id.ramadan_homepage_ll_rakat_shomar:
                intent = new Intent(this, RakatShomar.class);
                startActivity(intent);
                break;


            case R.id.ramadan_homepage_ll_telavat_schedual:

                // initialTab is static and shared; the sms case below does not reset it, so it
                // keeps whatever value was last set.
                EydanehSettings.initialTab = 1;

                intent = new Intent(this, ViewPagerEydaneh.class);
                // The same pager activity is opened for schedule and sms; only the "ID" extra, 4
                // here and 3 below, tells them apart.
                intent.putExtra("ID", 4);
                startActivity(intent);
                break;

            case R.id.ramadan_homepage_ll_sms:
                intent = new Intent(this, ViewPagerEydaneh.class);
                intent.putExtra("ID", 3);
                startActivity(intent);
                break;


            case R.id.header_action_navigation_back:
                onBackPressed();
                break;
        }
    }
}
