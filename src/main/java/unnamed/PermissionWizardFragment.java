/*
 * Shows a permission wizard screen and forwards its events to a WizardViewModel. setupViews needs
 * binding from createViewBinding and wizardViewModel from c1, so both must have run first. It
 * wires the three permission buttons to onClick, fills two texts with the device model and Android
 * version, and attaches a WizardObserver to each of twelve state and request values on the view
 * model. onClick sets a request value to TRUE only when the matching permission is still missing,
 * and styleIconButton recolors a button according to whether its permission is granted.
 */
package unnamed;

import battery.BatteryOptimizationChecker;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;

public class PermissionWizardFragment extends HiltDelegateFragment implements View.OnClickListener {

    /**
     * Assigned in c1 and used by setupViews and onClick.
     */
    public WizardViewModel wizardViewModel;
    public WizardPermissionBinding binding;
    public boolean isResumed;
    public SettingsViewModel activityViewModel;

    public DialogBuilder CallBackDialogDialog;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_wizard_permission;
    }

    @Override
    public final ViewBinding createViewBinding() {
        binding = WizardPermissionBinding.inflate(L0());
        return binding;
    }

    @Override
    public final void setupViews() {

        wizardViewModel.bindLifecycle(l0);

        binding.includePermissionButtons.btnOverlay.setOnClickListener(this);
        binding.includePermissionButtons.btnBattery.setOnClickListener(this);
        binding.includePermissionButtons.btnAutoStart.setOnClickListener(this);

        binding.tvImpressive.setText(Q0(R.string.wizard_permission_mobile_model, DeviceInfo.getDeviceModel()));
        binding.tvDescription.setText(Q0(R.string.wizard_permission_mobile_android, DeviceInfo.androidVersion));

        // The auto-start button is shown only when SystemUtils.isXiaomiDevice() is true and the
        // preference, read with a default of false, is enabled; every other case hides it with
        // GONE, so it takes no layout space.
        boolean isXiaomi = SystemUtils.isXiaomiDevice();
        if (isXiaomi) {
            boolean isTooltipEnabled = PreferenceHolder.Instance.getInstance().isEnabled(t1(), false);
            if (isTooltipEnabled) {
                binding.includePermissionButtons.btnAutoStart.setVisibility(View.VISIBLE);
            }else {
                binding.includePermissionButtons.btnAutoStart.setVisibility(View.GONE);
            }
        } else {
            binding.includePermissionButtons.btnAutoStart.setVisibility(View.GONE);
        }

        // Each WizardObserver gets a distinct integer tag, each value from 0 through 11 used once,
        // and is passed with this fragment to e on one view-model value.
        wizardViewModel.overlayState.e(this, new WizardObserver(this, 10));
        wizardViewModel.batteryState.e(this, new WizardObserver(this, 3));
        wizardViewModel.fullScreenState.e(this, new WizardObserver(this, 6));
        wizardViewModel.exactAlarmState.e(this, new WizardObserver(this, 1));
        wizardViewModel.autoStartState.e(this, new WizardObserver(this, 2));
        wizardViewModel.reminderState.e(this, new WizardObserver(this, 8));
        wizardViewModel.timeState.e(this, new WizardObserver(this, 4));
        wizardViewModel.summaryState.e(this, new WizardObserver(this, 9));
        wizardViewModel.overlayRequest.e(this, new WizardObserver(this, 7));
        wizardViewModel.batteryRequest.e(this, new WizardObserver(this, 11));
        wizardViewModel.autoStartRequest.e(this, new WizardObserver(this, 0));
        wizardViewModel.loadingState.e(this, new WizardObserver(this, 5));

        // The skip checkbox gets a CheckedChangeListener with tag 8, which is separate from the
        // WizardObserver tags.
        binding.cbSkip.setOnCheckedChangeListener(new CheckedChangeListener(this, 8));

        // post defers the ViewRunnable tagged 1 until the scroll view's message queue reaches it,
        // which is after setupViews returns.
        binding.svPermission.post(new ViewRunnable(this, 1));
    }

    /**
     * Granted buttons get the success color, no font icon (0) and gravity value 4; the others get
     * the error color, the left-arrow icon and gravity value 1.
     */
    public final void styleIconButton(MaterialButtonRegularWithFontIcon btn, boolean isGranted) {
        Context context = B0;
        int colorResid = isGranted ? R.color.wizardPermissionButtonSuccess : R.color.wizardPermissionButtonError;
        int colorInt = context.getResources().getColor(colorResid);
        btn.setBackgroundColor(colorInt);

        btn.setFontIcon(isGranted ? 0 : R.string.bs_arrow_left);
        btn.setFontIconGravity(isGranted ? 4 : 1);
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);

        // The wizard model is requested with this fragment and the settings model with r1(), so
        // the two come from different owners.
        wizardViewModel = (WizardViewModel) new n5a(this).a(ai7.a(WizardViewModel.class));
        activityViewModel = (SettingsViewModel) new n5a(r1()).a(ai7.a(SettingsViewModel.class));
    }

    @Override
    public final void i1() {
        a0 = true;
        // isResumed is cleared here and set again in j1.
        isResumed = false;
    }

    @Override
    public final void j1() {
        a0 = true;
        isResumed = true;

        // new Handler() binds to the calling thread's Looper, so j1 must run on a thread that has
        // one; the ViewRunnable tagged 0 runs one second later.
        new Handler().postDelayed(new ViewRunnable(this, 0), 1000L);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDisplayOverAppPermission) {
            // Each button raises its request only when the live check finds the permission
            // missing, so clicking a button whose permission is already granted does nothing.
            if (!OverlayPermissionHelper.checkOverlayPermission(wizardViewModel.context.getApplicationContext())) {
                wizardViewModel.overlayRequest.i(Boolean.TRUE);
            }
        } else if (id == R.id.btnBatteryOptimizationPermission) {
            if (!BatteryOptimizationChecker.isIgnoringBatteryOptimizations(wizardViewModel.context.getApplicationContext())) {
                wizardViewModel.batteryRequest.i(Boolean.TRUE);
            }
        } else if (id == R.id.btn_auto_start) {
            if (!wizardViewModel.isAutoStartAllowed()) {
                wizardViewModel.autoStartRequest.i(Boolean.TRUE);
            }
        }
    }

}
