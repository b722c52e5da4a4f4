/*
 * Applies delivered values to a PermissionWizardFragment. Each instance is made with an id, and
 * deliver uses it to choose one reaction and the type it casts the value to. Ids 0, 7 and any id
 * without its own case open a permission dialog; 1, 2 and 6 restyle a permission button; 3 fills
 * texts from a PermissionConfig; 4 toggles the banner; 5 shows the pending confirm dialog; 8 sets
 * the price text; 9 updates the checkbox and the view model; and 10 sets the icon.
 */
package unnamed;

import app.calendar2.DeviceUtils;

import dialog.DialogBuilder;

import android.content.Context;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public final class WizardObserver implements ResultCallback9 {
    /**
     * Fixed for each instance. A value of the wrong type for the chosen case fails with
     * ClassCastException.
     */
    public final int id;
    public final PermissionWizardFragment fragment;

    public WizardObserver(PermissionWizardFragment wizardFragment, int id) {
        fragment = wizardFragment;
        this.id = id;

    }

    @Override
    public final void deliver(Object obj) {

        switch (id) {

            // The delivered flag is not read: the background auto-start dialog opens whatever it
            // says, with no fragment tag.
            case 0:
                Boolean bool1 = (Boolean) obj;
                PermissionPresenter.PermissionScreen screen = PermissionPresenter.PermissionScreen.WIZARD;

                PermissionDialogs.newInstance(ServiceRepository.PermissionType.BackgroundAutoStart.key, screen).show(
                        fragment.requireActivity().getSupportFragmentManager(), null);
                break;
            case 1:
                Boolean bool2 = (Boolean) obj;
                fragment.styleIconButton(fragment.binding.permissionRow.secondButton, bool2);
                break;
            case 2:
                Boolean bool3 = (Boolean) obj;
                fragment.styleIconButton(fragment.binding.permissionRow.firstButton, bool3);
                break;
            case 3:
                PermissionConfig config = (PermissionConfig) obj;
                Context appContext = fragment.context;
                String actualModel = config.getModel();
                // When the config has no model, the device name is used instead.
                if (actualModel == null) {
                    actualModel = DeviceUtils.getDeviceName();
                }

                String lowerCaseModelName = actualModel.toLowerCase();

                String DEVICE = Build.BRAND;

                // Prefix the brand when the model name does not already contain it
                String displayModel = actualModel;
                // The brand is put in front, with its first letter upper-cased, only when the
                // model does not already contain it (ignoring case). For example, brand abc with
                // model X10 gives "Abc X10", while model abc x10 stays as it is. An empty brand is
                // contained in every model, so substring is never reached with one.
                if (!lowerCaseModelName.contains(DEVICE.toLowerCase())) {
                    String manufacturer = DEVICE.substring(0, 1).toUpperCase() + DEVICE.substring(1);
                    displayModel = ViewUtils2.concat3(manufacturer, " ", actualModel);
                }

                // The final model text fills the wizard_permission_mobile_model format string,
                // which becomes the summary text below.
                String modelName = appContext.getString(R.string.wizard_permission_mobile_model, displayModel);

                String title = config.getTitle(fragment.requireContext());
                fragment.binding.titleView.setText(title);

                fragment.binding.permissionRow.thirdButton.setText(config.getThirdText(fragment.requireContext()));

                fragment.binding.permissionRow.secondButton.setText(config.getSecondText(fragment.requireContext()));

                fragment.binding.permissionRow.firstButton.setText(config.getFirstText(fragment.requireContext()));

                fragment.binding.summaryText.setText(modelName);
                break;
            case 4:
                Boolean bool4 = (Boolean) obj;
                fragment.binding.permissionBanner.setVisibility((!bool4 ? View.GONE : View.VISIBLE));
                break;
            case 5:
                // The value is a string resource id for the message; this case needs
                // fragment.pendingCallback to be set already.
                Integer num = (Integer) obj;
                String text3 = fragment.getString(num);
                ConfirmDialog confirmDialog = fragment.pendingCallback;
                DialogBuilder builder = confirmDialog.builder;
                builder.message = text3;
                int negativeTextResId = R.string.enseraf_fa;
                String negativeText = fragment.getString(negativeTextResId);
                DialogBuilder builder1 = confirmDialog.builder;
                builder1.negativeText = negativeText;
                ConfirmDialog confirmDialog1 = fragment.pendingCallback;
                // Cancelable is turned off, and each button gets its own WizardListener on the
                // fragment before the builder shows the dialog.
                confirmDialog1.builder.cancelable = false;
                confirmDialog1.builder.positiveListener = new WizardListener(fragment);
                fragment.pendingCallback.builder.negativeListener = new WizardListener(fragment);
                fragment.pendingCallback.builder.show();
                break;
            case 6:
                Boolean bool5 = (Boolean) obj;
                fragment.styleIconButton(fragment.binding.permissionRow.thirdButton, bool5);
                break;
            case 7:
                // As in case 0, the flag is ignored; this opens the display-over-apps dialog
                // instead.
                Boolean bool6 = (Boolean) obj;
                PermissionDialogs dialog1 = PermissionDialogs.newInstance(ServiceRepository.PermissionType.DisplayOverApps.key, PermissionPresenter.PermissionScreen.WIZARD);
                dialog1.show(fragment.requireActivity().getSupportFragmentManager(), null);
                break;
            case 8:
                Integer num2 = (Integer) obj;
                TextView priceView = fragment.binding.priceView;
                new SpannableHelper();
                // The value is an icon id, built into a spannable with the _14ssp offset passed
                // for both size arguments and then set on priceView.
                CharSequence charSequence = SpannableHelper.buildIconSpannable(fragment.context, num2.intValue(),
                        fragment.getResources().getDimensionPixelOffset(R.dimen._14ssp),
                        fragment.getResources().getDimensionPixelOffset(R.dimen._14ssp));

                priceView.setText(charSequence, TextView.BufferType.SPANNABLE);
                break;
            case 9:
                Boolean bool7 = (Boolean) obj;
                // Only false unchecks the box; true leaves it as it is. In both cases the flag and
                // the fragment are posted to pairLiveData.
                if (!bool7) {
                    fragment.binding.checkBox.setChecked(false);
                }
                SettingsViewModel activityViewModel = fragment.activityViewModel;

                Pair<Boolean, PermissionWizardFragment> pair = new Pair<Boolean, PermissionWizardFragment>(bool7, fragment);

                ValueHolder2<Pair<Boolean, PermissionWizardFragment>> pairLiveData = activityViewModel.pairLiveData;

                pairLiveData.setValue(pair);
                break;
            case 10:
                Integer num3 = (Integer) obj;
                // The value is a drawable resource id.
                fragment.binding.iconView.setImageDrawable(fragment.context.getDrawable(num3));
                break;
            default:
                // Reached by 11 and by every other id without its own case, including negatives;
                // it shows the battery optimization dialog and ignores the flag.
                Boolean bool8 = (Boolean) obj;
                PermissionDialogs dialog2 = PermissionDialogs.newInstance(ServiceRepository.PermissionType.BatteryOptimization.key, PermissionPresenter.PermissionScreen.WIZARD);
                dialog2.show(fragment.requireActivity().getSupportFragmentManager(), null);
                break;
        }
    }
}
