/*
 * Runs the advanced prayer-time settings screen. Its rows either open SettingPrayTimeActivity for
 * a single prayer time, flip a boolean preference, or open a single-choice dialog for a
 * calculation option. The choice dialogs share one flow: showChoiceDialog records which option is
 * being edited in pendingDialogType, and onIndexChanged later reads it to decide which preference
 * key to write. Changes to the Asr, midnight and high-latitude options are committed and then
 * announced through notifyAzanChanged. Launch arguments with action "adhanSetting" and a
 * screenIndex open a detail screen straight away, the same as tapping that row.
 */
package unnamed;

import dialog.WarningDialog;
import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import app.ui.widget.ToolbarBuilder;

import dialog.DialogBuilder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

public class PrayTimeSettingsFragment extends HiltFragment8 implements View.OnClickListener, PageIndexListener, RefreshListener2 {

    public AppSettings settings;
    /**
     * Selects the branch in onIndexChanged: 1 is calculation method, 2 is Asr type, 3 is midnight
     * type, 4 is higher latitudes. It stays valid only until the next showChoiceDialog call
     * replaces it.
     */
    public int pendingDialogType;
    /**
     * Kept as a field because it is re-synced from preferences every time d1 returns an existing
     * layout, while the other check boxes are looked up only when needed.
     */
    public CheckBox fullScreenCheckBox;
    public WarningDialog dialogHost;
    /**
     * Index picked in the calculation-method dialog. It is stored here while a confirmation
     * message is shown, rather than being written to preferences immediately.
     */
    public int selectedValue;

    @Override
    public final void onIndexChanged(int index) {
        // Any pendingDialogType other than 1 to 4 makes a selection do nothing.
        switch (pendingDialogType) {
            case 1:
                // Changing the calculation method is not saved directly. A message dialog from
                // dialogHost is shown first, with its callback routed through CallbackDispatcher.
                String message = P0(R.string.changeCalculationMethodAzan);
                DialogBuilder dialogBuilder = dialogHost.builder;
                dialogBuilder.title = P0(R.string.information_str);
                dialogBuilder.message = message;
                dialogBuilder.negativeText = P0(R.string.enseraf_fa);
                dialogBuilder.callback = new CallbackDispatcher(this, 8);
                dialogBuilder.show();
                // The index is recorded after the dialog is shown, so it holds the latest pick
                // whenever the callback runs.
                selectedValue = index;
                break;
            case 2:
                SharedPreferences.Editor asrEditor = settings.prefs.edit();
                // The index is stored as a string. For example, index 2 becomes "2", which onClick
                // later reads back with getString and parseInt.
                asrEditor.putString("asr_type", "" + index);
                // commit writes synchronously, so the new value is already stored before
                // notifyAzanChanged sends its events.
                asrEditor.commit();
                notifyAzanChanged();
                break;
            case 3:
                SharedPreferences.Editor nimehshabEditor = settings.prefs.edit();
                nimehshabEditor.putString("nimeshab_type", "" + index);
                nimehshabEditor.commit();
                notifyAzanChanged();
                break;
            case 4:
                SharedPreferences.Editor higherLatitudesEditor = settings.prefs.edit();
                higherLatitudesEditor.putString("higherLatitudes_type", "" + index);
                higherLatitudesEditor.commit();
                notifyAzanChanged();
                break;
        }
    }

    /**
     * azanItem values 0 to 7 follow the row order used in onClick: 0 for AzanSobeh_RL through 7
     * for Nimeh_Shab_RL.
     */
    public final void openAzanSettings(int azanItem) {
        Intent intent = new Intent(K0(), SettingPrayTimeActivity.class);
        intent.putExtra("azanItem", azanItem);
        hostActivity.startActivity(intent);
    }

    /**
     * pendingDialogType must be set before the dialog shows, because the fragment is registered as
     * the dialog's listener and onIndexChanged depends on that value. preSelect sets both the
     * initial and the current highlighted position.
     */
    public final void showChoiceDialog(String[] options, int dialogType, int preSelect, String title) {
        pendingDialogType = dialogType;
        AlertBuilder builder = new AlertBuilder(r1());
        builder.setup(this, options, 1);
        builder.initialSelection = preSelect;
        builder.selectedPosition = preSelect;
        builder.title = title;
        builder.showDialog();
    }

    public final void notifyAzanChanged() {
        // Sends an ACTIVE_DEACTIVE_AZAN event, then posts an "update" to the "oghatCard" card, so
        // both react to the setting that was just committed.
        new AppEventNotifier().sendEvent(K0(), EventType.ACTIVE_DEACTIVE_AZAN);
        CommonUtils.postCardEvent("oghatCard", "update", CardEventData.create());
    }

