package app.dnd;

import preference.PreferenceUtil;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

import app.location3.AppSettings;

/**
 * Fields are assigned directly after the no-arg constructor; context and snackBar must be set
 * before the first click.
 */
public final class DndSnackBarClickListener implements View.OnClickListener {

    public Context context;
    public Snackbar snackBar;

    public String tag;
    public int mode;
    public View view;


    public DndSnackBarClickListener(){

    }

    @Override
    public final void onClick(View v) {

        AppSettings mAppPref;

        // Clicks on any other view id do nothing.
        switch (v.getId()) {
            case R.id.setting_time_btn:
            case R.id.setting_time_tv:

                snackBar.dismiss();
                int prayerTimeIndex = -1;

                mAppPref = AppSettings.getInstance(context);
                prayerTimeIndex = mAppPref.prefs.getInt("prayerTimeIndexWithSilentTimeDnd", -1);

                // -1 means no prayer index was stored, so no settings screen opens, but the
                // dndSnackBar call below still runs.
                if (prayerTimeIndex != -1) {
                    Intent intent = new Intent(context, SettingPrayTimeActivity.class);
                    intent.putExtra("azanItem", prayerTimeIndex);
                    context.startActivity(intent);
                }
                mAppPref = AppSettings.getInstance(context);
                PreferenceUtil.putBoolean(mAppPref.prefs, "dndSnackBar", false);
                break;

            case R.id.dontKnow_btn:
                snackBar.dismiss();
                // Only in mode 2 does this button make the same dndSnackBar call as the settings
                // button; other modes just dismiss.
                if (mode == 2){
                    mAppPref = AppSettings.getInstance(context);
                    PreferenceUtil.putBoolean(mAppPref.prefs, "dndSnackBar", false);
                }
                break;
        }

    }

}
