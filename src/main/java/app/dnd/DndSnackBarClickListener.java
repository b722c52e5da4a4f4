/*
 * Shows a custom do-not-disturb snackbar and handles its taps. show inflates the snack_bar_dnd
 * layout into an indefinite snackbar and registers this object on the settings button, its label
 * and the close button. onClick then dismisses the snackbar and may clear the dndSnackBar
 * preference. The settings taps open the prayer-time settings screen for a stored index and always
 * clear the flag, while the close tap clears it only in mode 2.
 */
package app.dnd;

import preference.PreferenceUtil;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

import app.location3.AppSettings;
import app.theme.apply.ThemeResourceManager;

/**
 * Fields are assigned directly after the no-arg constructor; context, mode, message and view must
 * be set before show, which makes snackBar.
 */
public final class DndSnackBarClickListener implements View.OnClickListener {

    public Context context;
    public Snackbar snackBar;

    public String tag;
    /**
     * Only mode 2 makes the close button clear dndSnackBar; any other value just dismisses the
     * snackbar.
     */
    public int mode;
    public View view;
    public String message;


    public DndSnackBarClickListener(){

    }

    /**
     * Shows message in an indefinite snackbar on view, replacing one this listener still shows;
     * its settings button, label and close button report to onClick. Any failure is only logged.
     */
    public final void show() {
        try {
            if (snackBar != null && snackBar.isShown()) {
                snackBar.dismiss();
            }
            // The snackbar's own text is empty because the message is shown by the inflated view
            // that is added below.
            snackBar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackBar.getView();
            // Removing the padding lets the inflated layout fill the whole snackbar.
            snackbarLayout.setPadding(0, 0, 0, 0);
            View snackView = LayoutInflater.from(context).inflate(R.layout.snack_bar_dnd, null);
            TextView tvMessage = snackView.findViewById(R.id.dnd_snack_message_tv);
            TextView tvAction = snackView.findViewById(R.id.setting_time_tv);
            ImageView ivClose = snackView.findViewById(R.id.dontKnow_btn);
            tvAction.setOnClickListener(this);
            ivClose.setOnClickListener(this);
            snackView.findViewById(R.id.setting_time_btn).setOnClickListener(this);
            tvMessage.setText(message);
            // The action label takes its text from the no_cancel string resource instead of from
            // the layout.
            tvAction.setText(context.getString(R.string.no_cancel));
            snackbarLayout.addView(snackView);
            snackBar.show();
            // The layout's entry name picks the theme applied to the inflated view.
            String resourceEntryName = context.getResources().getResourceEntryName(R.layout.snack_bar_dnd);
            ThemeResourceManager.getInstance().applyThemeByName(snackView, resourceEntryName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(View v) {

        AppSettings mAppPref;

        // The settings button and its label share one branch, so tapping either gives the same
        // result.
        switch (v.getId()) {
            case R.id.setting_time_btn:
            case R.id.setting_time_tv:

                // This relies on show having created snackBar first.
                snackBar.dismiss();
                int prayerTimeIndex = -1;

                mAppPref = AppSettings.getInstance(context);
                // -1 is both the default and the marker for no stored index; in that case no
                // screen opens, but the flag is still cleared below.
                prayerTimeIndex = mAppPref.prefs.getInt("prayerTimeIndexWithSilentTimeDnd", -1);

                if (prayerTimeIndex != -1) {
                    Intent intent = new Intent(context, SettingPrayTimeActivity.class);
                    // The stored index travels to the settings screen under the azanItem extra.
                    intent.putExtra("azanItem", prayerTimeIndex);
                    context.startActivity(intent);
                }
                mAppPref = AppSettings.getInstance(context);
                // The flag is cleared whether or not the settings screen was opened.
                PreferenceUtil.putBoolean(mAppPref.prefs, "dndSnackBar", false);
                break;

            case R.id.dontKnow_btn:
                snackBar.dismiss();
                // For example, mode 1 dismisses the snackbar and leaves dndSnackBar unchanged.
                if (mode == 2){
                    mAppPref = AppSettings.getInstance(context);
                    PreferenceUtil.putBoolean(mAppPref.prefs, "dndSnackBar", false);
                }
                break;
        }

    }

}
