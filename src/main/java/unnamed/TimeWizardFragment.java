/*
 * Drives a wizard step that shows the device's own solar date and clock time and marks each one
 * right or wrong against the server date and time held by TimeCheckViewModel. setupViews wires the
 * two settings rows and the auto-set button to onClick and attaches observers to the view model
 * streams. refreshCompletionState then shows a matching row as green and unclickable, and a wrong
 * one as red and clickable. Tapping a red row opens the system date settings through
 * settingsLauncher. The auto-set button asks the view model to set the date, as does the first
 * time any instance becomes visible.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public class TimeWizardFragment extends BaseFragment8 implements View.OnClickListener {
    // True until the automatic date setup has been started once
    public static boolean sAutoSetPrompted = true;
    public WizardTimeFragmentBinding binding;
    public LoadingDialog wizardNav;
    /**
     * Created in setupViews and released in e1, so e1 depends on setupViews having run.
     */
    public SettingsLauncher settingsLauncher;
    public SettingsViewModel settingsViewModel;
    public TimeCheckViewModel viewModel;

    @Override
    public final ViewBinding createBinding() {
        WizardTimeFragmentBinding inflate = WizardTimeFragmentBinding.inflate(L0());
        this.binding = inflate;
        return inflate;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wizard_time;
    }

    @Override
    public final void setupViews() {
        // The launcher is registered before the click listeners are set, because onClick for
        // either settings row calls settingsLauncher.launch.
        this.settingsLauncher = (SettingsLauncher) q1(new DelegatingListener(this, 28), new IntentResultContract());
        this.binding.dateSettingLayout.setOnClickListener(this);
        this.binding.timeSettingLayout.setOnClickListener(this);
        this.binding.autoSetDateButton.setOnClickListener(this);
        updateTimeDisplay();
        int i = 0;
        // Each stream gets its own StateObserver2 with a distinct integer from 0 to 5, and the
        // settingsViewModel stream is attached alongside the five view model ones.
        this.viewModel.loadingState.e(this, new StateObserver2(this, i));
        this.viewModel.dialogState.e(this, new StateObserver2(this, 2));
        this.viewModel.dateCheckState.e(this, new StateObserver2(this, 1));
        this.viewModel.timeCheckState.e(this, new StateObserver2(this, 5));
        this.viewModel.errorState.e(this, new StateObserver2(this, 3));
        this.settingsViewModel.stateEvent.e(this, new StateObserver2(this, 4));
    }

    /**
     * A row whose server value is still null is left untouched, so calling this before the check
     * finishes only refreshes the clock texts.
     */
    public final void refreshCompletionState() {
        updateTimeDisplay();
        if (this.viewModel.serverDate != null) {
            // Only an exact match with today counts, so a server date one day off still turns the
            // date row red.
            boolean isToday = AbstractDate.GregorianDate.GregorianFactory.nowInDefaultZone(AbstractDate.GregorianDate.factory).equals(this.viewModel.serverDate);
            WizardTimeFragmentBinding wizardTimeFragmentBinding = this.binding;
            if (isToday) {
                wizardTimeFragmentBinding.dateWarningText.setVisibility(8);
                this.binding.dateWarningHint.setVisibility(8);
                this.binding.dateStatusIcon.setText(R.string.bs_circle_check_filled);
                this.binding.dateStatusIcon.setTextColor(O0().getColor(R.color.font_icon_light_green));
                this.binding.dateSettingLayout.setClickable(false);
            } else {
                wizardTimeFragmentBinding.dateWarningText.setVisibility(0);
                this.binding.dateWarningHint.setVisibility(0);
                this.binding.dateStatusIcon.setText(R.string.bs_circle_close_filled);
                this.binding.dateStatusIcon.setTextColor(O0().getColor(R.color.textColorRed));
                this.binding.dateSettingLayout.setClickable(true);
            }
        }
        if (this.viewModel.serverTime != null) {
            // The time row follows isCompleted rather than comparing serverTime itself, so
            // whatever rule isCompleted applies decides the colour.
            if (this.viewModel.isCompleted()) {
                this.binding.timeWarningText.setVisibility(8);
                this.binding.timeWarningHint.setVisibility(8);
                this.binding.timeStatusIcon.setText(R.string.bs_circle_check_filled);
                this.binding.timeStatusIcon.setTextColor(O0().getColor(R.color.font_icon_light_green));
                this.binding.timeSettingLayout.setClickable(false);
            } else {
                this.binding.timeWarningText.setVisibility(0);
                this.binding.timeWarningHint.setVisibility(0);
                this.binding.timeStatusIcon.setText(R.string.bs_circle_close_filled);
                this.binding.timeStatusIcon.setTextColor(O0().getColor(R.color.textColorRed));
                this.binding.timeSettingLayout.setClickable(true);
            }
        }
        // The button is hidden only when isCompleted and the server date is unknown or equal to
        // today. A completed check with yesterday's server date still shows it, and so does any
        // incomplete check.
        if (this.viewModel.isCompleted()) {
            TimeCheckViewModel timeCheckViewModel = this.viewModel;
            AbstractDate today = AbstractDate.GregorianDate.GregorianFactory.nowInDefaultZone(AbstractDate.GregorianDate.factory);
            if (timeCheckViewModel.serverDate == null || today.equals(timeCheckViewModel.serverDate)) {
                this.binding.autoSetDateButton.setVisibility(8);
                return;
            }
        }
        this.binding.autoSetDateButton.setVisibility(0);
    }

    public final void updateTimeDisplay() {
        TextView dateText = this.binding.dateText;
        TimeCheckViewModel timeCheckViewModel = this.viewModel;
        AbstractDate today = AbstractDate.SolarDate.SolarFactory.now();
        Context context = timeCheckViewModel.context;
        String[] monthNames = context.getResources().getStringArray(R.array.solarMonthName);
        // Months are 1-based, hence month - 1; a month of 0 would index -1 and throw.
        dateText.setText(today.day + " " + monthNames[today.month - 1] + " " + timeCheckViewModel.getString(R.string.month) + " " + today.year);
        TextView timeText = this.binding.timeText;
        ClockTime now = ClockTime.ClockFactory.currentTime(ClockTime.CLOCK_FACTORY);
        // The hour is not padded: 9:05 shows as "9:05" and 14:30 as "14:30".
        StringBuilder builder = new StringBuilder().append(now.hour).append(":");
        int minute = now.minute;
        // Minutes below ten get a leading zero
        timeText.setText(builder.append(minute > 9 ? (Object) Integer.valueOf(minute) : (Object) ("0" + now.minute)).toString());
    }

    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        // Both view models must be assigned before setupViews, updateTimeDisplay or onClick run,
        // because those read them without null checks; the settings one is obtained with r1()
        // rather than this fragment.
        this.viewModel = (TimeCheckViewModel) new n5a(this).a(ai7.a(TimeCheckViewModel.class));
        this.settingsViewModel = (SettingsViewModel) new n5a(r1()).a(ai7.a(SettingsViewModel.class));
    }

    @Override
    public final void e1() {
        this.a0 = true;
        // Throws NullPointerException if setupViews never assigned settingsLauncher.
        this.settingsLauncher.release();
    }

    @Override
    public final void j1() {
        this.a0 = true;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        // Both settings rows open the same system date settings screen, and taps on any other view
        // are ignored.
        if (id == R.id.auto_set_date_btn) {
            this.viewModel.autoSetDate(r1());
        } else {
            if (id != R.id.date_setting_cl && id != R.id.time_setting_cl) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.settings.DATE_SETTINGS");
            this.settingsLauncher.launch(intent);
        }
    }

    @Override
    public final void z1(boolean visible) {
        super.z1(visible);
        // Only the first transition to visible in the process triggers this, because the static
        // flag is shared by all instances and the shown code never sets it back to true.
        if (sAutoSetPrompted && visible) {
            sAutoSetPrompted = false;
            this.viewModel.autoSetDate(r1());
        }
    }
}