    @Override
    public final void onRefresh2() {
        // The I0() check avoids calling r1() when it returns null.
        if (I0() != null) r1().a().c();
    }

    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and wires everything. Later calls reuse the layout and refresh
        // only the full-screen check box.
        if (!hasLayoutView()) {
            inflateLayout(R.layout.setting_praytime, inflater, container);

            // settings is assigned only here, so onClick and onIndexChanged rely on this method
            // having run first.
            settings = AppSettings.getInstance(K0());

            //click and init listener
            View[] clickViews = {
                    getLayoutView().findViewById(R.id.AzanSobeh_RL),
                    getLayoutView().findViewById(R.id.SunRise_RL),
                    getLayoutView().findViewById(R.id.Azan_Zohr_RL),
                    getLayoutView().findViewById(R.id.Azan_Asr_RL),
                    getLayoutView().findViewById(R.id.SunDown_RL),
                    getLayoutView().findViewById(R.id.Azan_Maghreb_RL),
                    getLayoutView().findViewById(R.id.Azan_Esha_RL),
                    getLayoutView().findViewById(R.id.Nimeh_Shab_RL),
                    getLayoutView().findViewById(R.id.Calculation_Kind_RL),
                    getLayoutView().findViewById(R.id.Calculation_Kind_Time_Asr_RL),
                    getLayoutView().findViewById(R.id.NimehShab_RL),
                    getLayoutView().findViewById(R.id.Along_Geography_RL),
                    getLayoutView().findViewById(R.id.Play_Silent_RL),
                    getLayoutView().findViewById(R.id.Bright_Screen_RL),
                    getLayoutView().findViewById(R.id.autoClose_Screen_RL),
                    getLayoutView().findViewById(R.id.Increased_Volume_RL),
                    getLayoutView().findViewById(R.id.fullScreen_RL)
            };
            // The header toggle is not in this array; it gets its listener separately below.
            for (View view : clickViews) {
                view.setOnClickListener(this);
            }

            fullScreenCheckBox = getLayoutView().findViewById(R.id.fullScreen_checkBox);
            // Every boolean option defaults to true when its key has never been stored.
            fullScreenCheckBox.setChecked(settings.prefs.getBoolean("popup_azan", true));

            CheckBox muteMode = getLayoutView().findViewById(R.id.Ma_Play_Silent_checkBox);
            muteMode.setChecked(settings.prefs.getBoolean("ply_silent_av", true));

            CheckBox brightScreen = getLayoutView().findViewById(R.id.Bright_Screen_checkBox);
            brightScreen.setChecked(settings.prefs.getBoolean("bright_azan_type", true));

            CheckBox autoCloseScreen = getLayoutView().findViewById(R.id.autoClose_Screen_checkBox);
            autoCloseScreen.setChecked(settings.prefs.getBoolean("autoClose_azan_type", true));

            CheckBox increasedVolume = getLayoutView().findViewById(R.id.Increased_Volume_checkBox);
            increasedVolume.setChecked(settings.prefs.getBoolean("increased_volume_type", true));

            //setting title toolbar
            ToolbarBuilder tb = new ToolbarBuilder();
            tb.bind(getLayoutView());
            tb.title = P0(R.string.advancedSettingPrayTimes);
            tb.listener = this;
            tb.build();

            ToggleButton button = getLayoutView().findViewById(R.id.header_action_toggle);
            // The toggle is always shown checked on this screen. Clicking it swaps in
            // SimpleAdhanFragment.
            button.setChecked(true);
            button.setOnClickListener(this);
            button.setBackgroundDrawable(ThemeResourceManager.getInstance().getDrawable(R.drawable.toggle_simple_advance_selector));

            // The full-screen option is hidden from Android 10 (API 29) on
            View rl = getLayoutView().findViewById(R.id.fullScreen_RL);
            // On API 29 and above the row is GONE, so its click handler cannot be reached there.
            if (Build.VERSION.SDK_INT >= 29) {
                rl.setVisibility(View.GONE);
            } else {
                rl.setVisibility(View.VISIBLE);
            }

            // The defaults -1 and "" make a missing B, or missing keys, fall through without
            // opening anything.
            int screenIndex = -1;
            String action = "";

            if (B != null) {
                screenIndex = B.getInt("screenIndex", -1);
                action = B.getString("action", "");
            }

            if (action.equals("adhanSetting")) {
                // Only screenIndex values 0 to 7 open a screen, each with the same item number.
                // For example, 3 opens item 3, the same as tapping Azan_Asr_RL. Any other value,
                // including the default -1, does nothing.
                switch (screenIndex) {
                    case 0:
                        openAzanSettings(0);
                        break;
                    case 1:
                        openAzanSettings(1);
                        break;
                    case 2:
                        openAzanSettings(2);
                        break;
                    case 3:
                        openAzanSettings(3);
                        break;
                    case 4:
                        openAzanSettings(4);
                        break;
                    case 5:
                        openAzanSettings(5);
                        break;
                    case 6:
                        openAzanSettings(6);
                        break;
                    case 7:
                        openAzanSettings(7);
                        break;
                }
            }

        }else{
            // On a reused layout the full-screen box is reloaded from preferences, while the other
            // boxes keep their current view state.
            fullScreenCheckBox.setChecked(settings.prefs.getBoolean("popup_azan", true));
        }
        return getLayoutView();
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.Along_Geography_RL:
                // The stored default here is "3", while the Asr and midnight options default to
                // "0". parseInt throws if the stored string is not numeric, but onIndexChanged
                // always writes digits.
                String higherLatitudesSelect = settings.prefs.getString("higherLatitudes_type", "3");
                int higherlatitudes = Integer.parseInt(higherLatitudesSelect);
                // Dialog type 4 tells onIndexChanged to write back to "higherLatitudes_type".
                showChoiceDialog(O0().getStringArray(R.array.higherLatitudes_lable), 4, higherlatitudes, P0(R.string.Along_Geography));
                break;
            case R.id.AzanSobeh_RL:
                openAzanSettings(0);
                break;
            case R.id.SunRise_RL:
                openAzanSettings(1);
                break;
            case R.id.Azan_Zohr_RL:
                openAzanSettings(2);
                break;
            case R.id.Azan_Asr_RL:
                openAzanSettings(3);
                break;
            case R.id.SunDown_RL:
                openAzanSettings(4);
                break;
            case R.id.Azan_Maghreb_RL:
                openAzanSettings(5);
                break;
            case R.id.Azan_Esha_RL:
                openAzanSettings(6);
                break;
            case R.id.Nimeh_Shab_RL:
                openAzanSettings(7);
                break;
            case R.id.Calculation_Kind_RL:
                int defaultMethod = settings.getCalcType();
                // Type 1 routes the selection through the confirmation message instead of writing
                // it straight away.
                showChoiceDialog(O0().getStringArray(R.array.calculate_azan_type_lable), 1, defaultMethod, P0(R.string.DifineKindCalculation_Azan));
                break;
            case R.id.Calculation_Kind_Time_Asr_RL:
                String asrMethodSelect = settings.prefs.getString("asr_type", "0");
                int methodAsr = Integer.parseInt(asrMethodSelect);
                showChoiceDialog(O0().getStringArray(R.array.asr_calc_lable), 2, methodAsr, P0(R.string.Calculation_Kind_Time_Asr));
                break;
            case R.id.NimehShab_RL:
                String nimehshabSelect = settings.prefs.getString("nimeshab_type", "0");
                int defaultnimehshab = Integer.parseInt(nimehshabSelect);
                showChoiceDialog(O0().getStringArray(R.array.nimeshab_lable), 3, defaultnimehshab, P0(R.string.NimehShab));
                break;

            case R.id.Bright_Screen_RL:
                CheckBox brightScreen = getLayoutView().findViewById(R.id.Bright_Screen_checkBox);
                // Each toggle row flips its box first and then stores the box's new state, so the
                // view and the preference end up equal.
                brightScreen.setChecked(!brightScreen.isChecked());
                CommonUtils.putBoolean(settings.prefs, "bright_azan_type", brightScreen.isChecked());
                break;
            case R.id.Play_Silent_RL:
                CheckBox muteMode = getLayoutView().findViewById(R.id.Ma_Play_Silent_checkBox);
                muteMode.setChecked(!muteMode.isChecked());
                CommonUtils.putBoolean(settings.prefs, "ply_silent_av", muteMode.isChecked());
                break;
            case R.id.autoClose_Screen_RL:
                CheckBox autoCloseScreen = getLayoutView().findViewById(R.id.autoClose_Screen_checkBox);
                autoCloseScreen.setChecked(!autoCloseScreen.isChecked());
                CommonUtils.putBoolean(settings.prefs, "autoClose_azan_type", autoCloseScreen.isChecked());
                break;
            case R.id.Increased_Volume_RL:
                CheckBox increasedVolume = getLayoutView().findViewById(R.id.Increased_Volume_checkBox);
                increasedVolume.setChecked(!increasedVolume.isChecked());
                CommonUtils.putBoolean(settings.prefs, "increased_volume_type", increasedVolume.isChecked());
                break;
            case R.id.fullScreen_RL:
                fullScreenCheckBox.setChecked(!fullScreenCheckBox.isChecked());
                // Written through SettingsUtils rather than CommonUtils, and read back in d1 on
                // every reused layout.
                SettingsUtils.putBoolean(settings.prefs, "popup_azan", fullScreenCheckBox.isChecked());
            break;

            case R.id.header_action_toggle:
                SimpleAdhanFragment spf = new SimpleAdhanFragment();
                // Navigation happens only when the host implements FragmentNavigator. Otherwise
                // the new fragment is created and discarded, and the click has no visible effect.
                if (hostActivity instanceof FragmentNavigator) {
                    ((FragmentNavigator) hostActivity).replaceFragment(spf, false, "advanced", false);
                }
                break;
        }
    }
}
